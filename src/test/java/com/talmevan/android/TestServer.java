package com.talmevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talmevan.android.base.init.content.notify.EventBus2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.util.ActivityStack;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.loan.model.ExtendedStatusResult;
import loanserver.LoanServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tests' side of the loan server stand-in: starts it, trusts its certificate, reads its test
 * API, and waits for the app's answers (its requests run on other threads).
 */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server once per JVM and has this JVM trust its certificate (before the app's client is made). */
    public static void start() {
        try {
            File trustStore = LoanServer.start();
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "loanserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empties the app's event bus and activity stack (statics of the test JVM) of the screens that
     * the last test left open.
     */
    static void forgetScreensOfLastTest() {
        try {
            java.lang.reflect.Field subscribers = EventBus2.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((java.util.List<?>) subscribers.get(EventBus2.getInstance())).clear();
            java.lang.reflect.Field activities = ActivityStack.class.getDeclaredField("ACTIVITIES");
            activities.setAccessible(true);
            java.util.List<?> screens = (java.util.List<?>) activities.get(null);
            // A process's end would also stop the Loan tab's timer that asks for the limit.
            for (Object screen : screens) {
                if (screen instanceof androidx.fragment.app.FragmentActivity) {
                    for (Object fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof com.talmevan.android.ui.main.HomeFragment) {
                            org.robolectric.util.ReflectionHelpers.callInstanceMethod(fragment, "stopLevelRefresh");
                        }
                    }
                }
            }
            screens.clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the server's test API, e.g. {@code ask("smscode?mobile=81234567890")}. */
    public static String ask(String query) throws Exception {
        return fetch(System.getProperty("loanserver.url") + "/test/" + query);
    }

    /** The text that an address of this machine's server answers. */
    public static String fetch(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    public static String askQuietly(String query) {
        try {
            return ask(query);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the account on the server (password secret88) and logs the app in as it, as a login would. */
    public static void login(String mobile) throws Exception {
        JSONObject account = new JSONObject(ask("account?mobile=" + mobile + "&password=secret88"));
        UserStore.getInstance().saveUserInfo(mobile, account.getLong("uid"), account.getString("ticket"), "", "");
    }

    /** Logs in by password (secret88) through the app's AccountController and returns its result. */
    public static ExtendedStatusResult passwordLogin(String mobile) throws Exception {
        ExtendedStatusResult[] result = {null};
        EventSubscriber subscriber = new EventSubscriber() {
            public void onLogin(ExtendedStatusResult event) {
                result[0] = event;
            }
        };
        subscriber.register();
        AccountController.getInstance().loginByPasswordAsync(mobile, "secret88");
        await(() -> result[0] != null);
        subscriber.unregister();
        return result[0];
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the next activity that the app starts by its class, and returns its intent. */
    public static Intent awaitStarted() throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return started[0];
    }

    /** Waits for a showing dialog that holds the view, and returns the view. */
    public static View awaitDialogView(int id) throws Exception {
        View[] shown = new View[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    shown[0] = dialog.findViewById(id);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The view's top on the screen. */
    public static int top(View view) {
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        return place[1];
    }

    /** Taps the view as a user would: only where {@link #reach} finds it on the screen. */
    public static void tap(View view) {
        reach(view);
        view.performClick();
    }

    /**
     * Scrolls the view into sight as a user would (each scrolling parent brings it in), then
     * checks that it shows with a size and that its centre lies in its visible part of the screen.
     */
    public static void reach(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.getGlobalVisibleRect(seen) || !seen.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            throw new AssertionError("out of reach: " + view + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        }
    }

    /** Types into the view's text field (the view itself, or the first one inside it). */
    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Types into the view's text field (the view itself, or the first one inside it). */
    public static void type(View view, String text) {
        findEdit(view).setText(text);
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText edit = findEdit(group.getChildAt(i));
                if (edit != null) {
                    return edit;
                }
            }
        }
        return null;
    }
}
