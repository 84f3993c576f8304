package com.talmevan.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen as a user sees it: the Loan tab's products above the tab bar, the tabs, the error view. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void productsShowAboveTheTabBarAndTheTabsSwitch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView products = LoanTabTest.list(main, R.id.productListView, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.loading_view));
        View row = products.getChildAt(0);
        int amount = TestServer.top(row.findViewById(R.id.tv_amount_product_item));
        int term = TestServer.top(row.findViewById(R.id.tv_term_product_item));
        int apply = TestServer.top(row.findViewById(R.id.btn_apply_product_item));
        assertTrue(amount < term && term < apply);
        assertTrue(TestServer.top(main.findViewById(R.id.id_content)) < TestServer.top(main.findViewById(R.id.main_tab_bottom)));

        View loan = main.findViewById(R.id.id_tab_bottom_loan);
        View mine = main.findViewById(R.id.id_tab_bottom_mine);
        assertEquals(TestServer.top(loan), TestServer.top(mine));
        assertTrue(loan.isSelected());
        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isSelected() && !loan.isSelected());
        assertTrue(main.findViewById(R.id.rv_mine_view).isShown());
        assertFalse(products.isShown());
        loan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(products.isShown());
    }

    @Test
    public void failedProductListShowsTheErrorView() throws Exception {
        TestServer.ask("fail?path=product/loanlist");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> main.findViewById(R.id.btn_retry) != null);
        assertNull(main.findViewById(R.id.loading_view));
    }
}
