package com.talmevan.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.base.init.content.notify.EventBus2;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.service.SmsReceiver;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.view.CustomV2EditText;
import com.talmevan.android.view.dialog.CommonDialog;

import app.loan.model.ActionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    @Test
    public void knownNumberLogsInByPasswordAndWrongPasswordIsRefused() throws Exception {
        String mobile = "81200000002";
        TestServer.ask("account?mobile=" + mobile + "&password=secret88");
        Intent next = checkNumber(mobile);
        assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class, next).setup().get();
        TestServer.type(login, R.id.et_pwd_login, "wrong123");
        login.findViewById(R.id.btn_login_pwd).performClick();
        TestServer.await(() -> "wrong mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserStore.getInstance().isLoggedIn());

        TestServer.type(login, R.id.et_pwd_login, "secret88");
        login.findViewById(R.id.btn_login_pwd).performClick();
        TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        assertTrue(UserStore.getInstance().isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsSetAgainBySmsCode() throws Exception {
        String mobile = "81200000003";
        TestServer.ask("account?mobile=" + mobile + "&password=secret88");
        Activity login = Robolectric.buildActivity(LoginPasswordActivity.class, checkNumber(mobile)).setup().get();
        login.findViewById(R.id.tv_forgot_login).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(SetPasswordV1Activity.class.getName(), next.getComponent().getClassName());

        Activity reset = Robolectric.buildActivity(SetPasswordV1Activity.class, next).setup().get();
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        TestServer.type(reset, R.id.et_code_set_pwd, TestServer.ask("smscode?mobile=" + mobile));
        TestServer.type(reset, R.id.et_set_pwd, "newpass77");
        TestServer.tap(reset.findViewById(R.id.btn_set_pwd));
        TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        assertTrue(UserStore.getInstance().isLoggedIn());
    }

    @Test
    public void shortNumberAndWrongCodeAreRefused() throws Exception {
        ActivityController<MobileCheckActivity> check = Robolectric.buildActivity(MobileCheckActivity.class).setup();
        ((CustomV2EditText) check.get().findViewById(R.id.et_mobile_check)).setText("8120000");
        assertFalse(check.get().findViewById(R.id.btn_mobile_check).isEnabled());
        check.pause().stop().destroy();

        String mobile = "81200000004";
        ActivityController<LoginSmsV1Activity> screen = Robolectric.buildActivity(LoginSmsV1Activity.class, checkNumber(mobile)).setup();
        Activity sms = screen.get();
        assertTrue(smsReceiverRegistered());
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        String wrong = TestServer.ask("smscode?mobile=" + mobile).equals("000000") ? "111111" : "000000";
        TestServer.type(sms, R.id.et_code_login_sms, wrong);
        sms.findViewById(R.id.btn_login_sms).performClick();
        TestServer.await(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserStore.getInstance().isLoggedIn());
        // Leaving the screen stops its SMS receiver.
        screen.pause().stop().destroy();
        assertFalse(smsReceiverRegistered());
    }

    @Test
    public void numberCheckLoadingStaysOnBackAndEndsWhenLocationIsNotAllowed() throws Exception {
        MobileCheckActivity check = Robolectric.buildActivity(MobileCheckActivity.class).setup().get();
        // A location answer without a place asks to try again; without the permission the retry ends at once.
        EventBus2.getInstance().post(new ActionInfo());
        View retry = TestServer.awaitDialogView(R.id.btn_positive);
        ((CommonDialog) ShadowDialog.getLatestDialog()).onClick(retry);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText("81200000008");
        check.findViewById(R.id.btn_mobile_check).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("a loading that can't be cancelled stays on back", loading.isShowing());
        assertEquals(LoginSmsV1Activity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void ticketTheServerNoLongerKnowsShowsLogoutDialog() throws Exception {
        String mobile = "81200000005";
        TestServer.login(mobile);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.ask("account?mobile=" + mobile + "&password=secret88");
        AppController.getInstance().fetchUserStatusById(0);
        TestServer.awaitDialogView(R.id.btn_commit_logout);
    }

    @Test
    public void otherVersionsOfTheLoginScreensWorkWhenStarted() throws Exception {
        String mobile = "81200000006";
        TestServer.ask("account?mobile=" + mobile + "&password=secret88");
        Activity check = Robolectric.buildActivity(MobileCheckV2Activity.class).setup().get();
        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText(mobile);
        check.findViewById(R.id.btn_mobile_check).performClick();
        assertEquals(LoginPasswordActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSmsActivity.class).putExtra("user_number", mobile);
        Activity sms = Robolectric.buildActivity(LoginSmsActivity.class, intent).setup().get();
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        // The hint of how the code was sent stands beside the code's boxes, which stay empty.
        TestServer.await(() -> ((TextView) sms.findViewById(R.id.text_code_type_login_sms)).getText().toString().endsWith("SMS"));
        assertEquals("", ((TextView) sms.findViewById(R.id.text_code_login_sms)).getText().toString());
        TestServer.type(sms, R.id.text_code_login_sms, TestServer.ask("smscode?mobile=" + mobile));
        sms.findViewById(R.id.btn_login_sms).performClick();
        TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());

        String other = "81200000007";
        intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("user_number", other).putExtra("page_index", 1);
        Activity setPassword = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + other).isEmpty());
        TestServer.type(setPassword, R.id.text_code_set_pwd, TestServer.ask("smscode?mobile=" + other));
        TestServer.type(setPassword, R.id.et_set_pwd, "other999");
        setPassword.findViewById(R.id.btn_set_pwd).performClick();
        assertEquals(MainActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        assertEquals(other, UserStore.getInstance().getPhone());
    }

    private static boolean smsReceiverRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof SmsReceiver);
    }

    /** The number check: enters the number and returns the screen it leads to. */
    static Intent checkNumber(String mobile) throws Exception {
        Activity check = Robolectric.buildActivity(MobileCheckActivity.class).setup().get();
        ((CustomV2EditText) check.findViewById(R.id.et_mobile_check)).setText(mobile);
        check.findViewById(R.id.btn_mobile_check).performClick();
        return TestServer.awaitStarted();
    }
}
