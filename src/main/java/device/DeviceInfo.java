/*
 * Collects device, build and app identity values and offers small helpers for JSON and for
 * launching intents. Most Build getters copy one Build field inside a try block and fall back to
 * an empty string, so callers get a String instead of an exception. getDeviceInfoJson and
 * getDeviceInfoMap gather these values plus network, preference and user-store data under one key
 * set. Both reach getDeviceId, which goes through UuidManager and so needs init to have stored a
 * context first.
 */
package device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.NetworkTypeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfo {

    /**
     * Backs toJson and both fromJson overloads; a Gson instance keeps no per-call state, so one
     * shared instance is enough.
     */
    private static final Gson gson = new Gson();

    public static String getBuildType() {
        String type = "";
        try {
            type = Build.TYPE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getBuildUser() {
        String type = "";
        try {
            type = Build.USER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getModel() {
        String type = "";
        try {
            type = Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * A fixed string rather than a Context lookup, so it can be read before any context exists.
     */
    public static String getPackageName() {
        return "com.talmevan.android";
    }

    public static String getRadioVersion() {
        String type = "";
        try {
            type = Build.getRadioVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Catches Throwable rather than Exception, so errors raised while reading Build.SERIAL also
     * end in the empty default.
     */
    public static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return serial;
    }

    /**
     * UuidManager.getUuid throws IllegalStateException until init has supplied a context, and that
     * exception reaches the caller here.
     */
    public static String getDeviceId() {
        return UuidManager.getInstance().getUuid();
    }

    public static String getAppVersion() {
        return "2.8.75";
    }

    /**
     * Must run before getDeviceId or either device-info builder; it only hands the Application to
     * the UuidManager singleton.
     */
    public static void init(Application context) {
        UuidManager.getInstance().setContext(context);
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Walks up the superclass chain from cls, at each level checking only the interfaces that
     * class declares directly; interfaces extended by those interfaces are not followed. Returns
     * true when some level equals parent or declares it, and false once the chain reaches Object
     * or null. Example: ArrayList against List finds List among ArrayList's declared interfaces
     * and returns true; String against Number climbs to Object and returns false.
     */
    public static boolean isSubclassOf(Class cls, Class parent) {
        while (cls != parent) {
            for (Class i : cls.getInterfaces()) {
                if (i == parent)
                    return true;
            }
            cls = cls.getSuperclass();
            if (cls == null || cls == Object.class) {
                return false;
            }
        }
        return true;
    }

    /**
     * Send Email
     *
     * @param context     context object
     * @param mailAddress recipient address
     */
    public static void sendEmail(Context context, String mailAddress) {

        Intent i = new Intent(Intent.ACTION_SEND);

        i.setType("plain/text");

        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in a
        // one-element array; subject and body stay empty for the user to fill in.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailAddress});

        i.putExtra(Intent.EXTRA_SUBJECT, "");

        i.putExtra(Intent.EXTRA_TEXT, "");

        // The chooser lets the user pick which app sends the mail; unlike openLink, nothing here
        // catches a failure to start the activity.
        context.startActivity(Intent.createChooser(i, ""));
    }

    /**
     * Does nothing for a null context or a null or empty url; a failure to start the activity,
     * such as no app handling the URI, is printed and swallowed.
     */
    public static void openLink(Context context, String url) {
        if (context != null) {
            if (url != null && !url.isEmpty()) {
                try {
                    Intent baseCnnt = new Intent();
                    baseCnnt.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    baseCnnt.setData(content_url);
                    // NEW_TASK lets this intent start from a non-Activity context such as the one
                    // getContext returns.
                    baseCnnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(baseCnnt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static void dialPhone(Context context, String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // phoneNo is appended as given, so "123" becomes the URI tel:123.
        String uri = "tel:" + phoneNo;
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    public static void openWhatsApp(Context context, String phoneNo) {
        try {
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNo);
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage pins the intent to one app; if that app is absent, startActivity throws
            // and the catch below prints it instead of falling back to another handler.
            whatsappIntent.setPackage("com.whatsapp");
            context.startActivity((whatsappIntent));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * This overload is for generic targets such as a list of some element class, which a plain
     * Class object cannot express to Gson.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Reads ANDROID_ID through the application context; any failure, including getContext failing,
     * yields an empty string without logging. UuidManager uses this value as its fallback source.
     */
    public static String getAndroidId() {
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
        return android_id;
    }

    public static Context getContext() {
        // Depends on the application singleton already existing; the settings and resource helpers
        // in this class all go through here.
        return TALMEVAN.getInstance().getApplicationContext();
    }

    public static String getAppsFlyerUid() {
        // Asks the AppsFlyer SDK for its own per-install id, using the application context.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(getContext());
    }

    public static String getBoard() {
        String type = "";
        try {
            type = Build.BOARD;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getBrand() {
        String type = "";
        try {
            type = Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getChannel() {
        return "app";
    }

    /**
     * Any exception while filling the object, for example from getDeviceId before init, turns the
     * whole result into an empty string rather than partial JSON.
     */
    public static String getDeviceInfoJson() {
        String result = "";
        try {
            JSONObject object = new JSONObject();
            object.put("sys_version", getSdkInt());
            object.put("sys_device", getDevice());
            object.put("device_id", getDeviceId());
            object.put("device_model", getModel());
            object.put("platform", "android");
            object.put("nettype", NetworkTypeUtil.INSTANCE.getActiveNetworkName());
            object.put("app_version", getAppVersion());
            // Current milliseconds as text, so two calls on the same device never produce
            // identical payloads unless made in the same millisecond.
            object.put("time_stamp", String.valueOf(System.currentTimeMillis()));
            object.put("api_version", "2.0");
            object.put("android_id", getAndroidId());
            object.put("imei", getImei());
            object.put("package_name", getPackageName());
            object.put("m_id", AppPreferences.getInstance().getMid());
            object.put("channel", getChannel());

            // String.valueOf sends the stored uid as text whatever type the store returns.
            object.put("uid", String.valueOf(UserStore.getInstance().getUid()));
            object.put("ticket", UserStore.getInstance().getTicket());
            object.put("iki_id", IkiSdkInitializer.getOrCreateIkiId());
            result = object.toString();
        } catch (Exception e) {
            return "";
        }
        return result;
    }

    /**
     * Same values as getDeviceInfoJson but in a mutable HashMap, with an empty map on failure; the
     * user id and ticket go under usk and tsk instead of uid and ticket.
     */
    public static Map<String, Object> getDeviceInfoMap() {
        try {
            Map<String, Object> object = new HashMap<>();
            object.put("sys_version", getSdkInt());
            object.put("sys_device", getDevice());
            object.put("device_id", getDeviceId());
            object.put("device_model", getModel());
            object.put("platform", "android");
            object.put("nettype", NetworkTypeUtil.INSTANCE.getActiveNetworkName());
            object.put("app_version", getAppVersion());
            object.put("time_stamp", String.valueOf(System.currentTimeMillis()));
            object.put("api_version", "2.0");
            object.put("android_id", getAndroidId());
            object.put("imei", getImei());
            object.put("package_name", getPackageName());
            object.put("m_id", AppPreferences.getInstance().getMid());
            object.put("channel", getChannel());

            object.put("usk", String.valueOf(UserStore.getInstance().getUid()));
            object.put("tsk", UserStore.getInstance().getTicket());
            object.put("iki_id", IkiSdkInitializer.getOrCreateIkiId());
            return object;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * Returns an empty string, so the imei entry in both builders carries an empty value.
     */
    @SuppressLint("MissingPermission")
    public static String getImei() {
        String deviceId = "";
        return deviceId;
    }

    public static String getDisplay() {
        String type = "";
        try {
            type = Build.DISPLAY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static DisplayMetrics getDisplayMetrics5() {
        // Uses the application context's resources, so like getAndroidId it needs the application
        // singleton.
        DisplayMetrics mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        return mDisplayMetrics;
    }

    public static String getBootloader() {
        String type = "";
        try {
            type = Build.BOOTLOADER;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getDevice() {
        String type = "";
        try {
            type = Build.DEVICE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getFingerprint() {
        String type = "";
        try {
            type = Build.FINGERPRINT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getHardware() {
        String type = "";
        try {
            type = Build.HARDWARE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getHost() {
        String type = "";
        try {
            type = Build.HOST;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getId() {
        String type = "";
        try {
            type = Build.ID;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getRelease() {
        String type = "";
        try {
            type = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getProduct() {
        String type = "";
        try {
            type = Build.PRODUCT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getSdk() {
        String type = "";
        try {
            // String form of the API level that getSdkInt returns as an int.
            type = Build.VERSION.SDK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getTags() {
        String type = "";
        try {
            type = Build.TAGS;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String getTime() {
        String type = "";
        try {
            // Build.TIME is a long of milliseconds; concatenating with an empty string yields its
            // decimal text.
            type = Build.TIME + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
}
