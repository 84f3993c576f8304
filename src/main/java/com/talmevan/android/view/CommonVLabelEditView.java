/*
 * Wraps a label, an editable value field and an error line, all inflated from one layout. XML
 * attributes can set their initial text, hint, line count, length cap, input type and whether
 * input is allowed. After construction the field is driven through the setters and read back
 * untrimmed by getValueText, while setError shows or hides the error line. tagText comes only from
 * XML and is returned unchanged by getTagText.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build.VERSION_CODES;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.AppResources;
import com.talmevan.android.R;

/**
 * 带标签的输入视图
 *
 * */
public class CommonVLabelEditView extends FrameLayout {

  private DecodeTextView labelView;
  private DecodeEditText valueEdit;
  private DecodeTextView errorView;

  /**
   * 标记文本
   */
  private String tagText;

  public CommonVLabelEditView(Context context) {
    super(context);
    init(context, null, 0, 0);
  }

  public CommonVLabelEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  public CommonVLabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  @RequiresApi(api = VERSION_CODES.LOLLIPOP)
  public CommonVLabelEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Attributes are read by index in the CommonVLabelEditView styleable, and only when the view
   * comes from XML. A view built in code keeps what the layout defines and has a null tagText.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    LayoutInflater.from(context).inflate(R.layout.view_common_v_label_edit, this, true);
    labelView = findViewById(R.id.common_v_label_edit_label);
    errorView = findViewById(R.id.common_v_label_error_text);
    valueEdit = findViewById(R.id.common_v_label_edit_edit_text);

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, AppResources.Styleable.CommonVLabelEditView);

      tagText = array.getString(5);
      String labelText = array.getString(4);
      String valueText = array.getString(8);
      String valueHint = array.getString(6);
      // -1 marks an absent maxLines or maxLength; each is applied only when above zero. The input
      // type falls back to 1, the plain text class.
      int maxLines = array.getInt(0, -1);
      int maxLength = array.getInt(1, -1);
      int valueEditInputType = array.getInt(2, 1);
      boolean inputEnabled = array.getBoolean(3, true);

      // In the layout editor no attribute is applied, so the preview shows the inflated layout as
      // it stands.
      if (!isInEditMode()) {
        if (!TextUtils.isEmpty(labelText)) {
          labelView.setText(labelText);
        }
        if (!TextUtils.isEmpty(valueText)) {
          valueEdit.setText(valueText);
        }
        if (!TextUtils.isEmpty(valueHint)) {
          valueEdit.setHintText(valueHint);
        }
        if (maxLines > 0) {
          valueEdit.setLines(maxLines);
        }
        if (maxLength > 0) {
          // setFilters replaces every filter already on the field, so any the layout declared is
          // dropped. With maxLength 11, input stops at 11 characters.
          InputFilter[] filters = new InputFilter[1];
          filters[0] = new InputFilter.LengthFilter(maxLength);
          valueEdit.setFilters(filters);
        }
        valueEdit.setInputType(valueEditInputType);
        setValueInputEnabled(inputEnabled);
      }

      array.recycle();
    }
  }

  public void addValueTextChangedListener(TextWatcher watcher) {
    valueEdit.addTextChangedListener(watcher);
  }

  public String getTagText() {
    return tagText;
  }

  public String getValueText() {
    return valueEdit.getText().toString();
  }

  /**
   * value must not be null. A non-empty message shows the error line with that text; an empty one
   * hides the line with GONE, so it takes no space, and clears its text.
   */
  public void setError(String value){
    if(!value.isEmpty()){
      errorView.setVisibility(VISIBLE);
      errorView.setText(value);
    }else{
      errorView.setVisibility(GONE);
      errorView.setText("");
    }

  }

  public void setLabelText(CharSequence labelText) {
    labelView.setText(labelText);
  }

  public void setValueEditInputType(int inputType) {
    valueEdit.setInputType(inputType);
  }

  public void setValueEditTextHint(CharSequence textHint) {
    // textHint must not be null, since it is turned into a String for setHintText.
    valueEdit.setHintText(textHint.toString());
  }

  /**
   * The focus flags are cleared along with enabled, so a disabled field cannot take focus from a
   * tap either.
   */
  public void setValueInputEnabled(boolean enabled) {
    valueEdit.setEnabled(enabled);
    valueEdit.setFocusable(enabled);
    valueEdit.setFocusableInTouchMode(enabled);
  }

  public void setValueText(CharSequence valueText) {
    valueEdit.setText(valueText);
  }

  public void setLabelText(@StringRes int resid) {
    labelView.setText(resid);
  }

  public void setValueEditTextHint(@StringRes int resid) {
    valueEdit.setHint(resid);
  }

  public void setValueText(@StringRes int resid) {
    valueEdit.setText(resid);
  }
}
