package loanserver;

import loanserver.LoanServer.ApiError;
import loanserver.Store.Account;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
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
 * When the account has an ID card photo (kept as "idcard" "front_image"), the run's face is compared
 * with it: the face area of each (the largest skin-coloured region) is cut out and shrunk to a 16 x 16
 * gray crop, and the crops of at least one of the run's images (the others may show the eyes shut or
 * the mouth open) must correlate with the ID photo's; a face unlike the ID photo's is refused.
 */
final class FaceApi {

    /** Shortest side of a photo the check accepts, in pixels. */
    static final int MIN_SIDE = 240;
    /** Least spread of gray levels of a photo that shows a face. */
    static final double MIN_CONTRAST = 20;
    /** Least correlation (-1 to 1) of the 16 x 16 gray face crops of a run's best image and the ID card photo. */
    static final double MIN_LIKENESS = 0.8;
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
        // Tests: the application steps before the face check done (/test/beforeface?mobile=), with the
        // ID card's front photo read from the file idphoto= when given.
        Store.onTest("beforeface", query -> {
            Account account = Store.get().account(query.get("mobile"));
            try {
                for (String step : new String[]{"baseinfo", "emergs", "idcard"}) {
                    account.saved.put(step, new JSONObject());
                }
                if (query.containsKey("idphoto")) {
                    account.saved.getJSONObject("idcard").put("front_image", Base64.getEncoder().encodeToString(
                            java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(query.get("idphoto")))));
                }
            } catch (org.json.JSONException | java.io.IOException e) {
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
            System.loadLibrary("opencv_java3");
            JSONObject idCard = account.saved.optJSONObject("idcard");
            Mat idPhoto = idCard == null || idCard.optString("front_image").isEmpty() ? null
                    : Imgcodecs.imdecode(new MatOfByte(Base64.getDecoder().decode(idCard.getString("front_image"))),
                    Imgcodecs.IMREAD_COLOR);
            double likeness = -1;
            for (int i = 0; i < images.length(); i++) {
                byte[] sent = IMAGES.remove(images.getJSONObject(i).optString("imageKey"));
                Mat picture = check(sent, run.id);
                String thumbnail = thumbnail(picture);
                if (face != null && difference(thumbnail, face.getString("thumbnail")) > MAX_DIFFERENCE) {
                    throw new ApiError(16704, "the face does not match the account's face photo");
                }
                if (i == 0) {
                    run.thumbnail = thumbnail;
                }
                if (idPhoto != null) {
                    likeness = Math.max(likeness, likeness(picture, idPhoto));
                }
            }
            if (idPhoto != null && likeness < MIN_LIKENESS) {
                throw new ApiError(16704, "the face does not match the ID card photo");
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
     * id) and checks it; returns the picture (colour).
     */
    static Mat check(byte[] sent, String runId) throws Exception {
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
        Mat picture = Imgcodecs.imdecode(new MatOfByte(plain), Imgcodecs.IMREAD_COLOR);
        if (picture.empty()) {
            throw new ApiError(16704, "a face photo is not a picture");
        }
        Mat gray = new Mat();
        Imgproc.cvtColor(picture, gray, Imgproc.COLOR_BGR2GRAY);
        if (Math.min(gray.rows(), gray.cols()) < MIN_SIDE) {
            throw new ApiError(16704, "a face photo is too small");
        }
        MatOfDouble mean = new MatOfDouble();
        MatOfDouble spread = new MatOfDouble();
        Core.meanStdDev(gray, mean, spread);
        if (spread.toArray()[0] < MIN_CONTRAST) {
            throw new ApiError(16704, "no face in the photo");
        }
        return picture;
    }

    /** The picture's 16 x 16 gray thumbnail as Base64. */
    static String thumbnail(Mat picture) {
        Mat gray = new Mat();
        Imgproc.cvtColor(picture, gray, Imgproc.COLOR_BGR2GRAY);
        Mat small = new Mat();
        Imgproc.resize(gray, small, new Size(16, 16), 0, 0, Imgproc.INTER_AREA);
        byte[] thumbnail = new byte[256];
        small.get(0, 0, thumbnail);
        return Base64.getEncoder().encodeToString(thumbnail);
    }

    /**
     * Correlation (-1 to 1) of the 16 x 16 gray crops of the face areas of two colour pictures, -1 when
     * either shows no face area (no skin-coloured region of at least a hundredth of the picture).
     */
    static double likeness(Mat a, Mat b) {
        Mat faceA = faceCrop(a);
        Mat faceB = faceCrop(b);
        if (faceA == null || faceB == null) {
            return -1;
        }
        Mat result = new Mat();
        Imgproc.matchTemplate(faceA, faceB, result, Imgproc.TM_CCOEFF_NORMED);
        return result.get(0, 0)[0];
    }

    /** The bounding box of the picture's largest skin-coloured region, gray, shrunk to 16 x 16; or null. */
    private static Mat faceCrop(Mat bgr) {
        if (bgr.empty()) {
            return null;
        }
        Mat ycrcb = new Mat();
        Imgproc.cvtColor(bgr, ycrcb, Imgproc.COLOR_BGR2YCrCb);
        Mat skin = new Mat();
        Core.inRange(ycrcb, new Scalar(0, 133, 77), new Scalar(255, 173, 127), skin);
        List<MatOfPoint> regions = new ArrayList<>();
        Imgproc.findContours(skin, regions, new Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);
        MatOfPoint largest = null;
        for (MatOfPoint region : regions) {
            if (largest == null || Imgproc.contourArea(region) > Imgproc.contourArea(largest)) {
                largest = region;
            }
        }
        if (largest == null || Imgproc.contourArea(largest) < bgr.total() / 100.0) {
            return null;
        }
        Mat gray = new Mat();
        Imgproc.cvtColor(bgr.submat(Imgproc.boundingRect(largest)), gray, Imgproc.COLOR_BGR2GRAY);
        Mat small = new Mat();
        Imgproc.resize(gray, small, new Size(16, 16), 0, 0, Imgproc.INTER_AREA);
        return small;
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
