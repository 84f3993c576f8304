package com.talmevan.android.ui.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.TestServer;
import com.talmevan.android.ui.loan.info.AreaHierarchyActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.view.CommonV2LabelTextView;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Personal and work info with the area picker, against the loan server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void personalInfoFilledWithAreaIsSavedAndReadBack() throws Exception {
        String mobile = "81250000011";
        TestServer.login(mobile);
        MessageApproveListActivity steps = ApplyStepsTest.openStepsFromMine("1");
        RecyclerView list = (RecyclerView) steps.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(steps).getNextStartedActivityForResult().intent;

        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, next).setup();
        UserInfoActivity info = controller.get();
        // The form leads from field to field: each choice list opens in turn, then the area picker.
        TestServer.await(() -> {
            pickFirstChoice();
            try {
                return pickArea(info);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        info.findViewById(R.id.user_info_commit).performClick();
        TestServer.await(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        JSONObject saved = new JSONObject(TestServer.ask("saved?mobile=" + mobile + "&section=baseinfo"));
        assertEquals("1", saved.getString("education"));
        assertEquals("12190", saved.getJSONObject("area").getString("zip_code"));
        assertEquals(1, com.talmevan.android.controller.AppController.getInstance().getIntConfig(CacheKeys.PERSON_INFO_KEY));

        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        CommonV2LabelTextView area = (CommonV2LabelTextView) again.findViewById(R.id.user_info_area);
        TestServer.await(() -> !area.getValueText().isEmpty());
        assertEquals("12190, Senayan, Kebayoran Baru, Jakarta Selatan, DKI Jakarta", area.getValueText());
    }

    /** Clicks the first item of the choice list that shows. */
    static boolean pickFirstChoice() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        ListView items = find(dialog.getWindow().getDecorView(), ListView.class);
        if (items == null) {
            return false;
        }
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** When the form has opened the area picker: picks the first area of each level and hands the result back. */
    static boolean pickArea(Activity form) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(form).peekNextStartedActivityForResult() == null ? null
                : shadowOf(form).getNextStartedActivityForResult().intent;
        if (started == null || !AreaHierarchyActivity.class.getName().equals(started.getComponent().getClassName())) {
            return false;
        }
        AreaHierarchyActivity picker = Robolectric.buildActivity(AreaHierarchyActivity.class, started).setup().get();
        for (int level = 1; level <= 4; level++) {
            int count = level;
            TestServer.await(() -> levels(picker).size() == count && recycler(picker).getAdapter().getItemCount() > 0
                    && recycler(picker).findViewHolderForAdapterPosition(0) != null);
            // The level's list shows, not its loading view.
            assertNull(levels(picker).get(count - 1).getView().findViewById(R.id.loading_view));
            recycler(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        TestServer.await(picker::isFinishing);
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return true;
    }

    private static List<Fragment> levels(AreaHierarchyActivity picker) {
        return picker.getSupportFragmentManager().getFragments();
    }

    private static RecyclerView recycler(AreaHierarchyActivity picker) {
        List<Fragment> levels = levels(picker);
        return levels.get(levels.size() - 1).getView().findViewById(R.id.area_hierarchy_recycler_view);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
