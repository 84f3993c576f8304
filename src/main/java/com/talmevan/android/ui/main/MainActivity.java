package com.talmevan.android.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.ActivityMainBinding;
import com.talmevan.android.util.MainTab;

/**
 * The main screen: the Loan tab (HomeFragment) and the Mine tab (MineFragment) in id_content, switched
 * by the bottom tab bar, with the floating ad over them.
 */
public class MainActivity extends BaseV2Activity<ActivityMainBinding> {
    private static final int REQUEST_NOTIFICATION = 1001;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private boolean floatAdVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected View getTopView() {
        return binding.layoutMain;
    }

    @Override
    protected void initView() {
        binding.mainTabBottom.setOnBottomTabSelectedListener((tab, clickOperation) -> {
            showTab(tab);
            return true;
        });
        binding.mainTabBottom.setCurrentTab(MainTab.TAB_LOAN);
    }

    /** The Loan tab loads its home each time the screen comes back (e.g. after the login). */
    @Override
    protected void onResume() {
        super.onResume();
        if (homeFragment != null && !homeFragment.isHidden()) {
            homeFragment.reloadData();
        }
    }

    private void showTab(MainTab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tab == MainTab.TAB_LOAN) {
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance(null);
                transaction.add(R.id.id_content, homeFragment);
            }
            show(transaction, homeFragment, mineFragment);
        } else {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
                transaction.add(R.id.id_content, mineFragment);
            }
            show(transaction, mineFragment, homeFragment);
        }
        transaction.commitNowAllowingStateLoss();
        showFloatAd(tab);
    }

    private static void show(FragmentTransaction transaction, Fragment shown, Fragment hidden) {
        if (hidden != null) {
            transaction.hide(hidden);
        }
        transaction.show(shown);
    }

    /** Asks for the notification permission where Android needs it and it is not granted yet. */
    public void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    REQUEST_NOTIFICATION);
        }
    }

    /** Slides the floating ad half out of sight while the page scrolls down, and back when it scrolls up. */
    public void animateFloatAd(boolean hide) {
        View ad = binding.ivFloatingSign;
        ad.animate().translationX(hide ? ad.getWidth() / 2f : 0f).setDuration(200).start();
    }

    public void setFloatAdVisible(boolean visible) {
        floatAdVisible = visible;
        showFloatAd(binding.mainTabBottom.getCurrentTab());
    }

    /** The floating ad shows on the Loan tab only, and only when the home asks for it. */
    private void showFloatAd(MainTab tab) {
        binding.ivFloatingSign.setVisibility(floatAdVisible && tab != MainTab.TAB_MINE ? View.VISIBLE : View.GONE);
    }
}
