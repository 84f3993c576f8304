/*
 * Shows a centered dialog where the user checks or enters a name and an ID number, validates them
 * on confirm, and passes valid values to OnIdCardCommitListener. build() inflates the layout and
 * creates the Dialog, setIdCardInfo() then fills the fields or shows an error hint, and show()
 * displays it. dismiss() releases the Dialog and notifies the listener, so build() must run again
 * before show() or isShowing() can be used. Confirming never closes the dialog.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.talmevan.android.R;
import com.talmevan.android.util.IDCardValidUtils;
import com.talmevan.android.util.ToastUtils2;

/**
 * 证件信息确认弹框.
 *
 */
public class IdCardConfirmDialog implements View.OnClickListener {

  private Activity activity;

  private Dialog dialog;
  private Display display;

  // 关闭按钮.
  private ImageButton closeButton;
  // 姓名输入框.
  private EditText nameEditText;
  // 证件号码输入框.
  private EditText noEditText;
  // 确认按钮.
  private Button commitButton;
  // 错误提示.
  private LinearLayout errorTipsLayout;

  private String idCardName;
  private String idCardNo;
  private int type;

  private OnIdCardCommitListener listener;

  /**
   * Only stores the activity and display; the views and Dialog come from build(), so setIdCardInfo
   * and show need build() first.
   */
  public IdCardConfirmDialog(Activity activity) {
    init(activity);
  }

  /**
   * 校验身份证姓名和证件号码.
   *
   * @param name 姓名
   * @param idNo 证件号码
   * @return true-验证通过，否则为false
   */
  private boolean validate(String name, String idNo) {
    // The name only has to be non-empty; the ID number must be non-empty and accepted by
    // IDCardValidUtils.isValidIdCardNo.
    boolean withoutName = TextUtils.isEmpty(name);
    boolean didNumberInValid = TextUtils.isEmpty(idNo) || !IDCardValidUtils.isValidIdCardNo(idNo);

    // A missing name returns false with no toast; the toast appears only for a bad ID number when
    // a name is present.
    if (withoutName) {
      return false;
    } else if (didNumberInValid) {
      ToastUtils2.showToast("");
      return false;
    }

    return true;
  }

  /**
   * 对证件信息进行校验，通过就触发提交事件.
   */
  private void onCommit() {
    // Any error hint from setIdCardInfo is hidden on each confirm press, whether or not validation
    // passes.
    if(errorTipsLayout.getVisibility()==View.VISIBLE){
      errorTipsLayout.setVisibility(View.GONE);
    }
    // Text is taken as typed, without trimming, so a name of only spaces passes the empty check.
    String name = nameEditText.getText().toString();
    String idNo = noEditText.getText().toString();

    if (validate(name, idNo)) {
      // The listener gets the values only when both checks pass; the dialog stays open either way.
      if (listener != null) {
        listener.onCommit(name, idNo);
      }
    }
  }

  private void init(Activity activity) {
    this.activity = activity;

    WindowManager windowManager =
        (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  private void initView(View layout) {
    closeButton = layout.findViewById(R.id.ib_close_idcard_confirm);
    nameEditText = layout.findViewById(R.id.et_name_idcard_confirm);
    noEditText = layout.findViewById(R.id.et_no_idcard_confirm);
    commitButton = layout.findViewById(R.id.btn_commit_idcard_confirm);
    errorTipsLayout = layout.findViewById(R.id.layout_error_tips_idcard_confirm);

    initListeners();
  }

  private void initListeners() {
    closeButton.setOnClickListener(this);
    commitButton.setOnClickListener(this);
  }

  /**
   * Inflates the layout, sets its minimum width to the display width, binds views, and wraps the
   * layout in a Dialog that the back key and outside touches cannot close until
   * setDialogCancelable(true) is called.
   */
  public IdCardConfirmDialog build() {
    LayoutInflater inflater = LayoutInflater.from(activity);
    View layout = inflater.inflate(R.layout.dialog_idcard_info_confirm, null);

    Point point = new Point();
    display.getSize(point);
    // 设置弹框的宽度为屏幕的宽度
    layout.setMinimumWidth(point.x);

    initView(layout);

    // 定义Dialog布局和参数
    dialog = new Dialog(activity, R.style.dialog_center);
    // 设置对话框布局
    dialog.setContentView(layout);
    // 设置返回键不可关闭
    dialog.setCancelable(false);
    // 设置按外部区域不可关闭
    dialog.setCanceledOnTouchOutside(false);

    // 获取当前Activity所在的窗体
    Window dialogWindow = dialog.getWindow();
    // 设置Dialog从窗体居中弹出
    dialogWindow.setGravity(Gravity.CENTER);
    // 获得窗体的属性
    LayoutParams lp = dialogWindow.getAttributes();
    // 窗口坐标
    lp.x = 0;
    lp.y = 0;
    // 设置窗口属性
    dialogWindow.setAttributes(lp);

    return this;
  }

  public void dismiss() {
    // Clearing the field makes a second call do nothing, so onDismiss fires once for each built
    // Dialog. Closing by back key or outside touch after setDialogCancelable(true) does not pass
    // through here and does not call onDismiss.
    if(dialog != null) {
      dialog.dismiss();
      dialog = null;
      if(listener!=null) {
        listener.onDismiss();
      }
    }
  }
  public boolean isShowing() {
    return dialog.isShowing();
  }

  /**
   * Sets back key and outside touch closing together; has no effect before build() or after
   * dismiss().
   */
  public void setDialogCancelable(boolean value) {
    if(dialog!=null){
      dialog.setCancelable(value);
      dialog.setCanceledOnTouchOutside(value);
    }
  }

  /**
   * 设置信息提交点击的回调函数.
   *
   * @param listener 回调函数
   */
  public void setListener(OnIdCardCommitListener listener) {
    this.listener = listener;
  }

  /**
   * Also replaces the stored activity, which show() checks.
   */
  public void setIdCardInfo(Activity activity,String idCardName, String idCardNo,int type) {
    this.activity = activity;
    this.idCardName = idCardName;
    this.idCardNo = idCardNo;
    this.type = type;

    // If either value is empty, the fields are left unchanged and the hint is shown only for type
    // 1. For example, an empty name with type 1 shows the hint, and with type 0 hides it. With
    // both values present, both fields are filled and the hint is hidden.
    if (TextUtils.isEmpty(idCardName) || TextUtils.isEmpty(idCardNo)) {
      if(type == 1){
        errorTipsLayout.setVisibility(View.VISIBLE);
      }else{
        errorTipsLayout.setVisibility(View.GONE);
      }
    } else {
      nameEditText.setText(idCardName);
      noEditText.setText(idCardNo);

      errorTipsLayout.setVisibility(View.GONE);
    }
  }

  public void show() {
    if (this.activity != null && !this.activity.isFinishing() && !isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();

    // Close dismisses and notifies the listener; commit only validates and reports.
    if (viewId == R.id.ib_close_idcard_confirm) {
      dismiss();
    } else if (viewId == R.id.btn_commit_idcard_confirm) {
      onCommit();
    }
  }

  /** 该接口提供了关闭按钮、确认按钮的回调函数. */
  public interface OnIdCardCommitListener {
    /**
     * 点击确认按钮的回调函数.
     *
     * @param idCardName 姓名
     * @param idCardNo 证件号码
     */
    void onCommit(String idCardName, String idCardNo);

    /**
     * Called from dismiss() after the Dialog has been dismissed and released.
     */
    void onDismiss();
  }
}
