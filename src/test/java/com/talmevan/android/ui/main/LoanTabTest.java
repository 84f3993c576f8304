package com.talmevan.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.login.MobileCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Loan tab (HomeFragment of MainActivity) against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoanTabTest {

    @Test
    public void loggedOutHomeShowsProductsAndApplyLeadsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = (RecyclerView) main.findViewById(R.id.productListView);
        TestServer.await(() -> products.getChildCount() == 2);
        assertEquals("2.000.000", text(products.getChildAt(0), R.id.tv_amount_product_item));
        assertEquals("14 hari", text(products.getChildAt(0), R.id.tv_term_product_item));
        assertEquals("60 hari", text(products.getChildAt(1), R.id.tv_term_product_item));

        products.getChildAt(0).findViewById(R.id.btn_apply_product_item).performClick();
        Intent next = TestServer.awaitStarted();
        assertEquals(MobileCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
