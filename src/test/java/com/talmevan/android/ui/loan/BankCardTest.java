package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.ui.loan.bank.BankListActivity;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.view.DivisionEditText;
import com.talmevan.android.view.RongDivisionEditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Bank card binding, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void cardOfAChosenBankIsBoundAndTheStepDone() throws Exception {
        String mobile = "81250000041";
        ApplyStepsTest.login(mobile);
        BankCardActivity bank = open();
        // The card number field takes the screen's width, as the payee's field above it does.
        assertEquals(bank.findViewById(R.id.cltv_owner).getWidth(), bank.findViewById(R.id.et_bank_no).getWidth());
        enter(bank, "Budi Santoso", "123456789");
        assertFalse("a card number needs ten digits", bank.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) bank.findViewById(R.id.et_bank_no)).setText("1234567890123");
        bank.findViewById(R.id.btn_submit).performClick();
        TestServer.awaitDialogView(R.id.btn_commit_bank_confirm).performClick();
        TestServer.await(bank::isFinishing);

        JSONObject saved = new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=bankcard"));
        assertEquals("1234567890123", saved.getString("bank_card"));
        assertEquals("BCA", saved.getString("bank_code"));
        assertEquals(1, AppController.getInstance().getIntConfig(CacheKeys.BANK_CARD_KEY));
    }

    @Test
    public void cardNumberTheServerRefusesIsShownAndMayBeRetried() throws Exception {
        ApplyStepsTest.login("81250000042");
        BankCardActivity bank = open();
        enter(bank, "Budi Santoso", "12345678901234567890");
        bank.findViewById(R.id.btn_submit).performClick();
        TestServer.awaitDialogView(R.id.btn_commit_bank_confirm).performClick();
        TestServer.await(() -> "invalid bank account number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bank.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(3, AppController.getInstance().getIntConfig(CacheKeys.BANK_CARD_KEY));
    }

    @Test
    public void bankSearchThatMatchesNoBankEmptiesTheList() throws Exception {
        ApplyStepsTest.login("81250000043");
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class,
                BankListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView banks = (RecyclerView) list.findViewById(R.id.rv_bank_list);
        TestServer.await(() -> banks.getAdapter().getItemCount() > 0);
        TestServer.type(list, R.id.word_bank_list, "no such bank");
        assertEquals(0, banks.getAdapter().getItemCount());
    }

    /** The bank card step as the steps list opens it. */
    private static BankCardActivity open() {
        return Robolectric.buildActivity(BankCardActivity.class,
                BankCardActivity.createIntent(RuntimeEnvironment.getApplication(), null, 0)).setup().get();
    }

    /** The payee, the first popular bank of the bank list, and the card number. */
    private static void enter(BankCardActivity bank, String name, String number) throws Exception {
        TestServer.type(bank, R.id.cltv_owner, name);
        bank.findViewById(R.id.cltv_bank_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(bank).getNextStartedActivityForResult();
        assertEquals(BankListActivity.class.getName(), pick.intent.getComponent().getClassName());
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, pick.intent).setup().get();
        RecyclerView hot = (RecyclerView) list.findViewById(R.id.rv_hot_bank_list);
        TestServer.await(() -> hot.findViewHolderForAdapterPosition(0) != null);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(list.isFinishing());
        shadowOf(bank).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ((EditText) bank.findViewById(R.id.et_bank_no)).setText(number);
    }

    @Test
    public void cardNumberFieldsTakeWholeGroupsOfFourAndGiveTheDigitsBack() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DivisionEditText eight = new DivisionEditText(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.rongTotalLength, "8").build());
        RongDivisionEditText twelve = new RongDivisionEditText(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.group_size, "12").build());
        for (char digit : "12345678901234".toCharArray()) {
            eight.append(String.valueOf(digit));
            twelve.append(String.valueOf(digit));
        }
        assertEquals("1234 5678", eight.getText().toString());
        assertEquals("1234 5678 9012", twelve.getText().toString());
        // Built in code, without attributes, they still strip the default separator.
        DivisionEditText plain = new DivisionEditText(screen);
        plain.setText("1234 5678");
        assertEquals("12345678", plain.getRawText());
        RongDivisionEditText rongPlain = new RongDivisionEditText(screen);
        rongPlain.setText("1234 5678");
        assertEquals("12345678", rongPlain.getRawText());
        // A number given whole takes the separator set in the layout.
        DivisionEditText dashed = new DivisionEditText(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.sperator, "-").build());
        dashed.setOriginText("1234567890123456", DivisionEditText.InputNumberType.BANK);
        assertEquals("1234-5678-9012-3456", dashed.getText().toString());
        assertEquals("1234567890123456", dashed.getRawText());
        RongDivisionEditText rongDashed = new RongDivisionEditText(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.separator, "-").build());
        rongDashed.setOriginText("1234567890123456", RongDivisionEditText.InputNumberType.BANK);
        assertEquals("1234-5678-9012-3456", rongDashed.getText().toString());
        assertEquals("1234567890123456", rongDashed.getRawText());
    }
}
