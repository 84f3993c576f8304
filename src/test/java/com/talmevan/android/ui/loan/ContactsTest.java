package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.view.ButtonV2LabelEditView;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Emergency contacts, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void twoContactsAreSavedAndReadBack() throws Exception {
        String mobile = "81250000021";
        ApplyStepsTest.login(mobile);
        EmergencyContactListActivity contacts = openEmpty();
        fill(contacts, "Budi Santoso", "081250000099", "Siti Aminah", "081250000098");
        TestServer.tap(contacts.findViewById(R.id.btn_submit));
        TestServer.await(contacts::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertEquals(1, AppController.getInstance().getIntConfig(CacheKeys.CONTACT_KEY));

        JSONArray saved = new JSONArray(TestServer.ask("saved?mobile=" + mobile + "&section=emergs"));
        assertEquals("Siti Aminah", saved.getJSONObject(1).getString("emergs_name"));
        EmergencyContactListActivity again = open();
        ButtonV2LabelEditView phone = (ButtonV2LabelEditView) again.findViewById(R.id.blev_phone02);
        TestServer.await(() -> "081250000098".equals(phone.getValueText()));
        assertTrue(shows(again.findViewById(R.id.cltv_relation01), "Orang tua"));
    }

    @Test
    public void ownNumberOrTheSameNumberTwiceIsRefused() throws Exception {
        ApplyStepsTest.login("81250000022");
        EmergencyContactListActivity contacts = openEmpty();
        fill(contacts, "Budi Santoso", "081250000096", "Siti Aminah", "081250000097");
        assertTrue(contacts.findViewById(R.id.btn_submit).isEnabled());

        TestServer.type(contacts, R.id.blev_phone01, "+62 812-5000-0022");
        assertTrue(shows(contacts.findViewById(R.id.blev_phone01), "nomor pengguna adalah sama"));
        assertFalse(contacts.findViewById(R.id.btn_submit).isEnabled());

        TestServer.type(contacts, R.id.blev_phone01, "081250000097");
        assertTrue(shows(contacts.findViewById(R.id.blev_phone01), "terjadi pengulangan"));
        assertFalse(contacts.findViewById(R.id.btn_submit).isEnabled());

        TestServer.type(contacts, R.id.blev_phone01, "0812 5000 0096");
        assertTrue(contacts.findViewById(R.id.btn_submit).isEnabled());
    }

    /** The screen the steps list opens for the contacts step, once it has loaded what is saved. */
    private static EmergencyContactListActivity open() throws Exception {
        EmergencyContactListActivity contacts = Robolectric.buildActivity(EmergencyContactListActivity.class,
                EmergencyContactListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        return contacts;
    }

    /** Opens the screen for an account with no contacts yet: once loaded, it leads to the first name. */
    private static EmergencyContactListActivity openEmpty() throws Exception {
        EmergencyContactListActivity contacts = open();
        InputMethodManager keyboard = contacts.getSystemService(InputMethodManager.class);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(keyboard).isSoftInputVisible();
        });
        return contacts;
    }

    private static void fill(EmergencyContactListActivity contacts, String name1, String phone1, String name2, String phone2) {
        TestServer.type(contacts, R.id.clet_name01, name1);
        TestServer.type(contacts, R.id.blev_phone01, phone1);
        contacts.findViewById(R.id.cltv_relation01).performClick();
        UserInfoTest.pickFirstChoice();
        TestServer.type(contacts, R.id.clet_name02, name2);
        TestServer.type(contacts, R.id.blev_phone02, phone2);
        contacts.findViewById(R.id.cltv_relation02).performClick();
        UserInfoTest.pickFirstChoice();
    }

    /** Whether a visible text inside the view holds the words. */
    static boolean shows(View view, String words) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().contains(words);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }
}
