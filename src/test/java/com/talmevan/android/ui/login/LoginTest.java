package com.talmevan.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.view.CustomV2EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        TestServer.type(sms, R.id.et_code_login_sms, TestServer.ask("smscode?mobile=" + mobile));
        sms.findViewById(R.id.btn_login_sms).performClick();
        TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        next = TestServer.awaitStarted();
        assertEquals(SetPasswordV2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserStore.getInstance().isLoggedIn());

        Activity setPassword = Robolectric.buildActivity(SetPasswordV2Activity.class, next).setup().get();
        TestServer.type(setPassword, R.id.et_set_pwd, "secret88");
        setPassword.findViewById(R.id.btn_set_pwd).performClick();
        next = TestServer.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, UserStore.getInstance().getPhone());
    }

    /** The number check: enters the number and returns the screen it leads to. */
    static Intent checkNumber(String mobile) throws Exception {
        Activity check = Robolectric.buildActivity(MobileCheckActivity.class).setup().get();
        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText(mobile);
        check.findViewById(R.id.btn_mobile_check).performClick();
        return TestServer.awaitStarted();
    }
}
