package com.talmevan.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.view.CustomV2EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login jobs, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void newNumberRegistersBySmsCodeAndSetsPassword() throws Exception {
        String mobile = "81200000001";
        Intent next = checkNumber(mobile);
        assertEquals(LoginSmsV1Activity.class.getName(), next.getComponent().getClassName());

        Activity sms = Robolectric.buildActivity(LoginSmsV1Activity.class, next).setup().get();
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        type(sms, R.id.et_code_login_sms, TestServer.ask("smscode?mobile=" + mobile));
        sms.findViewById(R.id.btn_login_sms).performClick();
        awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        next = awaitStarted();
        assertEquals(SetPasswordV2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserStore.getInstance().isLoggedIn());

        Activity setPassword = Robolectric.buildActivity(SetPasswordV2Activity.class, next).setup().get();
        type(setPassword, R.id.et_set_pwd, "secret88");
        setPassword.findViewById(R.id.btn_set_pwd).performClick();
        next = awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, UserStore.getInstance().getPhone());
    }

    /** The number check: enters the number and returns the screen it leads to. */
    static Intent checkNumber(String mobile) throws Exception {
        Activity check = Robolectric.buildActivity(MobileCheckActivity.class).setup().get();
        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText(mobile);
        check.findViewById(R.id.btn_mobile_check).performClick();
        return awaitStarted();
    }

    /** Waits for a showing dialog that holds the view, and returns the view. */
    static View awaitDialogView(int id) throws Exception {
        View[] shown = new View[1];
        TestServer.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    shown[0] = dialog.findViewById(id);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static Intent awaitStarted() throws Exception {
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    static void type(Activity activity, int id, String text) {
        android.view.View view = activity.findViewById(id);
        EditText edit = view instanceof EditText ? (EditText) view : findEdit(view);
        edit.setText(text);
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText edit = findEdit(group.getChildAt(i));
                if (edit != null) {
                    return edit;
                }
            }
        }
        return null;
    }
}
