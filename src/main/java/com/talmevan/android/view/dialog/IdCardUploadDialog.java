/*
 * Centred dialog with a close button and a commit button. build() binds the buttons, then creates
 * a dialog that back press and outside taps cannot close. Close dismisses the dialog and drops it;
 * commit only notifies the CommitClickListener. setCancelable after build can relax the cancel
 * rules.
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
import android.widget.Button;
import android.widget.ImageButton;

import com.talmevan.android.R2;

public class IdCardUploadDialog implements View.OnClickListener {
  private Dialog dialog;
  private Display display;
  private Activity activity;

  private CommitClickListener commitListener;

  private ImageButton closeButton;
  private Button commitButton;

  public IdCardUploadDialog(Activity activity) {
    init(activity);
  }

  private void init(Activity activity) {
    this.activity = activity;
    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  /**
   * Only looks up the two buttons and sets listeners, so it can run before the dialog is created.
   */
  private void bindViews(View view) {
    closeButton = (ImageButton) view.findViewById(R2.IdRes2.ib_close_idcard_upload);
    commitButton = (Button) view.findViewById(R2.IdRes2.btn_commit_idcard_upload);
    bindListeners();
  }

  private void bindListeners() {
    closeButton.setOnClickListener(this);
    commitButton.setOnClickListener(this);
  }

  public IdCardUploadDialog build() {
    LayoutInflater inflater = LayoutInflater.from(activity);
    View view = inflater.inflate(R2.LayoutRes2.dialog_living_body_tips, null);
    Point point = new Point();
    display.getSize(point);
    view.setMinimumWidth(point.x);

    bindViews(view);

    dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
    dialog.setContentView(view);
    // Neither back press nor an outside tap closes it unless setCancelable(true) is called after
    // build.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.x = 0;
    lp.y = 0;
    dialogWindow.setAttributes(lp);

    return this;
  }

  public void close() {
    if (dialog != null) {
      dialog.dismiss();
      // Dropping the dialog makes a second close a no-op; show and isShowing need build() again
      // after this.
      dialog = null;
    }
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void setCancelable(boolean cancelable) {
    if (dialog != null) {
      dialog.setCancelable(cancelable);
      dialog.setCanceledOnTouchOutside(cancelable);
    }
  }

  public void setCommitListener(CommitClickListener commitListener) {
    this.commitListener = commitListener;
  }

  public void show() {
    try {
      // Any exception thrown while showing is discarded, so a failed show goes unreported.
      if (activity != null && !activity.isFinishing() && !isShowing()) {
        dialog.show();
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R2.IdRes2.ib_close_idcard_upload) {
      close();
    } else if (id == R2.IdRes2.btn_commit_idcard_upload) {
      onCommit();
    }
  }

  /**
   * Commit does not dismiss; closing is left to the listener calling close().
   */
  private void onCommit() {
    if (commitListener != null) {
      commitListener.onCommit();
    }
  }

  public interface CommitClickListener {
    void onCommit();
  }
}
