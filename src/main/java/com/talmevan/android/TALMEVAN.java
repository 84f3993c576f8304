/*
 * Application subclass that sets up process-wide services when the app starts. onCreate stores the
 * singleton, runs Helper and Iki setup, then initSdks (device info, preferences, network,
 * signature hash, AppsFlyer). It then sets up the Picasso singleton, notification channels and
 * Firebase, with several of these steps in try/catch so a failure there does not end startup. The
 * Room database is built only in the main process and only after onCreate returns, through a task
 * posted to the main looper. It also hands out a shared CountDownManager and a showExit flag.
 */
package com.talmevan.android;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.secneo.sdk.Helper;
import com.squareup.picasso.Picasso;
import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.data.room.TALMEVANDatabase;
import com.talmevan.android.service.PushReceivedService;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.CountDownManager;

import codec.StringDecoder;
import device.DeviceInfo;

import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class TALMEVAN extends Application {
    /**
     * Null until initDatabase runs on the main looper; in any process other than the main one it
     * stays null.
     */
    private TALMEVANDatabase database;
    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    private static TALMEVAN instance;
    private Boolean showExit = false;
    private CountDownManager appManager;

    public static TALMEVAN getInstance() {
        return instance;
    }

    // 数据库版本升级迁移策略（1 -> 2）
    private static final Migration migration1To2 = new Migration(1, 2) {
        // Adds the version-2 columns to t_behavior. The INTEGER columns are NOT NULL DEFAULT 0, so
        // existing rows get 0 in them, while the TEXT columns stay nullable.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            /** 在 t_behavior 表新增字段 **/
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN verify_va_list TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN loan_agreement TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN repaymane_test TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN first_hook INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN second_hook INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN third_hook INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN fourth_hook INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN fourth_hook_iscancel INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN products_cnt INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN borrowable_products_cnt INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN repay_channel_type TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN repay_type INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN amount_selection TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN term_selection TEXT");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN emergency_contact1 INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN emergency_contact2 INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN logout INTEGER NOT NULL DEFAULT 0");
        }
    };

    // 数据库版本升级迁移策略（2 -> 3）
    private static final Migration migration2To3 = new Migration(2, 3) {
        // Room chains migrations, so a version-1 database reaches version 3 by running 1→2 and
        // then this one, in that order.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            /** t_behavior 表新增 commit_label 字段 **/
            database.execSQL("ALTER TABLE t_behavior ADD COLUMN commit_label TEXT");
        }
    };

    /**
     * 初始化 Room 数据库，注册版本迁移策略（运行在主线程调度）
     */
    private void initDatabase() {
        // Room otherwise throws IllegalStateException when a query runs on the main thread.
        // Without a registered path from the on-disk version to the current one, Room fails to
        // open the database rather than rebuilding it.
        database = Room.databaseBuilder(this, TALMEVANDatabase.class, "talmevan_behavior.db")
                .allowMainThreadQueries()
                .addMigrations(migration1To2, migration2To3)
                .build();
    }

    /**
     * 判断当前是否是运行于主进程 的位置
     */
    public boolean isMainProcess(Context context) {
        // A null context is treated as the main process, so main-process setup still runs.
        if (context == null) {
            return true;
        }
        String packageName = context.getPackageName();
        String processName = null;
        try {
            // API 28 and later report the process name directly; older releases fall back to
            // scanning running processes for this pid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                processName = getCurrentProcessName(context);
            }
        } catch (Throwable ignored) {}

        // When the name can't be found, the method answers true. Otherwise only a process named
        // exactly after the package counts as main, so a process named like
        // "com.talmevan.android:remote" gives false.
        if (processName == null || processName.isEmpty() || packageName == null) {
            return true;
        }

        return packageName.equals(processName);
    }

    private String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return null;
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // A null or empty process list, or no entry with this pid, all lead to null.
            if (processes == null || processes.isEmpty()) return null;
            for (ActivityManager.RunningAppProcessInfo proc : processes) {
                if (proc != null && proc.pid == pid) {
                    return proc.processName;
                }
            }
        } catch (Throwable ignored) {}
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes kept in secondary dex files can
        // load during the rest of startup.
        MultiDex.install(base);
    }

    /** 获取全局唯一的 CountDownManager 实例 */
    public CountDownManager getAppManager() {
        // Fetched lazily in case this is called before onCreate assigns appManager.
        if (appManager == null) {
            appManager = CountDownManager.getInstance();
        }
        return appManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the setup calls below can already reach getInstance.
        instance = this;
        try{
            // Helper and both Iki calls share one try block. If Helper.install throws, the Iki
            // calls are skipped, but onCreate goes on.
            Helper.install(TALMEVAN.this);
            IkiSdkInitializer.initIkiServices();
            IkiSdkInitializer.initIkiAuth();
        }catch (Exception e){
            e.printStackTrace();
        }
        // initSdks runs outside any try block here, so an exception it throws leaves onCreate.
        initSdks();
        initOptional();
        appManager = CountDownManager.getInstance();
        try {
            // setSingletonInstance throws IllegalStateException when a Picasso singleton already
            // exists; the catch lets startup go on in that case.
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error:");
            sb.append(e.toString());
        }
        try {
            // Notification channels exist only from API 26. Creating a channel with an id that
            // already exists just updates its name and description, so this can run on every
            // launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = getSystemService(NotificationManager.class);
                NotificationSetup.prepareNotificationChannels();
                NotificationChannel channel = new NotificationChannel(
                        PushReceivedService.channelId,
                        PushReceivedService.channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
                NotificationSetup.prepareNotificationChannels();
                NotificationChannel defaultChannel = new NotificationChannel(
                        "fcm_default_channel",
                        "Default Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                defaultChannel.setDescription("Default notification channel for Firebase");
                manager.createNotificationChannel(defaultChannel);
            }
            // Firebase setup shares the try block with channel creation, so an exception while
            // creating a channel also skips these two calls.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final TALMEVAN self = TALMEVAN.this;
        // Only the main process builds the database. Posting the call delays it until the current
        // main-looper work, including this onCreate, has finished.
        if (self.isMainProcess(self)) {
            new Handler(Looper.getMainLooper()).post(self::initDatabase);
        }
    }

    /** 初始化第三方 SDK（设备信息、网络、AppsFlyer 等） */
    private void initSdks() {
        // DeviceInfo and AppPreferences are set up first because NetworkConfig reads
        // DeviceInfo.isDebug and the hash check reads AppPreferences.
        DeviceInfo.init(this);
        AppPreferences.init(this);
        NetworkConfig.init(getApplicationContext(), DeviceInfo.isDebug());
        // The hash is computed only while none is stored; getSignatureHashes saves it through
        // AppPreferences, so later launches skip this step. Its returned list is not needed here.
        if(AppPreferences.getInstance().getAppHash().isEmpty()){
            AppSignatureHash appSignatureHash = new AppSignatureHash(this);
            appSignatureHash.getSignatureHashes();
        }
        initAppsFlyer(); // <-- 初始化 AppsFlyer
    }

    private void initOptional() {
    }

    /**
     * 初始化 AppsFlyer；转化数据获取成功时将其以 JSON 写入本地缓存。
     */
    private void initAppsFlyer() {
        try {
            // Each successful conversion callback overwrites the cached JSON under
            // INSTALL_CONVERSION_DATA_KEY, and a null map is skipped. Failure and app-open
            // callbacks do nothing.
            AppsFlyerLib.getInstance().init(StringDecoder.decode(""),
                    new AppsFlyerConversionListener() {
                        @Override
                        public void onConversionDataSuccess(Map<String, Object> conversionData) {
                            if (conversionData != null) {
                                String json = JSONObject.toJSONString(conversionData);
                                AppPreferences.getInstance().putString(CacheKeys.INSTALL_CONVERSION_DATA_KEY, json);
                            }
                        }
                        @Override
                        public void onConversionDataFail(String errorMessage) {
                        }
                        @Override
                        public void onAppOpenAttribution(Map<String, String> conversionData) {
                        }
                        @Override
                        public void onAttributionFailure(String errorMessage) {
                        }
                    }, this);
            AppsFlyerLib.getInstance().start(this);
            // The customer user id is set after start, to the device's Android id.
            AppsFlyerLib.getInstance().setCustomerUserId(DeviceInfo.getAndroidId());
            AppsFlyerLib.getInstance().setDebugLog(false);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean getShowExit() {
        return showExit;
    }
    public void setShowExit(Boolean showExit) {
        this.showExit = showExit;
    }
    public TALMEVANDatabase getDatabase() {
        return database;
    }
}
