package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.ui.main.LauncherActivity;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loan application's steps list, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApplyStepsTest {

    @Test
    public void stepsListFromMineOpensFirstStepAndKeepsLaterOnesClosed() throws Exception {
        TestServer.login("81250000001");
        MessageApproveListActivity steps = openStepsFromMine("1");
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.rv_list);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_msg_auth_undo_enable, statusIcon(list, 0));
        assertEquals(R.drawable.ic_msg_auth_undo_disable, statusIcon(list, 3));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(null, shadowOf(steps).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signSwitchOnAtTheStartAddsTheESignStep() throws Exception {
        TestServer.ask("signswitch?status=1");
        try {
            TestServer.login("81250000003");
            Robolectric.buildActivity(LauncherActivity.class).setup();
            TestServer.await(() -> AppPreferences.getInstance().getBoolean(CacheKeys.SIGH_SWITCH_KEY, false));
            RecyclerView list = (RecyclerView) openStepsFromMine("1").findViewById(R.id.rv_list);
            assertEquals(8, list.getAdapter().getItemCount());
        } finally {
            TestServer.ask("signswitch?status=0");
        }
    }

    @Test
    public void applyFromTheDoneStepsListOpensThePreviewOnceWithTheLoanTabBeneath() throws Exception {
        String mobile = "81250000002";
        loginWithAllStepsDone(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = (RecyclerView) main.findViewById(R.id.productListView);
        TestServer.await(() -> products.getChildCount() == 2);
        MessageApproveListActivity steps = Robolectric.buildActivity(MessageApproveListActivity.class,
                MessageApproveListActivity.intentForNewProduct(main, "102", false)).setup().get();
        TestServer.await(() -> steps.findViewById(R.id.btn_apply_now).isEnabled());

        steps.findViewById(R.id.btn_apply_now).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(ApplyPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", TestServer.ask("amountterm?mobile=" + mobile).split(" ")[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Makes the account and logs in as it, with every step of the application done and a bank card bound. */
    static void loginWithAllStepsDone(String mobile) throws Exception {
        TestServer.login(mobile);
        TestServer.ask("steps?mobile=" + mobile);
        TestServer.ask("card?mobile=" + mobile);
    }

    /** Logs in as the login screens do: the account, then the user's basic info (user/getuserbaseinfo). */
    static void login(String mobile) throws Exception {
        TestServer.login(mobile);
        AppController.getInstance().fetchUserBasicInfo(true);
        TestServer.await(() -> AppController.getInstance().getUser() != null && mobile.equals(AppController.getInstance().getUser().phone));
    }

    /** Mine tab, its information entry: the steps list. */
    /** Opens the steps list from Mine, once the Loan tab's home has loaded (which resets the loan type to 2). */
    static MessageApproveListActivity openStepsFromMine(String loanType) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> "2".equals(AppPreferences.getInstance().getString(CacheKeys.TYPE_LOAN_KEY)));
        // The Loan tab's apply on a business product (1) chooses the full list of steps.
        AppPreferences.getInstance().putString(CacheKeys.TYPE_LOAN_KEY, loanType);
        main.findViewById(R.id.id_tab_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layoutInformationMine).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MessageApproveListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MessageApproveListActivity.class, next).setup().get();
    }

    static int statusIcon(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_status);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
