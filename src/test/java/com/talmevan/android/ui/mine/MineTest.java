package com.talmevan.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.base.init.content.notify.EventBus2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.loan.ApplyResultActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.ui.login.MobileCheckActivity;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.ui.main.MineFragment;
import com.talmevan.android.ui.message.MessageInfoActivity;
import com.talmevan.android.ui.message.MessageListActivity;
import com.talmevan.android.ui.mine.unsubscribe.UnsubscribeActivity;
import com.talmevan.android.ui.mine.unsubscribe.VerifyUnsubscribeActivity;
import com.talmevan.android.ui.web.ContractActivity;
import com.talmevan.android.ui.web.WebViewActivity;

import app.loan.model.ErrorDetailResult;
import app.loan.model.RatingStatusResult;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Mine tab and what it opens, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsPhoneCouponCountAndEntries() throws Exception {
        MainActivity main = mine("81270000001");
        TextView count = find(main, R.id.tv_count_my_coupon);
        TestServer.await(() -> count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString()));
        assertEquals("81270000001", ((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString());
    }

    /** Mine's entries by the account's white-user state (user/getuserbaseinfo's is_white_user). */
    @Test
    public void mineShowsTheDownloadEntryOnlyToWhiteUsers() throws Exception {
        MainActivity plain = mine("81370000001");
        assertEquals(4, ((RecyclerView) find(plain, R.id.rv_mine_view)).getAdapter().getItemCount());
        assertEquals(-1, entry(plain, R.drawable.ic_mine_download));

        String white = "81370000002";
        TestServer.login(white);
        TestServer.ask("white?mobile=" + white);
        MainActivity whiteMain = mine(white);
        assertEquals(5, ((RecyclerView) find(whiteMain, R.id.rv_mine_view)).getAdapter().getItemCount());
        assertEquals(1, entry(whiteMain, R.drawable.ic_mine_download));
    }

    @Test
    public void loanRecordsListOrdersAndOpenContract() throws Exception {
        String mobile = "81270000002";
        TestServer.login(mobile);
        TestServer.ask("lend?mobile=" + mobile + "&amount=1000000&term=14");
        String last = TestServer.ask("lend?mobile=" + mobile + "&amount=1500000&term=14");
        MainActivity main = mine(mobile);
        main.findViewById(R.id.layoutOrderHistoryMine).performClick();
        LoanRecordActivity records = open(LoanRecordActivity.class);
        RecyclerView list = find(records, R.id.loan_record_view);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("1500000", text(list.getChildAt(0), R.id.tv_loan_money));
        assertEquals("Lent", text(list.getChildAt(0), R.id.tv_order_status));
        TestServer.tap(list.getChildAt(1).findViewById(R.id.view_sync_order));
        TestServer.awaitDialogView(R.id.btn_positive);

        list.getChildAt(0).findViewById(R.id.tv_contract_status).performClick();
        Intent next = TestServer.awaitStarted();
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, next).setup().get();
        String url = shadowOf((WebView) contract.findViewById(R.id.wb_contract)).getLastLoadedUrl();
        assertTrue(url.endsWith("/test/contract?order_no=" + last));
        assertTrue(TestServer.ask("contract?order_no=" + last).contains("repay 1521000"));
    }

    @Test
    public void couponsListTheAccountsCoupons() throws Exception {
        String mobile = "81270000003";
        TestServer.login(mobile);
        TestServer.ask("coupon?mobile=" + mobile + "&value=50000");
        MainActivity main = mine(mobile);
        main.findViewById(R.id.layoutCardVoucherMine).performClick();
        MyCouponActivity coupons = open(MyCouponActivity.class);
        RecyclerView list = find(coupons, R.id.recyclerview_my_coupon);
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals("20000", text(list.getChildAt(0), R.id.tv_value_my_coupon));
        assertEquals("50000", text(list.getChildAt(1), R.id.tv_value_my_coupon));
        TestServer.tap(list.getChildAt(1).findViewById(R.id.layout_scene_text));
        assertTrue(list.getChildAt(1).findViewById(R.id.desc_text).isShown());
        assertEquals("50000 off a repayment", text(list.getChildAt(1), R.id.desc_text));
    }

    @Test
    public void messagesOpenFromLoanTabAndReadOneStaysRead() throws Exception {
        String mobile = "81270000004";
        TestServer.login(mobile);
        TestServer.ask("lend?mobile=" + mobile + "&amount=1000000&term=14");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.tap(main.findViewById(R.id.layout_home_message));
        ActivityController<MessageListActivity> listScreen =
                Robolectric.buildActivity(MessageListActivity.class, TestServer.awaitStarted()).setup();
        RecyclerView list = find(listScreen.get(), R.id.recyclerview_message_list);
        TestServer.await(() -> list.getChildCount() == 2);
        // The Loan tab's message dot comes from the same answer: two unread.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_home_message_point).getVisibility());
        assertEquals("Loan Lent", text(list.getChildAt(0), R.id.tvTitleMessageListItem));

        list.getChildAt(0).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MessageInfoActivity.class.getName(), next.getComponent().getClassName());
        int[] read = {-1};
        EventSubscriber readResult = new EventSubscriber() {
            public void onRead(ErrorDetailResult result) {
                read[0] = result.status;
            }
        };
        readResult.register();
        ActivityController<MessageInfoActivity> infoScreen = Robolectric.buildActivity(MessageInfoActivity.class, next).setup();
        MessageInfoActivity info = infoScreen.get();
        assertEquals("Loan Lent", text(info.getWindow().getDecorView(), R.id.tv_title_message_info));
        TestServer.await(() -> read[0] == 0);
        readResult.unregister();

        listScreen.pause().resume();
        TestServer.await(() -> list.getChildCount() == 2
                && list.getChildAt(0).findViewById(R.id.viewReadMessageListItem).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.viewReadMessageListItem).getVisibility());
        infoScreen.pause().stop().destroy();
        listScreen.pause().stop().destroy();
        assertFalse(subscribed(MessageInfoActivity.class) || subscribed(MessageListActivity.class));
    }

    @Test
    public void settingsLogOutBackAtLoginWithEmptyUserStore() throws Exception {
        MainActivity main = mine("81270000005");
        entryView(main, R.drawable.ic_mine_setting).performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        RecyclerView rows = find(settings, R.id.rv_setting_view);
        rows.getChildAt(0).findViewById(R.id.item_layout).performClick();
        TestServer.awaitDialogView(R.id.btn_negative).performClick();
        assertEquals(MobileCheckActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        assertFalse(UserStore.getInstance().isLoggedIn());
        assertTrue(UserStore.getInstance().getPhone().isEmpty());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelAccountFromFaqPageWithSmsCodeLogsOut() throws Exception {
        String mobile = "81270000006";
        VerifyUnsubscribeActivity verify = cancelUntilCode(mobile);
        TestServer.awaitDialogView(R.id.btn_commit_unsubscribe_reminder_dialog).performClick();
        TestServer.awaitDialogView(R.id.btn_commit_unsubscribe_confirm_dialog).performClick();
        assertFalse(UserStore.getInstance().isLoggedIn());
        assertTrue(TestServer.ask("account?mobile=" + mobile + "&password=secret88").contains("uid"));
    }

    @Test
    public void aboutShowsCustomerService() throws Exception {
        MainActivity main = mine("81270000008");
        entryView(main, R.drawable.ic_mine_about).performClick();
        ActivityController<AboutActivity> aboutScreen = Robolectric.buildActivity(AboutActivity.class, TestServer.awaitStarted()).setup();
        AboutActivity about = aboutScreen.get();
        TestServer.await(() -> "cs@localhost".equals(text(about.getWindow().getDecorView(), R.id.tv_email)));
        assertEquals("Alamat CS\nlocalhost", text(about.getWindow().getDecorView(), R.id.tv_address));
        // The toolbar above the screen's first line.
        assertTrue(TestServer.top(about.findViewById(R.id.ib_back)) < TestServer.top(about.findViewById(R.id.tv_name_version)));
        TestServer.tap(about.findViewById(R.id.layout_contract));
        assertEquals(AppConstants.userPrivacyUrl, TestServer.awaitStarted().getStringExtra("url"));
        TestServer.tap(about.findViewById(R.id.layout_terms));
        assertEquals(AppConstants.userServiceUrl, TestServer.awaitStarted().getStringExtra("url"));
        aboutScreen.pause().stop().destroy();
        assertFalse(subscribed(AboutActivity.class));
    }

    /** The rating after an application (ApplyResultActivity, as the apply screens open it), then the Play review. */
    @Test
    public void ratingAfterLoanIsSubmittedOnceThenPlayReview() throws Exception {
        String mobile = "81270000011";
        TestServer.login(mobile);
        TestServer.ask("lend?mobile=" + mobile + "&amount=1000000&term=14");
        AppController.getInstance().fetchUserStatus();
        TestServer.await(() -> AppController.getInstance().isConfigFlagOne());
        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class,
                ApplyResultActivity.createIntent(RuntimeEnvironment.getApplication(), null, true)).setup().get();
        TestServer.awaitDialogView(R.id.iv_rating5_ratingview).performClick();
        TestServer.awaitDialogView(R.id.tv_rating_confirm).performClick();
        RatingStatusResult[] status = {null};
        EventSubscriber subscriber = new EventSubscriber() {
            public void onStatus(RatingStatusResult event) {
                status[0] = event.ratingStatus.getIs_pop() == 0 ? event : null;
                if (status[0] == null) {
                    AppController.getInstance().fetchRatingStatus();
                }
            }
        };
        subscriber.register();
        AppController.getInstance().fetchRatingStatus();
        TestServer.await(() -> status[0] != null);
        subscriber.unregister();
        assertEquals(1, status[0].ratingStatus.getLoan_succ_times());

        TestServer.awaitDialogView(R.id.btn_ok_rating).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getInstance().getBoolean(CacheKeys.RATING_STATUS_KEY, false));
        assertFalse(result.isFinishing());
    }

    @Test
    public void loggedOutMineEntriesOpenTheLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_tab_bottom_mine).performClick();
        main.findViewById(R.id.layoutOrderHistoryMine).performClick();
        assertEquals(MobileCheckActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
        main.findViewById(R.id.layoutCardVoucherMine).performClick();
        assertEquals(MobileCheckActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledAccountIsRefusedAtLoginUntilWithdrawn() throws Exception {
        String mobile = "81270000009";
        VerifyUnsubscribeActivity verify = cancelUntilCode(mobile);
        View keep = TestServer.awaitDialogView(R.id.btn_continue_unsubscribe_reminder_dialog);
        assertTrue(TestServer.passwordLogin(mobile).text.contains("being cancelled"));
        keep.performClick();
        TestServer.await(verify::isFinishing);
        assertEquals(0, TestServer.passwordLogin(mobile).code);
    }

    @Test
    public void cancelWithUnpaidLoanIsRefused() throws Exception {
        String mobile = "81270000010";
        TestServer.login(mobile);
        TestServer.ask("lend?mobile=" + mobile + "&amount=1000000&term=14");
        UnsubscribeActivity reasons = Robolectric.buildActivity(UnsubscribeActivity.class).setup().get();
        RecyclerView list = find(reasons, R.id.unsubscribe_reason_list);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        reasons.findViewById(R.id.btn_unsubscribe_reason_commit).performClick();
        TestServer.await(() -> "please repay your loan first".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reasons.isFinishing());
    }

    /** Mine's FAQ page links to the cancellation; reason, then the SMS code: the reminder dialog shows. */
    private static VerifyUnsubscribeActivity cancelUntilCode(String mobile) throws Exception {
        MainActivity main = mine(mobile);
        entryView(main, R.drawable.ic_mine_faq).performClick();
        WebViewActivity faq = open(WebViewActivity.class);
        WebView page = find(faq, R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "open://deletion");
        UnsubscribeActivity reasons = open(UnsubscribeActivity.class);
        View commit = find(reasons, R.id.btn_unsubscribe_reason_commit);
        assertFalse(commit.isEnabled());
        RecyclerView list = find(reasons, R.id.unsubscribe_reason_list);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        commit.performClick();
        VerifyUnsubscribeActivity verify = open(VerifyUnsubscribeActivity.class);
        verify.findViewById(R.id.btn_time_unsubscribe_verify).performClick();
        TestServer.await(() -> !TestServer.askQuietly("smscode?mobile=" + mobile).isEmpty());
        TestServer.type(verify, R.id.et_code_unsubscribe_verify, TestServer.ask("smscode?mobile=" + mobile));
        verify.findViewById(R.id.btn_unsubscribe_verify_commit).performClick();
        return verify;
    }

    private static MainActivity mine(String mobile) throws Exception {
        TestServer.login(mobile);
        AppController.getInstance().fetchUserBasicInfo(false);
        TestServer.await(() -> mobile.equals(AppController.getInstance().getUser().phone));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_tab_bottom_mine).performClick();
        TestServer.await(() -> ((RecyclerView) main.findViewById(R.id.rv_mine_view)).getChildCount() > 0);
        return main;
    }

    private static int entry(MainActivity main, int icon) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.rv_mine_view)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((MineFragment.MineItem) adapter.getItem(i)).getIcon() == icon) {
                return i;
            }
        }
        return -1;
    }

    private static View entryView(MainActivity main, int icon) {
        return ((RecyclerView) main.findViewById(R.id.rv_mine_view)).getChildAt(entry(main, icon));
    }

    /** Waits for the screen the app starts, checks its class and brings it up. */
    static <T extends Activity> T open(Class<T> type) throws Exception {
        Intent next = TestServer.awaitStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Whether a screen of the type still has its event handler on the app's event bus. */
    private static boolean subscribed(Class<?> screen) {
        List<EventSubscriber> subscribers = ReflectionHelpers.getField(EventBus2.getInstance(), "subscribers");
        return subscribers.stream().anyMatch(subscriber -> subscriber.getClass().getEnclosingClass() == screen);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Activity activity, int id) {
        return (V) activity.findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
