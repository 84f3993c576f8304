/*
 * Shows a bottom sheet listing coupons through MyCouponAdapter, marks the coupon tapped and
 * reports it to an OnCouponSelectListener. The adapter is created in the constructor, so
 * setCoupons works before build(), but show() and isShowing() need the Dialog that build()
 * creates. Selecting a coupon does not close the sheet. The close button, the back key or an
 * outside touch does.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.bean.CouponInfo;
import com.talmevan.android.ui.adapter.MyCouponAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SelectCouponDialog {

  private Activity activity;
  private MyCouponAdapter adapter;
  private Dialog dialog;
  private Display display;

  // 关闭弹框
  private ImageView closeButton;

  // 已拥有的优惠券列表
  private RecyclerView recyclerView;

  private OnCouponSelectListener listener;

  public SelectCouponDialog(Activity activity) {
    // Created here rather than in build(), so coupons can be set before the views exist.
    this.adapter = new MyCouponAdapter(false);
    this.activity = activity;
    WindowManager windowManager =
        (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  private void initListeners() {
    closeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dismiss();
          }
        });

    adapter.setOnItemClickListener(
        new ItemClickListener() {
          @Override
          public void onItemClick(
              @NonNull @NotNull BaseQuickAdapter<?, ?> adapter,
              @NonNull @NotNull View view,
              int position) {
            // The coupon is read from the adapter's data list at the clicked position.
            CouponInfo coupon = (CouponInfo) adapter.getData().get(position);
            String status = coupon.getStatus();
            // 状态为5的不能选择
            if (status != null && "5".equals(status)) {
              return;
            }

            // The adapter is given the coupon id, the same key setCoupons uses for the initial
            // selection.
            SelectCouponDialog.this.adapter.setSelectedCouponId(coupon.getId());

            // Called after the selection is updated; the sheet stays open.
            if (listener != null) {
              listener.onSelect(coupon);
            }
          }
        });
  }

  private void initView(View layout) {
    closeButton = layout.findViewById(R.id.iv_close_select_coupon);

    recyclerView = layout.findViewById(R.id.recyclerview_select_coupon);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);

    adapter.setListener(
        new MyCouponAdapter.OnMyCouponListAdapterListener() {
          @Override
          public void onDescriptionToggle() {
          }
        });

    initListeners();
  }

  /**
   * Inflates, binds views, then creates a Dialog pinned to the bottom at full width and content
   * height, which the back key or outside touches close.
   */
  public SelectCouponDialog build() {
    LayoutInflater inflater = LayoutInflater.from(activity);
    View layout = inflater.inflate(R.layout.dialog_select_coupon, null);

    Point point = new Point();
    display.getSize(point);
    // 设置弹框的宽度为屏幕的宽度
    layout.setMinimumWidth(point.x);

    initView(layout);

    // 定义Dialog布局和参数
    dialog = new Dialog(activity, R.style.DialogBottomStyle);
    dialog.setContentView(layout);
    // 设置返回键可关闭
    dialog.setCancelable(true);
    // 设置按外部区域可关闭
    dialog.setCanceledOnTouchOutside(true);

    // 获取当前Activity所在的窗体
    Window dialogWindow = dialog.getWindow();
    // 设置Dialog从窗体底部弹出
    dialogWindow.setGravity(Gravity.BOTTOM);
    // 获得窗体的属性
    LayoutParams lp = dialogWindow.getAttributes();
    // 宽度为屏幕全部宽度
    lp.width = LayoutParams.MATCH_PARENT;
    // 高度为包裹内容
    lp.height = LayoutParams.WRAP_CONTENT;
    // 窗口坐标
    lp.x = 0;
    lp.y = 0;

    dialogWindow.setAttributes(lp);

    return this;
  }

  public void dismiss() {
    // Does nothing when the activity is destroyed, before build(), or when the sheet is not
    // showing.
    if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void setCoupons(ArrayList<CouponInfo> couponList, String selectedCouponId) {
    // The selected id is set before the list, so when setList refreshes the rows the selection is
    // already in place.
    adapter.setSelectedCouponId(selectedCouponId);
    adapter.setList(couponList);
  }

  public void setListener(OnCouponSelectListener listener) {
    this.listener = listener;
  }

  public void show() {
    // Skips showing when the activity is finishing or the sheet is already showing; needs build()
    // first.
    if (!this.activity.isFinishing() && !isShowing()) {
      dialog.show();
    }
  }

  public interface OnCouponSelectListener {
    void onSelect(CouponInfo couponInfo);
  }
}
