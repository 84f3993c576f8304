package com.talmevan.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a request answers at once when everything is already granted, else the
 * screen's onRequestPermissionsResult hands the answer to {@link #handlePermissionResult}.
 */
public final class PermissionUtils {
    public static final int REQUEST_CODE = 1024;

    /** The answer to a permission request. */
    public interface PermissionCallback {
        void onPermissionsGranted(String[] permissions);

        void onPermissionsDenied(String[] permissions);
    }

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionsGranted(permissions);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** Hands the answer to a request of ours to the callback: granted only when all were granted. */
    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                              PermissionCallback callback) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onPermissionsGranted(permissions);
        } else {
            callback.onPermissionsDenied(denied.toArray(new String[0]));
        }
    }

    /** Opens the app's page in the system settings, where the user can grant what was denied. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
