package com.jalmebex.dc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose text and hint pass through Messages.StringDecoder.decode. A value the decoder
 * turns into empty is kept as given.
 */
public class DecodeEditText extends AppCompatEditText {

    private static final String TAG = DecodeEditText.class.getSimpleName();


    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public DecodeEditText(Context context) {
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
    public DecodeEditText(Context context, @Nullable AttributeSet attrs) {
        // Chains to the platform edit text style so the theme's EditText appearance still applies
        // when inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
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
    public DecodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already set android:hint undecoded. Reading it again here and
        // calling setHint replaces it with the decoded form.
        if (attrs != null) {
            // The styleable array and index come from ResourceIds, which hold the attribute
            // positions.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.DecodeEditText);
            String hint = typedArray.getString(ResourceIds.StyleableIds.DecodeEditText_android_hint);
            // An empty or absent hint leaves whatever hint the super constructor set.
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
        // Null or empty text leaves the current hint unchanged; setHint is not called.
        if (!TextUtils.isEmpty(text)) {
            String decodeHintStr = Messages.StringDecoder.decode(text);
            if (!TextUtils.isEmpty(decodeHintStr)) {
                text = decodeHintStr;
            }
            setHint(text);
        }
    }


    public void setMaxLength(int max) {
        // This replaces every input filter on the view, including any set earlier, with this
        // single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }


    /**
     * TextView's constructor calls this to apply android:text, before fields of this class exist.
     * Null and empty text become empty without reaching the decoder.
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
