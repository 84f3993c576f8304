/*
 * Shows a label and a value text in one clickable row. A click can, in this order, open a bottom
 * item dialog, call a listener supplied from outside, and copy a fixed text to the clipboard. init
 * makes the view its own click listener, and the overridden setOnClickListener only stores the
 * outside listener, so onClick stays the single entry point. Label, value, hint, colors and the
 * copy text can come from XML. setLabeled switches the row between a disabled, plain look and a
 * selectable one with the ic_select drawable.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.AppResources;
import com.talmevan.android.R;
import com.talmevan.android.util.ClipboardUtils;

/**
 * 左右标签view 右侧可选
 */
public class CommonVLabelSelectorView extends FrameLayout implements View.OnClickListener {

  /**
   * 默认hint颜色
   */
  private static final int DEFAULT_HINT_COLOR = R.color.default_hint_color;
  /**
   * 默认value颜色
   */
  private static final int DEFAULT_VALUE_COLOR = R.color.load_txt_color_6;

  private DecodeTextView labelView;
  private DecodeTextView valueView;

  /**
   * 需要复制的文本
   */
  private String copyText;

  /**
   * 点击事件
   */
  private OnClickListener clickListener;
  /**
   *  自定义底部弹窗
   */
  private BottomDialog bottomDialog;
  /**
   * 是否需要显示弹窗
   */
  private boolean needShowDialog = true;

  public CommonVLabelSelectorView(Context context) {
    super(context);
    init(context, null, 0, 0);
  }

  public CommonVLabelSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  public CommonVLabelSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  @RequiresApi(api = VERSION_CODES.LOLLIPOP)
  public CommonVLabelSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Attributes are read by index in the CommonVLabelSelectorView styleable. The value and hint
   * colors fall back to the DEFAULT_ resource colors, so unlike the other attributes they are
   * always applied outside edit mode.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    LayoutInflater.from(context).inflate(R.layout.view_common_v_label_selector, this, true);
    labelView = findViewById(R.id.common_v_label_text_label);
    valueView = findViewById(R.id.common_v_label_text_value);

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, AppResources.Styleable.CommonVLabelSelectorView);

      // Stays null when the attribute is absent, which turns off copying in onClick.
      copyText = array.getString(2);

      String labelText = array.getString(0);
      ColorStateList labelTextColor =
          array.getColorStateList(1);
      String valueText = array.getString(5);
      String valueHint = array.getString(3);
      int valueTextColor = array.getColor(6,
          getResources().getColor(DEFAULT_VALUE_COLOR));
      int valueHintTextColor =
          array.getColor(4,
              getResources().getColor(DEFAULT_HINT_COLOR));

      if (!isInEditMode()) {
        if (!TextUtils.isEmpty(labelText)) {
          setLabelText(labelText);
        }
        if (!TextUtils.isEmpty(valueHint)) {
          valueView.setHintText(valueHint);
        }
        if (labelTextColor != null) {
          labelView.setTextColor(labelTextColor);
        }
        if (!TextUtils.isEmpty(valueText)) {
          valueView.setText(valueText);
        }

        setValueTextColor(valueTextColor);
        setValueHintTextColor(valueHintTextColor);
      }

      array.recycle();
    }
    // These two steps run even when attrs is null, so a row built in code still gets the
    // background and handles taps.
    setBackgroundResource(R.drawable.bg_common_label_selector);
    // The superclass setter is called directly because the override below would only store this
    // view in clickListener and leave the row with no real click handler.
    super.setOnClickListener(this);
  }

  private void setValueLeftPadding(int leftPadding) {
    valueView.setPadding(leftPadding, valueView.getPaddingTop(), valueView.getPaddingRight(),
        valueView.getPaddingBottom());
  }

  public void addValueTextChangedListener(TextWatcher watcher) {
    valueView.addTextChangedListener(watcher);
  }

  /**
   * 标签view
   */
  public TextView getLabelView() {
    return labelView;
  }

  public String getValueText() {
    return valueView.getText().toString();
  }

  public void removeValueTextChangedListener(TextWatcher watcher) {
    valueView.removeTextChangedListener(watcher);
  }

  @Override
  public void onClick(View v) {
    if (needShowDialog) {//需要弹窗时弹窗
      // The isShowing check keeps repeated taps from showing an open dialog again; with no dialog
      // set, nothing opens and the click still reaches the listener and the copy step.
      if (bottomDialog != null && !bottomDialog.isShowing()) {
        bottomDialog.show();
      }
    }
    if (clickListener!=null){//有点击监听则执行
      clickListener.onClick(v);
    }
    if (copyText !=null){
      ClipboardUtils.copyToClipboard(getContext(), copyText);
    }
  }

  public void setBottomDialog(BottomDialog dialog) {
    this.bottomDialog = dialog;
  }

  public void setBottomDialogItemOnClickListener(String[] items,
      final DialogInterface.OnClickListener listener) {
    // Builds a new dialog from items and listener, replacing any dialog set before. It appears
    // only on a later click while needShowDialog is true.
    BottomDialog.Builder builder = new BottomDialog.Builder(getContext());
    builder.setItems(items,listener);
    bottomDialog = builder.create();
  }

  public void setLabelText(CharSequence labelText) {
    labelView.setText(labelText);
  }

  public void setLabelTextColor(@ColorInt int labelTextColor) {
    labelView.setTextColor(labelTextColor);
  }

  public void setLabeled(boolean labeled) {
    // true disables the row, removes the right drawable and sets load_txt_color_9 on the value.
    // false re-enables the row, restores ic_select and sets load_txt_color_3. Either way, any
    // value color set earlier is overwritten.
    if (labeled) {
      setEnabled(false);
      valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      valueView.setTextColor(getContext().getResources().getColor(R.color.load_txt_color_9));
    } else {
      setEnabled(true);
      valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_select, 0);
      valueView.setTextColor(getContext().getResources().getColor(R.color.load_txt_color_3));
    }
  }

  /**
   * 是否需要弹窗
   */
  public void setNeedShowDialog(boolean needShowDialog) {
    this.needShowDialog = needShowDialog;
  }

  /**
   * 只保存非空的监听，点击时在弹窗之后执行
   */
  @Override
  public void setOnClickListener(@Nullable OnClickListener l) {
    // A null argument is ignored, so a stored listener cannot be removed through this method.
    if (l!=null){
      clickListener = l;
    }
  }

  public void setTitleText(@StringRes int resid) {
    // Sets the label text from a string resource, the same view setLabelText writes.
    labelView.setText(resid);
  }

  public void setValueHint(CharSequence valueHint) {
    // valueHint must not be null, since it is converted to a String for setHintText.
    valueView.setHintText(valueHint.toString());
  }

  public void setValueHintTextColor(int valueHintTextColor) {
    valueView.setHintTextColor(valueHintTextColor);
  }

  public void setValueText(CharSequence valueText) {
    valueView.setText(valueText);
  }

  public void setValueTextColor(@ColorInt int valueTextColor) {
    valueView.setTextColor(valueTextColor);
  }

  public void setLabelTextColor(ColorStateList colorStateList) {
    labelView.setTextColor(colorStateList);
  }

  public void setValueHint(@StringRes int resId) {
    valueView.setHint(resId);
  }

  public void setValueText(@StringRes int resId) {
    valueView.setText(resId);
  }

  public void setValueTextColor(ColorStateList colorStateList) {
    valueView.setTextColor(colorStateList);
  }
}
