package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Confirm the application, sign the reviewed order, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApplyConfirmTest {

    @Test
    public void confirmedApplicationMakesAnOrderInReviewOnTheLoanTab() throws Exception {
        String mobile = "81320000011";
        ApplyStepsTest.loginWithAllStepsDone(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = (RecyclerView) main.findViewById(R.id.productListView);
        TestServer.await(() -> products.getChildCount() == 2
                && products.getChildAt(1).findViewById(R.id.layout_normal_product_view).getVisibility() == View.VISIBLE);
        products.getChildAt(1).findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(ApplyPreviewActivity.class.getName(), next.getComponent().getClassName());

        ApplyPreviewActivity preview = Robolectric.buildActivity(ApplyPreviewActivity.class, next).setup().get();
        // 4.000.000 for 60 days: 10% admin fee taken, 0.08% a day.
        TestServer.await(() -> "Rp 3.600.000".equals(text(preview, R.id.tvActualFee)));
        assertEquals("Rp 4.192.000", text(preview, R.id.tvRepayTotalFee));
        TestServer.reach(preview.findViewById(R.id.tvRepayTotalFee));
        TestServer.reach(preview.findViewById(R.id.layoutBankInfoApplyLoan));
        TestServer.tap(preview.findViewById(R.id.applyLoanConfirmBtn));
        next = TestServer.awaitStarted();
        assertEquals(ApplyResultActivity.class.getName(), next.getComponent().getClassName());
        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class, next).setup().get();
        assertTrue(text(result, R.id.tvResultDesc).contains("Rp 3600000 will be paid to Bank Central Asia"));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView orders = orders(home, 1);
        assertEquals("In review", text(orders.getChildAt(0), R.id.btn_repay_loan_item));
    }

    @Test
    public void reviewedOrderSignedOnTheBoardWaitsForConfirmation() throws Exception {
        String mobile = "81320000012";
        String orderNo = reviewed(mobile, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        orders(main, 1).getChildAt(0).findViewById(R.id.btn_repay_loan_item).performClick();
        TestServer.awaitDialogView(R.id.btn_confirm_esign).performClick();
        draw(TestServer.awaitDialogView(R.id.view_signboard));
        TestServer.awaitDialogView(R.id.btn_continue_signboard).performClick();
        TestServer.await(() -> "Confirm".equals(text(((RecyclerView) main.findViewById(R.id.orderListView)).getChildAt(0), R.id.btn_repay_loan_item)));
        assertEquals("4", TestServer.ask("orderstatus?order_no=" + orderNo));
    }

    @Test
    public void otpSignRefusesAWrongCodeAndTakesTheOneSent() throws Exception {
        String mobile = "81320000013";
        String orderNo = reviewed(mobile, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        orders(main, 1).getChildAt(0).findViewById(R.id.btn_repay_loan_item).performClick();
        View code = TestServer.awaitDialogView(R.id.et_code_sign_agreement);
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        String sent = TestServer.ask("smscode?mobile=" + mobile);
        ((android.widget.CheckBox) TestServer.awaitDialogView(R.id.checkbox_sign_agreement)).setChecked(true);
        TestServer.type(code, sent.equals("000000") ? "111111" : "000000");
        TestServer.awaitDialogView(R.id.btn_confirm_sign_agreement).performClick();
        TestServer.await(() -> "the verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", TestServer.ask("orderstatus?order_no=" + orderNo));

        TestServer.type(code, sent);
        View confirm = TestServer.awaitDialogView(R.id.btn_confirm_sign_agreement);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        TestServer.await(() -> "4".equals(TestServer.askQuietly("orderstatus?order_no=" + orderNo)));
    }

    @Test
    public void cardForTheLoanIsConfirmedByItsWholeNumber() throws Exception {
        String mobile = "81320000014";
        TestServer.login(mobile);
        TestServer.ask("card?mobile=" + mobile);
        BankCardActivity bank = Robolectric.buildActivity(BankCardActivity.class,
                BankCardActivity.createIntent(RuntimeEnvironment.getApplication(), "102", 2)).setup().get();
        bank.findViewById(R.id.btn_submit).performClick();
        TextView tips = (TextView) TestServer.awaitDialogView(R.id.text_end_suffix_bank_status);
        TestServer.await(() -> tips.getText().toString().endsWith("0123"));
        TestServer.type(TestServer.awaitDialogView(R.id.et_no_bank_status), "1234567890124");
        TestServer.awaitDialogView(R.id.btn_commit_bank_status).performClick();
        TextView message = (TextView) TestServer.awaitDialogView(R.id.text_message_bank_status);
        TestServer.await(() -> "the account number does not match your bank card".equals(message.getText().toString()));

        TestServer.type(TestServer.awaitDialogView(R.id.et_no_bank_status), "1234567890123");
        TestServer.awaitDialogView(R.id.btn_commit_bank_status).performClick();
        TestServer.await(() -> shadowOf(bank).peekNextStartedActivityForResult() != null);
        assertEquals(LivingBodyGuideActivity.class.getName(),
                shadowOf(bank).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void closedRiskCouponStopsItsCountdown() throws Exception {
        ApplyStepsTest.loginWithAllStepsDone("81320000014");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = (RecyclerView) main.findViewById(R.id.productListView);
        TestServer.await(() -> products.getChildCount() == 2
                && products.getChildAt(0).findViewById(R.id.layout_normal_product_view).getVisibility() == View.VISIBLE);
        products.getChildAt(0).findViewById(R.id.btn_apply_product_item).performClick();
        // The product as a server that shows its risk coupon at once lists it.
        Intent next = TestServer.awaitStarted().putExtra("isAutoShowRiskCoupon", true);
        Robolectric.buildActivity(ApplyPreviewActivity.class, next).setup();
        TextView seconds = (TextView) TestServer.awaitDialogView(R.id.tv_second_risk_coupon_dialog);
        TestServer.await(() -> !seconds.getText().toString().isEmpty());
        TestServer.awaitDialogView(R.id.iv_close_dialog_discount_coupon).performClick();
        String shown = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, seconds.getText().toString());
    }

    /** An order of the account that the lender's review passed, to be signed the way signIndex says. */
    private static String reviewed(String mobile, int signIndex) throws Exception {
        TestServer.login(mobile);
        TestServer.ask("order?mobile=" + mobile + "&status=2");
        return TestServer.ask("review?mobile=" + mobile + "&sign=" + signIndex);
    }

    /** A stroke across the signature pad. */
    private static void draw(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    private static RecyclerView orders(MainActivity main, int rows) throws Exception {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.orderListView);
        TestServer.await(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(Object holder, int id) {
        View view = holder instanceof android.app.Activity ? ((android.app.Activity) holder).findViewById(id) : ((View) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
