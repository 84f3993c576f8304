package com.jalmebex.dc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text and hint pass through Messages.StringDecoder.decode. A value the decoder
 * turns into empty is kept as given.
 */
public class DecodeTextView extends AppCompatTextView {

    private static final String TAG = "DecodeTextVieww";


    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public DecodeTextView(Context context) {
        this(context, null);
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
    public DecodeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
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
    public DecodeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The super constructor sets android:hint undecoded. The block below reads it again
        // through this class's styleable and replaces it with the decoded form.
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The index used below must match the position of android.R.attr.hint in
            // ResourceIds.StyleableIds.DecodeTextView.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.DecodeTextView);
            String hint = typedArray.getString(ResourceIds.StyleableIds.DecodeTextView_android_hint);
            // An empty or absent hint leaves the hint the super constructor set.
            if (!TextUtils.isEmpty(hint)) {
                String decodeHintStr = Messages.StringDecoder.decode(hint);
                if (!TextUtils.isEmpty(decodeHintStr)) {
                    hint = decodeHintStr;
                }
                setHint(hint);
            }
            // A TypedArray from obtainStyledAttributes must be recycled once read.
            typedArray.recycle();
        }
    }


    /**
     * Sets the hint, decoding it first when possible.
     */
    public void setHintText(String text) {
        // Null or empty text leaves the current hint unchanged.
        if (!TextUtils.isEmpty(text)) {
            String decodeHintStr = Messages.StringDecoder.decode(text);
            if (!TextUtils.isEmpty(decodeHintStr)) {
                text = decodeHintStr;
            }
            setHint(text);
        }
    }


    /**
     * TextView's constructor calls this for android:text before fields of this class are set. Null
     * and empty become an empty string without reaching the decoder.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !TextUtils.isEmpty(text)) {
            CharSequence decodedStr = Messages.StringDecoder.decode(text.toString());
            // An empty decoder result keeps the original text.
            if (!TextUtils.isEmpty(decodedStr)) {
                text = decodedStr;
            }
            super.setText(text, type);
        } else {
            super.setText("", type);
        }
    }
}
