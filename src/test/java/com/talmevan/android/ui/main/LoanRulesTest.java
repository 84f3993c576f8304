package com.talmevan.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.loan.LoanCalculate;
import com.talmevan.android.bean.loan.LoanCanApply;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.LoanInfoCommit;
import com.talmevan.android.bean.loan.LoanSubmitReLoan;
import com.talmevan.android.http.ApiRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the products: what a calculation gives, which amounts and terms are refused. */
@RunWith(RobolectricTestRunner.class)
public class LoanRulesTest {

    @Test
    public void calculationDependsOnProductAndTermAndTheOrderRepaysIt() throws Exception {
        TestServer.login("81240000010");
        LoanCalculate shortLoan = HttpDispatcher.execute2(new LoanCalculate.CalculateRequest(1_000_000, 14, 1));
        assertEquals("80000", shortLoan.getAdminAmount());
        assertEquals("14000", shortLoan.getInterestAmount());
        assertEquals("920000", shortLoan.getActualAmount());
        assertEquals("1014000", shortLoan.getRepayTotalAmount());
        LoanCalculate longLoan = HttpDispatcher.execute2(new LoanCalculate.CalculateRequest(2_000_000, 60, 1));
        assertEquals("200000", longLoan.getAdminAmount());
        assertEquals("96000", longLoan.getInterestAmount());
        assertEquals("2096000", longLoan.getRepayTotalAmount());

        HttpDispatcher.execute2(new LoanInfoCommit.SaveTempAmountTermRequest(1_000_000, 14, 1, "101"));
        HttpDispatcher.execute2(new LoanSubmitReLoan.ReloanConfirmRequest("101"));
        LoanHome home = HttpDispatcher.execute2(new LoanHome.LoanListRequest());
        assertEquals(shortLoan.getRepayTotalAmount(), home.getLoanList().get(0).getPayAmount());
        assertEquals("You already have a loan in progress", refusal(new LoanCanApply.CanApplyRequest("102", 0)));
    }

    @Test
    public void amountOutOfRangeOffStepOrWithoutTermIsRefused() throws Exception {
        TestServer.login("81240000011");
        String range = "The amount must be from 500000 to 2000000 in steps of 500000";
        assertEquals(range, refusal(new LoanInfoCommit.SaveTempAmountTermRequest(2_500_000, 14, 1, "101")));
        assertEquals(range, refusal(new LoanInfoCommit.SaveTempAmountTermRequest(750_000, 14, 1, "101")));
        assertEquals("Choose a term of the product", refusal(new LoanInfoCommit.SaveTempAmountTermRequest(1_000_000, 0, 1, "101")));
        assertEquals("No product lends 5000000 for 7 days", refusal(new LoanCalculate.CalculateRequest(5_000_000, 7, 1)));
    }

    @Test
    public void calculationScreenShowsTheDueTimeBesideTheAmount() throws Exception {
        TestServer.login("81240000012");
        CalculateActivity screen = Robolectric.buildActivity(CalculateActivity.class, CalculateActivity.createProductIntent(
                RuntimeEnvironment.getApplication(), "101", "1000000", 14, 1)).setup().get();
        TextView dueTime = (TextView) screen.findViewById(R.id.tv_loanTime1_calculate);
        TestServer.await(() -> dueTime.getText().length() > 0);
        assertEquals("1000000", ((TextView) screen.findViewById(R.id.tv_loanAmount1_calculate)).getText().toString());
    }

    private static String refusal(ApiRequest<?> request) {
        try {
            HttpDispatcher.execute2(request);
            fail("expected a refusal");
            return null;
        } catch (ServerException e) {
            return e.getMessage();
        }
    }
}
