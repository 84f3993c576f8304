package com.talmevan.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.base.base.compat.net.core.HttpDispatcher;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.ui.adapter.ProductListAdapter;
import com.talmevan.android.ui.loan.ApplyPreviewActivity;
import com.talmevan.android.ui.loan.MessageApproveListActivity;
import com.talmevan.android.ui.login.MobileCheckActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The Loan tab (HomeFragment of MainActivity) against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoanTabTest {

    @Test
    public void loggedOutHomeShowsProductsAndApplyLeadsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = list(main, R.id.productListView, 2);
        assertEquals("2.000.000", text(products.getChildAt(0), R.id.tv_amount_product_item));
        assertEquals("14 hari", text(products.getChildAt(0), R.id.tv_term_product_item));
        assertEquals("60 hari", text(products.getChildAt(1), R.id.tv_term_product_item));

        products.getChildAt(0).findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MobileCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInHomeShowsCouponBannerAndTheOrderItConfirms() throws Exception {
        String mobile = "81240000002";
        TestServer.login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(main, R.id.productListView, 2);
        TestServer.await(() -> main.findViewById(R.id.layout_home_risk_coupon).getVisibility() == View.VISIBLE);
        TestServer.await(() -> main.findViewById(R.id.banner_list).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_floating_sign).getVisibility());
        TestServer.reach(main.findViewById(R.id.layout_home_risk_coupon));
        // The banner page on the screen opens its link, as AdsenseNavigator does.
        BGABanner banner = (BGABanner) main.findViewById(R.id.banner_list);
        String shown = new String[] {"open://product", "open://invite"}[banner.getCurrentItem()];
        ViewGroup pages = (ViewGroup) banner.getViews().get(0).getParent();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                TestServer.tap(pages.getChildAt(i));
            }
        }
        Intent[] link = {null};
        TestServer.await(() -> (link[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && shown.equals(link[0].getDataString()));

        TestServer.ask("order?mobile=" + mobile + "&status=4");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.refreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        RecyclerView orders = list(main, R.id.orderListView, 1);
        TextView button = orders.getChildAt(0).findViewById(R.id.btn_repay_loan_item);
        assertEquals("Confirm", button.getText().toString());
        button.performClick();
        TestServer.await(() -> "In review".equals(text(orders.getChildAt(0), R.id.btn_repay_loan_item)));
        assertFalse(orders.getChildAt(0).findViewById(R.id.btn_repay_loan_item).isEnabled());
    }

    @Test
    public void chosenTermAndAmountAreKeptWhenApplying() throws Exception {
        String mobile = "81240000003";
        TestServer.login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View product = list(main, R.id.productListView, 2).getChildAt(0);

        product.findViewById(R.id.tv_term_product_item).performClick();
        pick(1);
        TestServer.await(() -> "7 hari".equals(text(product, R.id.tv_term_product_item)));
        product.findViewById(R.id.tv_amount_product_item).performClick();
        pick(2);
        TestServer.await(() -> "1.000.000".equals(text(product, R.id.tv_amount_product_item)));
        // Confirmed without a scroll, each picker keeps the choice that it shows.
        product.findViewById(R.id.tv_term_product_item).performClick();
        TestServer.awaitDialogView(R.id.positivePickerDialog).performClick();
        product.findViewById(R.id.tv_amount_product_item).performClick();
        TestServer.awaitDialogView(R.id.positivePickerDialog).performClick();

        product.findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MessageApproveListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101 1000000 7", TestServer.ask("amountterm?mobile=" + mobile));
    }

    @Test
    public void doneStepsWaitForTheLimitThenApplyOpensThePreview() throws Exception {
        String mobile = "81240000004";
        TestServer.login(mobile);
        TestServer.ask("steps?mobile=" + mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View waiting = list(main, R.id.productListView, 2).getChildAt(1);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.layout_wait_calc_product_view).getVisibility());

        TestServer.await(() -> ((RecyclerView) main.findViewById(R.id.productListView)).getChildAt(1)
                .findViewById(R.id.layout_normal_product_view).getVisibility() == View.VISIBLE);
        View product = ((RecyclerView) main.findViewById(R.id.productListView)).getChildAt(1);
        product.findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(ApplyPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("product_id_term"));
        assertEquals("102 4000000 60", TestServer.ask("amountterm?mobile=" + mobile));
    }

    @Test
    public void repaidCustomerIsShownTheLargerProductsCalculationAndAppliesForIt() throws Exception {
        String mobile = "81240000005";
        TestServer.login(mobile);
        TestServer.ask("order?mobile=" + mobile + "&status=1&repaid=1");
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView amount = (TextView) TestServer.awaitDialogView(R.id.tv_loanAmount1_adjusted_calculate);
        TestServer.await(() -> "4000000".equals(amount.getText().toString()));
        String due = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + 60 * 86_400_000L));
        assertEquals(due, ((TextView) TestServer.awaitDialogView(R.id.tv_loanTime1_adjusted_calculate)).getText().toString());

        TestServer.awaitDialogView(R.id.btn_continue_adjusted_calculate).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MessageApproveListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102 4000000 60", TestServer.ask("amountterm?mobile=" + mobile));
    }

    @Test
    public void orderInReviewWaitsAndOrderToSignCanBeCancelled() throws Exception {
        String mobile = "81240000006";
        TestServer.login(mobile);
        TestServer.ask("order?mobile=" + mobile + "&status=2");
        TestServer.ask("order?mobile=" + mobile + "&status=3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView orders = list(main, R.id.orderListView, 2);
        View sign = orders.getChildAt(0);
        View review = orders.getChildAt(1);
        assertTrue(sign.findViewById(R.id.btn_repay_loan_item).isEnabled());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.btn_cancel_loan_item).getVisibility());
        assertFalse(review.findViewById(R.id.btn_repay_loan_item).isEnabled());
        assertEquals(View.GONE, review.findViewById(R.id.btn_cancel_loan_item).getVisibility());

        sign.findViewById(R.id.btn_cancel_loan_item).performClick();
        TestServer.await(() -> orders.getChildCount() == 1);
        assertEquals("In review", text(orders.getChildAt(0), R.id.btn_repay_loan_item));
    }

    @Test
    public void bannerWithoutLinksShowsItsImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(main, R.id.productListView, 2);
        UserAdsenseInfoList ads = new UserAdsenseInfoList();
        ads.add(new UserAdsenseInfoList.UserAdsenseInfo());
        ads.get(0).setImg_url("https://localhost/one.png,https://localhost/two.png");
        Object home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        ReflectionHelpers.callInstanceMethod(home, "showBanner", ClassParameter.from(UserAdsenseInfoList.class, ads));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_list).getVisibility());
    }

    @Test
    public void productRowBoundAgainShowsOnlyItsLayoutAndStopsTheCountdownItShowed() throws Exception {
        TestServer.login("81240000013");
        LoanHome home = HttpDispatcher.execute2(new LoanHome.LoanListRequest());
        home.linkAmountAndTermForProducts();
        LoanHome.ProductInfoBean model = home.getProductList().get(0);
        ReflectionHelpers.setField(model, "pid", "7");
        ReflectionHelpers.setField(model, "startTime", 0L);
        ReflectionHelpers.setField(model, "expireTime", 60_000L);
        LoanHome.ProductInfoBean masked = home.getProductList().get(1);
        masked.setShowMaskPage(true);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        ProductListAdapter adapter = new ProductListAdapter(screen);
        int[] ended = {0};
        adapter.setListener((ProductListAdapter.ProductListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ProductListAdapter.ProductListener.class}, (proxy, method, args) -> {
                    ended[0] += method.getName().equals("onCountdownFinished") ? 1 : 0;
                    return null;
                }));
        rows.setAdapter(adapter);
        screen.setContentView(rows);
        adapter.setList(Collections.singletonList(model));
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_model_product_view).getVisibility());
        adapter.setList(Collections.singletonList(masked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(row, rows.getChildAt(0));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_new_product_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.layout_model_product_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("the model product's countdown stopped with its row", 0, ended[0]);
    }

    /** Picks the option at the position in the showing picker dialog, as a scroll would, and confirms. */
    static void pick(int position) throws Exception {
        NumberPicker picker = (NumberPicker) TestServer.awaitDialogView(R.id.pickerViewDialog);
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, position), ClassParameter.from(boolean.class, true));
        TestServer.awaitDialogView(R.id.positivePickerDialog).performClick();
    }

    static RecyclerView list(MainActivity main, int id, int rows) throws Exception {
        RecyclerView list = (RecyclerView) main.findViewById(id);
        TestServer.await(() -> list.getChildCount() == rows);
        return list;
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
