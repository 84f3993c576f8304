package com.talmevan.android.core;

import android.app.Activity;

import com.talmevan.android.data.UserStore;
import com.talmevan.android.util.ActivityStack;

/**
 * Decides whether a screen has to send the user to login first, and opens the login screen.
 * The login state is the one kept by UserStore.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * True while no user is logged in.
     */
    public boolean needsLogin() {
        return !UserStore.getInstance().isLoggedIn();
    }

    /**
     * Opens the login screen from the top activity, for a result with the given request code.
     * Nothing happens when no activity is open.
     */
    public void toLogin(int requestCode) {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivityForResult(ActivityStack.loginIntent(activity), requestCode);
    }
}
