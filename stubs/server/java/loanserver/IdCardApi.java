package loanserver;

import com.talmevan.android.util.IDCardValidUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import loanserver.LoanServer.ApiError;
import loanserver.LoanServer.Call;
import loanserver.Store.Account;

import org.json.JSONObject;

/**
 * The loan server stand-in's ID card pairs. It reads no text off a photo: it checks that each
 * upload is a picture large enough to be read and keeps it ("idcard_files"), answers the name and
 * NIK the account has confirmed before (empty for the user to fill in), and saves the confirmed
 * name and NIK with the photos as the "idcard" section (the step done).
 */
final class IdCardApi {

    /** The smallest photo of a card that can be read, in pixels. */
    static final int MIN_WIDTH = 400;
    static final int MIN_HEIGHT = 250;

    private IdCardApi() {
    }

    static void register() {
        LoanServer.on("verify/ocrVerification", call -> {
            Account account = call.user();
            keep(call, account, "idcard_image", "front");
            JSONObject idCard = account.saved.optJSONObject("idcard");
            return new JSONObject().put("name", idCard == null ? "" : idCard.getString("name"))
                    .put("id", idCard == null ? "" : idCard.getString("id_card")).put("mom_maiden_name", 0);
        });
        LoanServer.on("verify/idcardHeldVerification", call -> {
            keep(call, call.user(), "handheld_image", "held");
            return null;
        });
        LoanServer.on("verify/getOcrHeldVerifyStatus", call -> {
            Account account = call.user();
            JSONObject files = files(account);
            return new JSONObject().put("pass_front", files.has("front")).put("pass_held", files.has("held"))
                    .put("front_url", files.has("front") ? url(call, account, "front") : "")
                    .put("hand_url", files.has("held") ? url(call, account, "held") : "");
        });
        LoanServer.on("verify/saverealname", call -> {
            Account account = call.user();
            String name = call.need("user_name");
            String nik = call.need("id_card");
            if (!IDCardValidUtils.isValidIdCard(nik)) {
                throw new ApiError(LoanServer.ERROR, "invalid NIK " + nik);
            }
            JSONObject files = files(account);
            if (!files.has("front")) {
                throw new ApiError(LoanServer.ERROR, "upload the front of the ID card first");
            }
            account.saved.put("idcard", new JSONObject().put("name", name).put("id_card", nik)
                    .put("mom_maiden_name", call.str("mom_maiden_name"))
                    .put("front_image", files.getString("front")).put("held_image", files.optString("held")));
            return null;
        });
    }

    /** Checks the uploaded part is a picture of a readable size and keeps it (base64) under the key. */
    private static void keep(Call call, Account account, String part, String key) throws Exception {
        byte[] bytes = call.files.get(part);
        BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            throw new ApiError(LoanServer.ERROR, "the photo can't be read, please take it again");
        }
        if (image.getWidth() < MIN_WIDTH || image.getHeight() < MIN_HEIGHT) {
            throw new ApiError(LoanServer.ERROR, "the photo is too small (" + image.getWidth() + "x" + image.getHeight()
                    + "), at least " + MIN_WIDTH + "x" + MIN_HEIGHT + " is needed");
        }
        JSONObject files = files(account);
        files.put(key, Base64.getEncoder().encodeToString(bytes));
        account.saved.put("idcard_files", files);
    }

    private static JSONObject files(Account account) {
        JSONObject files = account.saved.optJSONObject("idcard_files");
        return files == null ? new JSONObject() : files;
    }

    private static String url(Call call, Account account, String key) {
        return call.link("files/" + account.uid + "/idcard_" + key + ".jpg");
    }
}
