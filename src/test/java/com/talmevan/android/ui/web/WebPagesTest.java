package com.talmevan.android.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.loan.ApplyResultActivity;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.ui.mine.AboutActivity;

import app.bridge.JsBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages, served by the loan server stand-in. Robolectric's WebView runs no JavaScript: the
 * tests check the page each screen loads, then call the bridge's methods as that page's script does.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void aboutOpensTheTermsPageWhoseCloseCallEndsTheScreen() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.layout_terms).performClick();
        Intent next = TestServer.awaitStarted();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView page = (WebView) web.findViewById(R.id.webView);
        assertEquals(AppConstants.userServiceUrl, served(page, "Terms of service"));
        // A link on the page is loaded once, by the screen: the web view must not load it again.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppConstants.userPrivacyUrl));
        assertEquals(AppConstants.userPrivacyUrl, shadowOf(page).getLastLoadedUrl());

        ((JsBridge) shadowOf(page).getJavascriptInterface("android")).finishCurrent();
        assertTrue(web.isFinishing());
    }

    @Test
    public void calculatorPageEncodesItsRequestForTheLoggedInAccount() throws Exception {
        TestServer.login("81310000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        product(main).findViewById(R.id.tv_calculate_product_item).performClick();
        ViewGroup container = (ViewGroup) TestServer.awaitDialogView(R.id.webview_container_preview_calculation);
        WebView page = (WebView) container.getChildAt(0);
        assertEquals(AppConstants.getCalculationUrl(), served(page, "android.encodeData"));

        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("android");
        JSONObject request = new JSONObject(bridge.encodeData("{\"loan_amount\":2000000}", 1));
        assertEquals("{\"loan_amount\":2000000}", NetworkConfig.decode(request.getString("data"), true));
        assertEquals(String.valueOf(UserStore.getInstance().getUid()), request.getString("uid"));
        assertEquals(UserStore.getInstance().getTicket(), request.getString("ticket"));
    }

    @Test
    public void memberAppliesOnTheMemberPageAndItsConfirmOpensTheResult() throws Exception {
        String mobile = "81310000006";
        TestServer.login(mobile);
        TestServer.ask("member?mobile=" + mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        product(main).findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        CommonWebViewActivity member = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
        WebView page = (WebView) member.findViewById(R.id.webView);
        assertEquals(AppConstants.getMemberUrl(), served(page, "android.confirmToResult"));

        ((CommonWebViewActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).confirmToResult();
        assertEquals(ApplyResultActivity.class.getName(), TestServer.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void homePolicyDialogConfirmsOnlyWhenAgreed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        product(main);
        main.findViewById(R.id.tv_privacy).performClick();
        ViewGroup container = (ViewGroup) TestServer.awaitDialogView(R.id.webview_container_dialog_policy);
        assertEquals(AppConstants.userServiceUrl, served((WebView) container.getChildAt(0), "Terms of service"));
        CheckBox agree = (CheckBox) TestServer.awaitDialogView(R.id.cb_agreement_dialog_policy);
        View confirm = TestServer.awaitDialogView(R.id.btn_confirm_dialog_policy);
        agree.setChecked(false);
        confirm.performClick();
        assertTrue(confirm.isShown());

        agree.setChecked(true);
        confirm.performClick();
        assertFalse(confirm.isShown());
        assertTrue(((CheckBox) main.findViewById(R.id.cb_login_check_agreement)).isChecked());
    }

    @Test
    public void agreementPageNeedsTheCheckAndGivesTheTicketOnlyToItsOwnPage() throws Exception {
        TestServer.login("81310000007");
        Intent intent = CheckWebViewActivity.createUrlIntent(RuntimeEnvironment.getApplication(), AppConstants.userPrivacyUrl, "Privacy", 2);
        CheckWebViewActivity terms = Robolectric.buildActivity(CheckWebViewActivity.class, intent).setup().get();
        WebView page = (WebView) terms.findViewById(R.id.webView);
        assertEquals(AppConstants.userPrivacyUrl, served(page, "Privacy policy"));
        terms.findViewById(R.id.dvagree).performClick();
        assertFalse(terms.isFinishing());

        WebViewClient client = shadowOf(page).getWebViewClient();
        CheckWebViewActivity.DataEncodeBridge bridge = (CheckWebViewActivity.DataEncodeBridge) shadowOf(page).getJavascriptInterface("Android");
        client.onPageStarted(page, AppConstants.userPrivacyUrl, null);
        assertEquals(UserStore.getInstance().getTicket(), new JSONObject(bridge.encodeData("{}", 0)).getString("ticket"));
        client.onPageStarted(page, "http://localhost:8080/other", null);
        assertFalse(new JSONObject(bridge.encodeData("{}", 0)).has("ticket"));

        ((CheckBox) terms.findViewById(R.id.cbagree)).setChecked(true);
        terms.findViewById(R.id.dvagree).performClick();
        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }

    /** The first product row of the Loan tab, once the products are shown. */
    private static View product(MainActivity main) throws Exception {
        RecyclerView products = (RecyclerView) main.findViewById(R.id.productListView);
        TestServer.await(() -> products.getChildCount() == 2);
        return products.getChildAt(0);
    }

    /** The address the web view loaded, after checking that this machine serves it a page holding the text. */
    private static String served(WebView page, String text) throws Exception {
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(TestServer.fetch(url).contains(text));
        return url;
    }
}
