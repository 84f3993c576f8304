/*
 * Shows a label and value pair inflated from one layout. XML attributes cover both texts, the
 * hint, three color state lists, a drawable at the value's right and whether the value view is
 * enabled. Callers then update it through the setters and read the value back trimmed through
 * getValueText. tagText is fixed from XML and returned by getTagText, and every instance gets the
 * same background resource as the selector row.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.AppResources;
import com.talmevan.android.R;

/**
 * 左右标签view
 */
public class CommonVLabelTextView extends FrameLayout {

  private DecodeTextView labelView;
  private DecodeTextView valueView;

  /**
   * 标记文本
   */
  private String tagText;

  public CommonVLabelTextView(Context context) {
    super(context);
    init(context, null, 0, 0);
  }

  public CommonVLabelTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  public CommonVLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  @RequiresApi(api = VERSION_CODES.LOLLIPOP)
  public CommonVLabelTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * The CommonVLabelTextView styleable is read by index, and only when the view is created from
   * XML. Each color and the right drawable are applied only when present, so an absent one leaves
   * the layout's own setting in place.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    LayoutInflater.from(context).inflate(R.layout.view_common_v_label_text, this, true);
    labelView = findViewById(R.id.common_v_label_text_label);
    valueView = findViewById(R.id.common_v_label_text_value);

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, AppResources.Styleable.CommonVLabelTextView);

      tagText = array.getString(2);

      String labelText = array.getString(0);
      String valueText = array.getString(6);
      String valueHint = array.getString(3);
      ColorStateList labelTextColor =
          array.getColorStateList(1);
      ColorStateList valueTextColor =
          array.getColorStateList(7);
      ColorStateList hintTextColor =
          array.getColorStateList(4);
      Drawable rightDrawable =
          array.getDrawable(5);
      boolean inputEnabled = array.getBoolean(8, true);

      if (!isInEditMode()) {
        if (!TextUtils.isEmpty(labelText)) {
          setLabelText(labelText);
        }
        if (!TextUtils.isEmpty(valueText)) {
          setValueText(valueText);
        }
        if (!TextUtils.isEmpty(valueHint)) {
          setValueHint(valueHint);
        }
        if (labelTextColor != null) {
          labelView.setTextColor(labelTextColor);
        }
        if (valueTextColor != null) {
          valueView.setTextColor(valueTextColor);
        }
        if (hintTextColor != null) {
          valueView.setHintTextColor(hintTextColor);
        }
        if (rightDrawable != null) {
          valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
        // inputEnabled defaults to true. Unlike the edit view, only the enabled state changes
        // here; the focus flags are left alone.
        valueView.setEnabled(inputEnabled);
      }

      array.recycle();
    }

    // Applied outside the attrs check, so views built in code get the same background.
    setBackgroundResource(R.drawable.bg_common_label_selector);
  }

  public void addValueTextChangedListener(TextWatcher watcher) {
    valueView.addTextChangedListener(watcher);
  }

  public String getTagText() {
    return tagText;
  }

  public String getValueText() {
    // Surrounding whitespace is trimmed, so " 12 " reads as "12" and a blank value reads as the
    // empty string.
    return valueView.getText().toString().trim();
  }

  public void removeValueTextChangedListener(TextWatcher watcher) {
    valueView.removeTextChangedListener(watcher);
  }

  public void setLabelText(CharSequence labelText) {
    labelView.setText(labelText);
  }

  public void setLabelTextColor(@ColorInt int color) {
    labelView.setTextColor(color);
  }

  public void setRightDrawable(@DrawableRes int drawableRes) {
    // A drawableRes of 0 removes the right drawable.
    valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
  }

  public void setTitleText(@StringRes int resid) {
    // Writes the label view from a string resource; the String overload below does the same with a
    // plain string.
    labelView.setText(resid);
  }

  public void setValueHint(CharSequence valueHint) {
    // valueHint must not be null, since toString is called on it before setHintText.
    valueView.setHintText(valueHint.toString());
  }

  public void setValueText(CharSequence valueText) {
    valueView.setText(valueText);
  }

  public void setValueTextColor(@ColorInt int color) {
    valueView.setTextColor(color);
  }

  public void setLabelTextColor(ColorStateList stateList) {
    labelView.setTextColor(stateList);
  }

  public void setTitleText(String title) {
    labelView.setText(title);
  }

  public void setValueHint(@StringRes int resid) {
    valueView.setHint(resid);
  }

  public void setValueText(@StringRes int resid) {
    valueView.setText(resid);
  }

  public void setValueTextColor(ColorStateList stateList) {
    valueView.setTextColor(stateList);
  }
}
