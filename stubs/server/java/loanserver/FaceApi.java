package loanserver;

import loanserver.LoanServer.ApiError;
import loanserver.Store.Account;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The loan server stand-in's face pairs. The liveness SDK's own calls (reached through the app's
 * bridge as component/faceGrayscale, component/getFaceFlashRule, url/getenc for the images and
 * component/faceRecognition) open a face run, give its rule, keep the uploaded images and check
 * them: each must decrypt with the run's key, decode, be large enough and show something (not a flat
 * picture), and once the account has a face photo, look like it. The app's pairs then read the run:
 * report/facephoto says whether it passed, verify/uploadfacephoto keeps its photo as the account's
 * face photo (the "facephoto" step), and the card, income and ID card checks need a passed run.
 *
 * It does not compare the face with the ID card photo (kept as "idcard" "front_image"): no simple real
 * comparison could be made. A skin-colour face region with its 16 x 16 gray crop correlated was tried;
 * it tells drawn faces apart on the pictures themselves, but the frames that reach this server through
 * the camera stand-in and the SDK's image path come out with other colours and levels (a blue-violet
 * tint, the dark eyes lighter than the skin), so the face can't be found in them by colour and its
 * levels don't match the ID photo's. Why the frames change so has not been found.
 */
final class FaceApi {

    /** Shortest side of a photo the check accepts, in pixels. */
    static final int MIN_SIDE = 240;
    /** Least spread of gray levels of a photo that shows a face. */
    static final double MIN_CONTRAST = 20;
    /** Largest mean difference (0 to 255) of two 16 x 16 thumbnails of the same face. */
    static final double MAX_DIFFERENCE = 40;

    /** A face run: its account, the images uploaded for it, and the check's outcome. */
    static final class Run {
        final long uid;
        final String id;
        boolean checked;
        boolean passed;
        String thumbnail = "";
        String reported = "";

        Run(long uid, String id) {
            this.uid = uid;
            this.id = id;
        }
    }

    private static final Map<String, Run> RUNS = new HashMap<>();
    /** Uploaded images by key, as the app sent them (encrypted). */
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private FaceApi() {
    }

    static void register() {
        // Tests: the application steps before the face check done (/test/beforeface?mobile=).
        Store.onTest("beforeface", query -> {
            Account account = Store.get().account(query.get("mobile"));
            try {
                for (String step : new String[]{"baseinfo", "emergs", "idcard"}) {
                    account.saved.put(step, new JSONObject());
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return "ok";
        });
        LoanServer.on("component/faceGrayscale", call -> {
            Account account = call.user();
            Run run = new Run(account.uid, token());
            RUNS.put(run.id, run);
            return new JSONObject().put("faceProcessId", run.id).put("faceVersion", "1");
        });
        LoanServer.on("component/getFaceFlashRule", call -> {
            run(call);
            JSONArray colours = new JSONArray();
            for (String colour : new String[]{"#23BE23", "#E62117", "#1932B0"}) {
                colours.put(new JSONObject().put("color", colour).put("time", 0.6));
            }
            return new JSONObject().put("total", 3).put("timeout", 12).put("bginfo", colours)
                    .put("blurinfo", new JSONObject().put("count", 5).put("threshold", 0.1))
                    .put("checkInfo", new JSONObject().put("collect_time", 500))
                    .put("actionInfo", new JSONObject().put("actionType", "eye").put("actionInterval", 1.5));
        });
        LoanServer.on("url/getenc", call -> {
            call.user();
            JSONArray keys = new JSONArray();
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                String key = "face/" + token();
                IMAGES.put(key, file.getValue());
                keys.put(new JSONObject().put("name", file.getKey()).put("key", key));
            }
            return keys;
        });
        LoanServer.on("component/faceRecognition", call -> {
            Run run = run(call);
            Account account = call.user();
            JSONArray images = call.params.optJSONArray("faceImageJson");
            if (images == null || images.length() == 0) {
                throw new ApiError(LoanServer.ERROR, "no face photos");
            }
            run.checked = true;
            JSONObject face = account.saved.optJSONObject("facephoto");
            for (int i = 0; i < images.length(); i++) {
                byte[] sent = IMAGES.remove(images.getJSONObject(i).optString("imageKey"));
                String thumbnail = check(sent, run.id);
                if (face != null && difference(thumbnail, face.getString("thumbnail")) > MAX_DIFFERENCE) {
                    throw new ApiError(16704, "the face does not match the account's face photo");
                }
                if (i == 0) {
                    run.thumbnail = thumbnail;
                }
            }
            run.passed = true;
            return new JSONObject().put("resultStatus", 1).put("faceProcessId", run.id);
        });

        LoanServer.on("report/facephoto", call -> {
            Account account = call.user();
            Run run = RUNS.get(call.str("request_id"));
            boolean pass = run != null && run.uid == account.uid && run.passed
                    && "success".equalsIgnoreCase(call.str("status"));
            if (run != null && run.uid == account.uid) {
                run.reported = call.str("status");
            }
            return new JSONObject().put("isPass", pass).put("isRetry", !pass);
        });
        LoanServer.on("verify/livenesslicense", call -> {
            call.user();
            return new JSONObject().put("liveness_license", token());
        });
        LoanServer.on("verify/uploadfacephoto", call -> {
            Account account = call.user();
            Run run = passed(account);
            account.saved.put("facephoto", new JSONObject().put("face_process_id", run.id)
                    .put("thumbnail", run.thumbnail));
            return new JSONObject();
        });
        LoanServer.on("verify/checkfacephoto", call -> {
            Account account = call.user();
            if (!account.saved.has("facephoto")) {
                throw new ApiError(LoanServer.ERROR, "no face photo");
            }
            return new JSONObject();
        });
        LoanServer.on("verify/cardfacephoto", call -> {
            Account account = call.user();
            account.saved.put("cardfacephoto", new JSONObject().put("face_process_id", passed(account).id));
            return new JSONObject();
        });
        LoanServer.on("verify/incomefacephoto", call -> {
            Account account = call.user();
            JSONObject income = account.saved.optJSONObject("incomefacephoto");
            int count = income == null ? 1 : income.getInt("count") + 1;
            account.saved.put("incomefacephoto", new JSONObject().put("face_process_id", passed(account).id)
                    .put("count", count));
            return new JSONObject().put("status", count);
        });
        LoanServer.on("verify/incomestatus", call -> {
            Account account = call.user();
            return new JSONObject().put("status", account.saved.has("incomefacephoto") ? 1 : 2);
        });
    }

    /** The account's run that the request names. */
    private static Run run(LoanServer.Call call) throws ApiError {
        Account account = call.user();
        Run run = RUNS.get(call.str("faceProcessId"));
        if (run == null || run.uid != account.uid) {
            throw new ApiError(16504, "unknown face check");
        }
        return run;
    }

    /** The account's last run that passed and was reported a success. */
    private static Run passed(Account account) throws ApiError {
        Run last = null;
        for (Run run : RUNS.values()) {
            if (run.uid == account.uid && run.passed && "success".equalsIgnoreCase(run.reported)) {
                last = run;
            }
        }
        if (last == null) {
            throw new ApiError(LoanServer.ERROR, "no passed face check");
        }
        return last;
    }

    /**
     * Decrypts one image as the app encrypts it (Base64 of IV and AES-CBC, key the MD5 of the run
     * id) and checks it; returns its 16 x 16 gray thumbnail as Base64.
     */
    static String check(byte[] sent, String runId) throws Exception {
        System.loadLibrary("opencv_java3");
        if (sent == null) {
            throw new ApiError(16704, "a face photo is missing");
        }
        byte[] plain;
        try {
            byte[] joined = Base64.getDecoder().decode(new String(sent, StandardCharsets.US_ASCII).trim());
            byte[] key = MessageDigest.getInstance("MD5").digest(runId.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOf(joined, 16)));
            plain = cipher.doFinal(joined, 16, joined.length - 16);
        } catch (Exception e) {
            throw new ApiError(16704, "a face photo can't be read");
        }
        Mat gray = Imgcodecs.imdecode(new MatOfByte(plain), Imgcodecs.IMREAD_GRAYSCALE);
        if (gray.empty()) {
            throw new ApiError(16704, "a face photo is not a picture");
        }
        if (Math.min(gray.rows(), gray.cols()) < MIN_SIDE) {
            throw new ApiError(16704, "a face photo is too small");
        }
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble spread = new MatOfDouble();
        Core.meanStdDev(gray, mean, spread);
        if (spread.toArray()[0] < MIN_CONTRAST) {
            throw new ApiError(16704, "no face in the photo");
        }
        Mat small = new Mat();
        Imgproc.resize(gray, small, new Size(16, 16), 0, 0, Imgproc.INTER_AREA);
        byte[] thumbnail = new byte[256];
        small.get(0, 0, thumbnail);
        return Base64.getEncoder().encodeToString(thumbnail);
    }

    /** Mean difference of two thumbnails' gray levels. */
    static double difference(String a, String b) {
        byte[] x = Base64.getDecoder().decode(a);
        byte[] y = Base64.getDecoder().decode(b);
        double sum = 0;
        for (int i = 0; i < x.length; i++) {
            sum += Math.abs((x[i] & 0xff) - (y[i] & 0xff));
        }
        return sum / x.length;
    }

    private static String token() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
