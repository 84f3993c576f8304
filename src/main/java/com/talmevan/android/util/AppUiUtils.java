/*
 * Holds static UI helpers called with a view or activity: a shake animation with a toast, keyboard
 * hiding, notification permission handling, the Play in-app review flow and a customer-service
 * floating button. Notification handling branches on the Android version. It keeps the time of the
 * last runtime request in AppPreferences, so later calls can tell a never-asked permission from a
 * refused one. When no prompt can be shown, control ends in openNotificationSettings, which tries
 * two settings screens in turn.
 */
package com.talmevan.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.talmevan.android.R;
import com.talmevan.android.ui.web.WebViewActivity;
import com.talmevan.android.view.floatingview.FloatRootView;
import com.talmevan.android.view.floatingview.FloatingViewManager;

import listener.FloatClickListener;
import strings.Messages;

public class AppUiUtils {

    private static final boolean DEBUG = true;

    //震动UI
    public static void shakeView(View v) {
        ToastUtils2.showToast(Messages.get(""));
        // CycleInterpolator(4) maps progress t to sin(8πt). Starting from 0, the view therefore
        // swings four times between +20 and -20 px over 1000 ms and ends back at 0.
        com.nineoldandroids.view.ViewPropertyAnimator.animate(v).translationX(20).setInterpolator(new CycleInterpolator(4)).setDuration(1000L).start();
    }

    public static void hideKeyboard(final View view, final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void requestNotificationPermission(Activity context) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older
        // versions only have the app-wide switch checked in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // The rationale flag is false both before the first request and after a permanent
                // refusal, so the stored request time is needed to tell the two apart.
                boolean isTip = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.POST_NOTIFICATIONS);
                // Without a rationale the permission was refused for good, unless it was never asked
                boolean asked = AppPreferences.getInstance().getLong(CacheKeys.REQUEST_NOTIFACTION_TIME_KEY, 0) > 0;
                if (!isTip && asked) {
                    //不弹再询问，直接开启应用页
                    openNotificationSettings(context);
                } else {
                    //未被禁止的情况
                    AppPreferences.getInstance().putLong(CacheKeys.REQUEST_NOTIFACTION_TIME_KEY, System.currentTimeMillis());
                    // The timestamp is saved before asking, so the next call sees asked as true.
                    // The result is delivered to the activity's onRequestPermissionsResult with
                    // request code 200.
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 200);
                }
            }
        } else {
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (!enabled) {
                openNotificationSettings(context);
            }
        }
    }

    public static void requestInAppReview(final Activity activity) {
        // A null or destroyed activity cannot host the review UI, so the call is dropped without
        // any callback.
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener((@NonNull Task<ReviewInfo> task) -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // Registering with the activity removes the failure listener when the activity
                // stops. The failure handler and the completion handler both discard the outcome,
                // and a failed requestReviewFlow shows nothing.
                flow.addOnFailureListener(activity, new ReviewFailureListener());
                flow.addOnCompleteListener((@NonNull Task<Void> task1) -> onReviewComplete(task1));

            }
        });
    }

    private static void onReviewComplete(Task<Void> task) {
    }

    public static void showServiceFloatingView(Activity context) {

        boolean isShow;
        // A missing entry counts as false, so the button appears only after the switch has been
        // stored as true.
        isShow = AppPreferences.getInstance().getBoolean(CacheKeys.ONLINE_CUSTOMER_SWITCH_KEY, false);
        if (isShow) {
            FloatingViewManager floatView = new FloatingViewManager(context);
            floatView.attach();
            floatView.getView().setIconImage(R.drawable.ic_service_info);
            floatView.getView().setFloatClickListener(new FloatClickListener() {
                @Override
                public void onClick(FloatRootView view) {
                    context.startActivity(WebViewActivity.createIntent(context, Messages.get(""), ""));
                }
            });
        }
    }


    private static void openNotificationSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}
