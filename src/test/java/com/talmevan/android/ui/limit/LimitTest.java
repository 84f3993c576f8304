package com.talmevan.android.ui.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.login.LoginPasswordActivity;
import com.talmevan.android.ui.login.MobileCheckActivity;
import com.talmevan.android.view.CustomV2EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An account on the OJK list is led to LimitActivity after its login instead of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LimitTest {

    @Test
    public void ojkListedAccountEndsItsLoginOnTheLimitScreenAlone() throws Exception {
        String mobile = "81310000003";
        TestServer.ask("account?mobile=" + mobile + "&password=secret88");
        TestServer.ask("ojk?mobile=" + mobile);
        Activity check = Robolectric.buildActivity(MobileCheckActivity.class).setup().get();
        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText(mobile);
        check.findViewById(R.id.btn_mobile_check).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class, next).setup().get();
        TestServer.type(login, R.id.et_pwd_login, "secret88");
        login.findViewById(R.id.btn_login_pwd).performClick();
        TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        next = TestServer.awaitStarted();
        assertEquals(LimitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        LimitActivity limit = Robolectric.buildActivity(LimitActivity.class, next).setup().get();
        assertTrue(check.isFinishing() && login.isFinishing());
        assertTrue(limit.findViewById(R.id.txt_title).isShown());
    }
}
