package com.jalmebex.dc;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button whose label passes through Messages.StringDecoder.decode. A value the decoder turns
 * into empty is shown as given.
 */
public class DecodeRadioButton extends AppCompatRadioButton {

    private static final String TAG = "DecodeTextVieww";

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public DecodeRadioButton(Context context) {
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
    public DecodeRadioButton(Context context, @Nullable AttributeSet attrs) {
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
    public DecodeRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also runs from the TextView constructor for android:text, so XML labels are decoded. It runs
     * before any field here is set, so it must use none.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null and empty text skip the decoder and become an empty string.
        if (text != null && !TextUtils.isEmpty(text)) {
            CharSequence decodedStr = Messages.StringDecoder.decode(text.toString());
            // An empty decoder result keeps the original label.
            if (!TextUtils.isEmpty(decodedStr)) {
                text = decodedStr;
            }
            super.setText(text, type);
        } else {
            super.setText("", type);
        }
    }
}
