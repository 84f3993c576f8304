package com.talmevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.talmevan.android.ui.main.HomeFragment;
import com.talmevan.android.ui.main.LauncherActivity;
import com.talmevan.android.ui.main.MainActivity;
import com.talmevan.android.ui.main.MineFragment;
import com.talmevan.android.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the Application, the launcher, and the main screen's two tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTutorialOnceThenMainWithLoanAndMineTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TALMEVAN);
        Intent next = launch();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        tutorial.findViewById(R.id.tv_skip_tutorial).performClick();
        next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(visible(main) instanceof HomeFragment);

        main.findViewById(R.id.id_tab_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof MineFragment);
    }

    private static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
