package com.talmevan.android.ui.repay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.ui.adapter.InstallmentAdapter;
import com.talmevan.android.ui.mine.VaCheckoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Repayment, against the loan server stand-in, from the Loan tab's repay button (the plan screen
 * with the order the server lent): 1,000,000 for 14 days at 0.1% a day is two installments of
 * 507,000; a rollover of 7 days costs the interest (14,000) and the 7 days' interest (7,000), and is
 * signed on the sign board before its code. Each new account holds a welcome coupon of 20,000.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayTest {
    /** The methods as the server lists them: banks BCA, BNI, BRI, MANDIRI, then ALFAMART, INDOMARET, OVO, DANA. */
    private static final int BCA = 0;
    private static final int ALFAMART = 4;
    private static final int OVO = 6;
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Test
    public void planShowsInstallmentsAndPaysAllOfThem() throws Exception {
        String order = lend("81260000001", 14);
        Activity plan = open(RepayPlanV2Activity.createIntent(RuntimeEnvironment.getApplication(), order)).get();
        awaitText(plan, R.id.tvDeferAmount, "Rp.21.000");
        plan.findViewById(R.id.btnRepayInstallmentView).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(InstallmentPlanActivity.class.getName(), next.getComponent().getClassName());

        Activity installments = open(next).get();
        RecyclerView list = installments.findViewById(R.id.recyclerview_record);
        TestServer.await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).matches(".*Rp\\.507\\.000.*Rp\\.507\\.000.*"));
        installments.findViewById(R.id.btnTipsRepayAllInstallmentPlan).performClick();
        next = TestServer.awaitStarted();
        assertEquals(RepayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("bill_type", 0));
    }

    @Test
    public void chosenMethodGivesPaymentCodeThatPaysTheInstallment() throws Exception {
        String order = lend("81260000002", 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 1, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.507.000");
        String code = code(repay.get(), BCA);
        assertTrue(code.startsWith("88"));
        assertEquals("ok", TestServer.ask("pay?code=" + code));
        close(repay);

        Activity installments = open(InstallmentPlanActivity.createIntent(RuntimeEnvironment.getApplication(), order)).get();
        RecyclerView list = installments.findViewById(R.id.recyclerview_record);
        TestServer.await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).matches(".*Rp\\.0 .*Rp\\.507\\.000.*"));
    }

    @Test
    public void mobileWalletAsksTheNumberAndWaitsForPayment() throws Exception {
        String mobile = "81260000003";
        String order = lend(mobile, 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.014.000");
        TextView number = (TextView) selectMethod(repay.get(), OVO, R.id.et_repay_mobile);
        assertEquals(mobile, number.getText().toString());
        number.setText("81260000033");
        ((View) number.getParent()).findViewById(R.id.btn_continue_repay_mobile).performClick();
        assertEquals(RepayMobileResultActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        close(repay);

        repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.014.000");
        number = (TextView) selectMethod(repay.get(), OVO, R.id.et_repay_mobile);
        assertEquals("81260000033", number.getText().toString());
    }

    @Test
    public void vaCheckoutShowsTheCodesBillAndRefusesAWrongCode() throws Exception {
        String order = lend("81260000004", 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.014.000");
        String code = code(repay.get(), ALFAMART);
        close(repay);

        Activity va = open(VaCheckoutActivity.newIntent(RuntimeEnvironment.getApplication())).get();
        TestServer.type(va, R.id.editCodeVaCheckout, code);
        va.findViewById(R.id.btnActionCodeVaCheckout).performClick();
        awaitText(va, R.id.textAmountVaCheckout, "Rp.1.014.000");
        assertEquals(View.VISIBLE, va.findViewById(R.id.layoutResultVaCheckout).getVisibility());

        TestServer.type(va, R.id.editCodeVaCheckout, code + "9");
        va.findViewById(R.id.btnActionCodeVaCheckout).performClick();
        TestServer.await(() -> "repayment code not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, va.findViewById(R.id.layoutResultVaCheckout).getVisibility());
    }

    @Test
    public void rolloverIsGrantedAndItsPaymentLeavesThePrincipal() throws Exception {
        String order = lend("81260000005", 14);
        Activity plan = open(RepayPlanV2Activity.createIntent(RuntimeEnvironment.getApplication(), order)).get();
        awaitText(plan, R.id.tvDeferAmount, "Rp.21.000");
        plan.findViewById(R.id.btn_defer_repayment).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(2, next.getIntExtra("request_type", 0));

        ActivityController<RepayActivity> repay = open(next);
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.21.000");
        assertEquals("Rp.7.000", text(repay.get(), R.id.tv_dafer_amount_code_details));
        RecyclerView newPlan = (RecyclerView) repay.get().findViewById(R.id.list_view_calculate_repay);
        TestServer.await(() -> texts(newPlan).contains("Rp.1.000.000"));
        draw(selectMethod(repay.get(), BCA, R.id.view_signboard));
        TestServer.awaitDialogView(R.id.btn_continue_signboard).performClick();
        TextView code = (TextView) TestServer.awaitDialogView(R.id.tv_repay_code_details);
        TestServer.await(() -> code.getText().length() > 0);
        assertEquals("ok", TestServer.ask("pay?code=" + code.getText()));
        close(repay);

        repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.000.000");
    }

    @Test
    public void repayAllSettlesTheLoan() throws Exception {
        String order = lend("81260000006", 14);
        ActivityController<RepayPlanV2Activity> plan = open(RepayPlanV2Activity.createIntent(RuntimeEnvironment.getApplication(), order));
        awaitText(plan.get(), R.id.tvDeferAmount, "Rp.21.000");
        plan.get().findViewById(R.id.btn_repayment_all).performClick();
        Intent next = TestServer.awaitStarted();
        close(plan);
        ActivityController<RepayActivity> repay = open(next);
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.014.000");
        assertEquals("ok", TestServer.ask("pay?code=" + code(repay.get(), ALFAMART)));
        close(repay);

        open(RepayPlanV2Activity.createIntent(RuntimeEnvironment.getApplication(), order));
        TestServer.await(() -> "this loan is repaid".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void installmentsFollowTheTermAndAPartialAmountOutsideItsRangeIsRefused() throws Exception {
        String order = lend("81260000007", 30);
        Activity installments = open(InstallmentPlanActivity.createIntent(RuntimeEnvironment.getApplication(), order)).get();
        RecyclerView list = installments.findViewById(R.id.recyclerview_record);
        TestServer.await(() -> list.getAdapter().getItemCount() == 5);
        List<RepayBillsDetail.DetailsItem> items = ((InstallmentAdapter) list.getAdapter()).getData();
        assertEquals("Rp.207.000", items.get(0).getNeedPayAmount());
        assertEquals("Rp.202.000", items.get(4).getNeedPayAmount());
        TestServer.type(installments, R.id.et_amount_pay_some, "50000");
        TestServer.tap(installments.findViewById(R.id.btn_pay_some));
        assertEquals("Rp 100.000 - Rp 1.030.000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeStaysTheSameWhileValidAndIsRefusedOnceExpiredOrPaid() throws Exception {
        String order = lend("81260000008", 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.1.014.000");
        String code = code(repay.get(), BCA);
        assertEquals(code, code(repay.get(), BCA));
        assertEquals("expired", TestServer.ask("pay?code=" + code + "&after=" + 25));
        assertEquals("ok", TestServer.ask("pay?code=" + code + "&after=" + 23));
        assertEquals("paid", TestServer.ask("pay?code=" + code));
    }

    @Test
    public void rolloverFeeIsThePrincipalLeftsInterestForSevenDays() throws Exception {
        String order = lend("81260000009", 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 1, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.507.000");
        assertEquals("ok", TestServer.ask("pay?code=" + code(repay.get(), BCA)));
        close(repay);

        repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 2, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.10.500");
        assertEquals("Rp.3.500", text(repay.get(), R.id.tv_dafer_amount_code_details));
    }

    @Test
    public void chosenCouponLowersTheCodeAndIsUsedUpWhenItIsPaid() throws Exception {
        String order = lend("81340000001", 14);
        ActivityController<RepayActivity> repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 1, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.507.000");
        TestServer.tap(repay.get().findViewById(R.id.layout_discount_period_view));
        RecyclerView coupons = (RecyclerView) TestServer.awaitDialogView(R.id.recyclerview_select_coupon);
        TestServer.await(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).performClick();
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.487.000");
        assertEquals("-Rp.20.000", text(repay.get(), R.id.tv_coupon_amount));
        assertEquals("ok", TestServer.ask("pay?code=" + code(repay.get(), BCA)));
        close(repay);

        repay = open(RepayActivity.createIntent(RuntimeEnvironment.getApplication(), order, 1, 2, ""));
        awaitText(repay.get(), R.id.tv_amount_code_details, "Rp.507.000");
        assertEquals(View.GONE, repay.get().findViewById(R.id.layout_discount_period_view).getVisibility());
    }

    @Test
    public void repayPlanScreenShowsTheBillAndPaysItAll() throws Exception {
        String order = lend("81340000002", 14);
        Activity plan = open(RepayPlanActivity.createIntent(RuntimeEnvironment.getApplication(), order)).get();
        RecyclerView list = plan.findViewById(R.id.recyclerview_record);
        TestServer.await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).matches(".*Rp\\.507\\.000.*Rp\\.507\\.000.*"));
        assertEquals("Rp.21.000", text(plan, R.id.tv_dafer_amount));
        assertEquals(View.GONE, plan.findViewById(R.id.layout_loan_first).getVisibility());
        TestServer.tap(plan.findViewById(R.id.layout_content_payment_all));
        Intent next = TestServer.awaitStarted();
        assertEquals(RepayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("bill_type", 0));
    }

    /** A logged-in account with a lent order of 1,000,000 for the term; returns the order number. */
    static String lend(String mobile, int term) throws Exception {
        TestServer.login(mobile);
        return TestServer.ask("lend?mobile=" + mobile + "&amount=1000000&term=" + term);
    }

    /** Closes the screens the test left open, so that they take no events of the next test. */
    @After
    public void closeScreens() {
        while (!open.isEmpty()) {
            close(open.get(0));
        }
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        return controller;
    }

    void close(ActivityController<?> controller) {
        open.remove(controller);
        controller.pause().stop().destroy();
    }

    /** Chooses the payment method and returns the view of the dialog it leads to. */
    static View selectMethod(Activity repay, int index, int dialogView) throws Exception {
        RecyclerView methods = repay.findViewById(R.id.recyclerview_method);
        TestServer.await(() -> methods.getChildCount() > index);
        methods.getChildAt(index).findViewById(R.id.rl_item).performClick();
        return TestServer.awaitDialogView(dialogView);
    }

    /** Chooses the payment method and returns the payment code that its dialog shows. */
    static String code(Activity repay, int index) throws Exception {
        TextView code = (TextView) selectMethod(repay, index, R.id.tv_repay_code_details);
        TestServer.await(() -> code.getText().length() > 0);
        return code.getText().toString();
    }

    /** Draws a stroke on the sign board. */
    static void draw(View board) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void awaitText(Activity activity, int id, String text) throws Exception {
        TestServer.await(() -> text.equals(text(activity, id)));
    }

    /** The texts that the view shows, in order, each followed by a space. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
