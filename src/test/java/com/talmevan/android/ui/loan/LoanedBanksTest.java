package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.loan.bank.LoanedBanksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bank card step once done: the accounts that loans are paid to (bank/personalcenter). */
@RunWith(RobolectricTestRunner.class)
public class LoanedBanksTest {

    @Test
    public void doneBankCardStepListsTheAccountLoansArePaidTo() throws Exception {
        String mobile = "81340000003";
        ApplyStepsTest.loginWithAllStepsDone(mobile);
        MessageApproveListActivity steps = ApplyStepsTest.openStepsFromMine("2");
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.rv_list);
        TestServer.await(() -> list.findViewHolderForAdapterPosition(4) != null);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(LoanedBanksActivity.class.getName(), next.getComponent().getClassName());

        Activity banks = Robolectric.buildActivity(LoanedBanksActivity.class, next).setup().get();
        RecyclerView records = banks.findViewById(R.id.recyclerview_loaned_record);
        TestServer.await(() -> records.getChildCount() == 1);
        assertEquals("Bank Central Asia", ((TextView) records.getChildAt(0).findViewById(R.id.tv_name_bank_record)).getText().toString());
        assertEquals("****0123", ((TextView) records.getChildAt(0).findViewById(R.id.tv_code_bank_record)).getText().toString());
    }
}
