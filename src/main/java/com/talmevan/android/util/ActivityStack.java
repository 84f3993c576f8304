package com.talmevan.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talmevan.android.ui.login.MobileCheckActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's open screens, oldest first: BaseActivity adds each screen when it is created and
 * removes it when it is destroyed.
 */
public final class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The newest open screen, or null when none is open. */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static boolean isActivityOpen(Class<? extends Activity> type) {
        for (Activity activity : ACTIVITIES) {
            if (type.isInstance(activity) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** Closes every screen but the given one. */
    public static void finishAllExcept(Activity kept) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity != kept) {
                activity.finish();
            }
        }
    }

    /** Closes every screen that is not of the given classes. */
    public static void finishAllExceptClasses(Class<?>... kept) {
        List<Class<?>> keptTypes = Arrays.asList(kept);
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!keptTypes.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Closes every screen whose class name (simple or full) is not in the comma-separated names; when
     * the names name none, the oldest screen (the app's root) stays.
     */
    public static void finishAllExceptNames(String names) {
        List<String> kept = new ArrayList<>();
        for (String name : TextUtils.isEmpty(names) ? new String[0] : names.split(",")) {
            kept.add(name.trim());
        }
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            boolean named = kept.contains(activity.getClass().getSimpleName())
                    || kept.contains(activity.getClass().getName());
            if (!named && (!kept.isEmpty() || activity != ACTIVITIES.get(0))) {
                activity.finish();
            }
        }
    }

    /** The screen where the login starts (the mobile number check). */
    public static Intent loginIntent(Context context) {
        return new Intent(context, MobileCheckActivity.class);
    }

    /** The login's first screen, opened over the current one. */
    public static Intent createMobileCheckIntent(Context context) {
        return loginIntent(context);
    }
}
