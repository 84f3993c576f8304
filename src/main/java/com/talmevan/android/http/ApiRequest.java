/*
 * Base class for requests to the app backend. It builds the endpoint URL from a host plus a
 * module/method path, adds app_name to the params, and puts uid, ticket, appid and an optional
 * stored mobile into the body. It also handles two server error codes. Code 16000 records a leave
 * in the user store. Code 16002 posts a logout dialog to the main thread, and an application-wide
 * flag stops more than one such attempt from being made at a time.
 */
package com.talmevan.android.http;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talmevan.android.TALMEVAN;
import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpRequest;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.ui.login.LoginPasswordActivity;
import com.talmevan.android.ui.login.LoginSmsActivity;
import com.talmevan.android.ui.login.MobileCheckActivity;
import com.talmevan.android.ui.login.SetPasswordActivity;
import com.talmevan.android.ui.login.SetPasswordV1Activity;
import com.talmevan.android.ui.login.SetPasswordV2Activity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.view.dialog.LogoutDialog;

import java.util.Map;

public class ApiRequest<T> extends HttpRequest<T> {
    /**
     * Dialog shown by this request instance. The dismiss listener clears it.
     */
    private LogoutDialog dialog = null;

    public ApiRequest(String url, Class<T> responseClass) {
        super(url, responseClass);
    }

    public ApiRequest(String module, String method, Class<T> responseClass) {
        super(ServerHost.getActiveHost() + "/" + module + "/" + method, responseClass);
    }

    public ApiRequest(String module, String method, Class<T> responseClass, final boolean isInit) {
        // Unlike the other constructor, this one uses ServerHost.getHost. That method tries the
        // current system host first and does not check the not-system value.
        super(ServerHost.getHost() + "/" + module + "/" + method, responseClass);
    }

    /**
     * Declared final, so subclasses cannot override it and every request carries app_name.
     */
    @Override
    protected final void addParams2(Map<String, Object> params) {
        params.put("app_name", AppConstants.appName);
    }

    @Override
    protected void onError(ServerException e) {
        // The two checks are independent, and every other error code is ignored here.
        if (e.getCode() == 16000) {
            UserStore.getInstance().recordLeave(false);
        }
        if (e.getCode() == 16002) {
            showLoginDialog();
        }
    }

    private void showLoginDialog() {
        // The shared flag is set before the post and cleared only in the dismiss listener. While
        // it is true, every later 16002 from any request returns here.
        if (TALMEVAN.getInstance().getShowExit()) {
            return;
        }
        TALMEVAN.getInstance().setShowExit(true);

        // Posted to the main looper because creating and showing a dialog must happen on the UI
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStack.getTopActivity();
                if (activity != null) {

                    // No dialog appears over the mobile-check, login or set-password screens.
                    if (!(activity instanceof MobileCheckActivity) &&
                            !(activity instanceof LoginPasswordActivity) && !(activity instanceof LoginSmsActivity) &&
                            !(activity instanceof SetPasswordActivity) && !(activity instanceof SetPasswordV2Activity) && !(activity instanceof SetPasswordV1Activity)
                    ) {
                        if (dialog != null && dialog.isShowing()) {
                            return;
                        }
                        dialog = new LogoutDialog(activity);
                        dialog.build();
                        dialog.show();
                        // On dismiss, the listener resets the shared flag and this request's
                        // dialog field.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                TALMEVAN.getInstance().setShowExit(false);
                                ApiRequest.this.dialog = null;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void applyBody(HttpRequest.RequestBodyBuilder builder) {

        // The long uid is sent as text. The mobile field is added only when a non-empty value is
        // stored.
        String uid = String.valueOf(UserStore.getInstance().getUid());
        String ticket = UserStore.getInstance().getTicket();
        String appid = AppConstants.getAppId();
        String mobile = AppPreferences.getInstance().getString(CacheKeys.MOBILE_KEY);

        if (!TextUtils.isEmpty(mobile)) {
            builder.addField("mobile", mobile);
        }
        builder.addField("uid", uid);
        // An empty ticket is sent as emptyParam. Otherwise the first 16 characters are dropped, so
        // a 40-character ticket sends its last 24.
        builder.addField("ticket", ticket.isEmpty() ? AppConstants.emptyParam : ticket.substring(16));
        builder.addField("appid", appid);
    }
}
