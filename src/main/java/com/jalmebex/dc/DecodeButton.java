package com.jalmebex.dc;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that passes its text through Messages.StringDecoder.decode before showing it. When the
 * decoder returns an empty result, the text is shown as given.
 */
public class DecodeButton extends AppCompatButton {

    private static final String TAG = DecodeButton.class.getSimpleName();

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public DecodeButton(Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file.
     * <p>
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public DecodeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating. For example, a Button class's
     * constructor would call this version of the super class constructor and
     * supply <code>R.attr.buttonStyle</code> for <var>defStyleAttr</var>; this
     * allows the theme's button style to modify all of the base view attributes
     * (in particular its background) as well as the Button class's attributes.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *                     resource that supplies default values for the view. Can be 0 to not
     *                     look for defaults.
     */
    public DecodeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * TextView's own constructor calls this to apply android:text, so XML text is decoded too.
     * That call happens before any field of this class is set, so this method must not rely on
     * instance fields.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !TextUtils.isEmpty(text)) {
            // The decoder is only reached with non-empty text. Null and empty text go straight to
            // the else branch.
            CharSequence decodedStr = Messages.StringDecoder.decode(text.toString());
            // An empty decoder result keeps the original text rather than blanking the button.
            if (!TextUtils.isEmpty(decodedStr)) {
                text = decodedStr;
            }
            super.setText(text, type);
        } else {
            // Null and empty input both end up as an empty string.
            super.setText("", type);
        }
    }
}
