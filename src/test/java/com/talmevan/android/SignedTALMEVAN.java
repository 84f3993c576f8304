package com.talmevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;
import com.talmevan.android.util.AppPreferences;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as a device runs it: a device's package of the app is signed, Robolectric's is not, so
 * this gives it a signature before the app's own start-up (which hashes it) runs. Its back end is
 * the loan server stand-in on this machine, which the host setting points it at. Each test starts
 * the app afresh, as a new process would: the event bus holds no screens of the test before, not
 * even for an answer that comes in late, after its test ended.
 */
public class SignedTALMEVAN extends TALMEVAN implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[]{new Signature("3082010a0282010100c3a5")};
        // On a device Firebase's own provider starts it before the app's onCreate.
        FirebaseApp.initializeApp(this);
        TestServer.start();
        getSharedPreferences("talmevan_prefs", MODE_PRIVATE).edit().putString(AppPreferences.SYSTEM_KEY, "localhost").commit();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** A process's end: the test's screens take no more events (Robolectric runs the next test's start-up before its app's onCreate). */
    @Override
    public void afterTest(Method method) {
        TestServer.forgetScreensOfLastTest();
    }
}
