package com.talmevan.android.controller;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import device.DeviceInfo;

/**
 * The client environment checks (emulator, rooted device) and the device data the app reports:
 * installed apps, their usage and the device's details. When the configuration turns the client
 * environment limit on, an emulator or a rooted device may not log in, register or apply.
 */
public final class AccountGuard {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
    private final Context context;

    /** Gets the list of installed apps or of their usage. */
    public interface AppListListener {
        void onResult(List<Map<String, Object>> list);
    }

    /** Gets the device's details. */
    public interface AppDeviceListener {
        void onResult(Map<String, Object> info);
    }

    public AccountGuard(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isRooted() {
        return isRoot();
    }

    /** The configuration's client environment limit is on and this device falls under it. */
    public static boolean isBlocked() {
        return AppPreferences.getInstance().getBoolean(CacheKeys.CLIENT_ENV_LIMIT_SWITCH_KEY, false)
                && (isEmulator() || isRoot());
    }

    public static boolean isRequestBlocked() {
        return isBlocked();
    }

    public static boolean isActionBlocked() {
        return isBlocked();
    }

    public static boolean isRestricted() {
        return isBlocked();
    }

    public static boolean shouldShowDefaultDialog() {
        return isBlocked();
    }

    public static boolean isSetPasswordBlocked() {
        return isBlocked();
    }

    public static boolean isSetPasswordLimited() {
        return isBlocked();
    }

    public void loadAppList(AppListListener listener) {
        PackageManager manager = context.getPackageManager();
        List<Map<String, Object>> apps = new ArrayList<>();
        for (PackageInfo info : manager.getInstalledPackages(0)) {
            Map<String, Object> app = new HashMap<>();
            app.put("package_name", info.packageName);
            app.put("version_name", info.versionName);
            app.put("first_install_time", info.firstInstallTime);
            app.put("last_update_time", info.lastUpdateTime);
            ApplicationInfo applicationInfo = info.applicationInfo;
            app.put("app_name", applicationInfo == null ? info.packageName : String.valueOf(applicationInfo.loadLabel(manager)));
            app.put("is_system", applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            apps.add(app);
        }
        listener.onResult(apps);
    }

    public void loadAppUsageList(AppListListener listener) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<Map<String, Object>> usage = new ArrayList<>();
        long now = System.currentTimeMillis();
        List<UsageStats> stats = manager == null ? null
                : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 7L * 24 * 3600 * 1000, now);
        if (stats != null) {
            for (UsageStats stat : stats) {
                Map<String, Object> item = new HashMap<>();
                item.put("package_name", stat.getPackageName());
                item.put("last_time_used", stat.getLastTimeUsed());
                item.put("total_time_in_foreground", stat.getTotalTimeInForeground());
                usage.add(item);
            }
        }
        listener.onResult(usage);
    }

    public void loadDeviceInfo(AppDeviceListener listener) {
        Map<String, Object> info = new HashMap<>();
        info.put("brand", DeviceInfo.getBrand());
        info.put("model", DeviceInfo.getModel());
        info.put("android_id", DeviceInfo.getAndroidId());
        info.put("sdk_int", Build.VERSION.SDK_INT);
        info.put("release", Build.VERSION.RELEASE);
        info.put("is_root", isRoot());
        info.put("is_emulator", isEmulator());
        listener.onResult(info);
    }
}
