package com.talmevan.android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.ui.web.WebViewActivity;

/** Opens what an ad links to: a web page in the app, any other link in the app that handles it. */
public final class AdsenseNavigator {
    private AdsenseNavigator() {
    }

    public static void handleAdsenseClick(Activity activity, UserAdsenseInfoList.UserAdsenseInfo info) {
        String url = info.getUrl();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            activity.startActivity(WebViewActivity.createIntent(activity, url, info.getTitle()));
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
