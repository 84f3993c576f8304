package com.talmevan.android.ui.main;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.controller.AdvertisingIdHelper;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.SignSwitchController;
import com.talmevan.android.databinding.LauncherActivityBinding;
import com.talmevan.android.ui.tutorial.TutorialActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

/**
 * The launcher: makes the start-up calls (configuration, the device's first report, the advertising
 * id, the e-sign switch and the Firebase id), then leads on to the first-run tutorial once, else to
 * the main screen.
 */
public class LauncherActivity extends BaseV2Activity<LauncherActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected View getTopView() {
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        AppController.getInstance().fetchConfig();
        AppController.getInstance().submitFirstInfoAsync();
        AdvertisingIdHelper.fetchAdIdAsync(this);
        SignSwitchController.INSTANCE.loadSignSwitch();
        uploadFirebaseId();
        boolean tutorialSeen = AppPreferences.getInstance().getBoolean(CacheKeys.IS_TUTORIAL_KEY, false);
        startActivity(new Intent(this, tutorialSeen ? MainActivity.class : TutorialActivity.class));
        finish();
    }

    private void uploadFirebaseId() {
        try {
            FirebaseAnalytics.getInstance(this).getAppInstanceId()
                    .addOnSuccessListener(id -> AppController.getInstance().uploadFirebaseIdAsync(id));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
