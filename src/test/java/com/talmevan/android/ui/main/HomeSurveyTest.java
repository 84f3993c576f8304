package com.talmevan.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.base.init.content.notify.EventSubscriber;

import app.loan.model.SimpleErrorResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Loan tab's survey after a cancelled order, and withdrawing a pending account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class HomeSurveyTest {

    @Test
    public void cancelledOrderAsksWhyAndKeepsTheChosenReasonButNotNone() throws Exception {
        String mobile = "81310000001";
        TestServer.login(mobile);
        String orderNo = TestServer.ask("order?mobile=" + mobile + "&status=3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoanTabTest.list(main, R.id.orderListView, 1).getChildAt(0).findViewById(R.id.btn_cancel_loan_item).performClick();

        TextView title = (TextView) TestServer.awaitDialogView(R.id.tv_title_survey_tips_home);
        assertEquals("Why did you cancel?", title.getText().toString());
        TestServer.awaitDialogView(R.id.btn_cancel_survey_tips).performClick();
        View confirm = TestServer.awaitDialogView(R.id.btn_confirm_survey_home);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isShown());
        assertEquals("null", TestServer.ask("survey?mobile=" + mobile));

        RecyclerView reasons = (RecyclerView) TestServer.awaitDialogView(R.id.list_view_survey_reason_item);
        TestServer.await(() -> reasons.getChildCount() == 4);
        reasons.getChildAt(2).performClick();
        confirm.performClick();
        assertFalse(confirm.isShown());
        TestServer.await(() -> !"null".equals(TestServer.askQuietly("survey?mobile=" + mobile)));
        JSONObject answer = new org.json.JSONArray(TestServer.ask("survey?mobile=" + mobile)).getJSONObject(0);
        assertEquals(orderNo, answer.getString("order_no"));
        assertEquals("3", answer.getString("reason_index"));
        assertEquals("Fees too high", answer.getString("reason"));
    }

    @Test
    public void pendingAccountCancellationIsWithdrawnFromTheLoanTab() throws Exception {
        String mobile = "81310000002";
        TestServer.login(mobile);
        String date = TestServer.ask("cancelling?mobile=" + mobile);
        assertTrue(TestServer.passwordLogin(mobile).text.contains("being cancelled"));
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView shown = (TextView) TestServer.awaitDialogView(R.id.tv_date_unsubscribe_repeat_dialog);
        assertEquals(date, shown.getText().toString());
        SimpleErrorResult[] withdrawn = {null};
        new EventSubscriber() {
            public void onWithdrawn(SimpleErrorResult event) {
                withdrawn[0] = event;
            }
        }.register();
        TestServer.awaitDialogView(R.id.btn_cancel_unsubscribe_repeat_dialog).performClick();
        TestServer.await(() -> withdrawn[0] != null);
        assertEquals(0, withdrawn[0].errorCode);
        assertFalse(shown.isShown());
        assertEquals(0, TestServer.passwordLogin(mobile).code);
    }
}
