/*
 * Trampoline activity that requests one runtime permission and reports the outcome to a callback
 * held in a static field. request() stores the callback and starts the activity with the
 * permission name as an extra. onCreate reports at once if the permission is already granted;
 * otherwise it asks the system and reports from onRequestPermissionsResult. The callback is
 * cleared before it is invoked, so each request reports at most once. A second request() made
 * before the first completes replaces the pending callback.
 */
package io.zalvevo.alive.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionActivity extends Activity {
    // Held statically so the started activity can report the result back.
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void request(Context context, String permission, PermissionCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permission", permission);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String permission = getIntent().getStringExtra("permission");
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 must match the check in onRequestPermissionsResult, or the result
            // is ignored and the activity never finishes.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 100);
        } else {
            PermissionCallback callback = pendingCallback;
            // The field is cleared before the call so that a callback which calls request() again
            // keeps its new pending callback.
            pendingCallback = null;
            if (callback != null) {
                callback.onGranted();
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            PermissionCallback callback = pendingCallback;
            pendingCallback = null;
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (callback != null) callback.onGranted();
            } else {
                if (callback != null) callback.onDenied();
            }
            // The activity finishes after either outcome, so it never stays on screen.
            finish();
        }
    }
}
