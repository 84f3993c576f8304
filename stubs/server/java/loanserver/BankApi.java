package loanserver;

import loanserver.LoanServer.ApiError;
import loanserver.Store.Account;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's bank card pairs: the banks, the card the account binds (section
 * "bankcard", the step done, the card the loan is paid to) and the cards it has bound before
 * ("bankcards").
 */
final class BankApi {

    /** code, name; the first three are the popular ones. */
    private static final String[][] BANKS = {
            {"BCA", "Bank Central Asia"}, {"BRI", "Bank Rakyat Indonesia"}, {"MANDIRI", "Bank Mandiri"},
            {"BNI", "Bank Negara Indonesia"}, {"BTN", "Bank Tabungan Negara"}, {"CIMB", "CIMB Niaga"},
            {"DANAMON", "Bank Danamon"}, {"PERMATA", "Bank Permata"},
    };
    private static final String[] REASONS = {"Nama pemilik tidak sesuai", "Nomor rekening salah", "Rekening tidak aktif"};

    private BankApi() {
    }

    static void register() {
        LoanServer.on("bank/banklist", call -> {
            call.user();
            JSONArray hot = new JSONArray();
            JSONArray common = new JSONArray();
            for (int i = 0; i < BANKS.length; i++) {
                JSONObject bank = new JSONObject().put("bank_code", BANKS[i][0]).put("bank_name", BANKS[i][1]).put("bank_logo", "");
                (i < 3 ? hot : common).put(bank);
            }
            return new JSONObject().put("hot_list", hot).put("common_list", common);
        });
        // The card bound, or none yet with the name of the ID card to fill in.
        LoanServer.on("bank/getbankcardinfo", call -> {
            Account account = call.user();
            JSONObject card = account.saved.optJSONObject("bankcard");
            JSONObject idCard = account.saved.optJSONObject("idcard");
            String name = card != null ? card.getString("bank_user_name") : idCard != null ? idCard.optString("name") : "";
            return new JSONObject().put("name", name)
                    .put("bank_card", card == null ? "" : card.getString("bank_card"))
                    .put("bank_code", card == null ? "" : card.getString("bank_code"))
                    .put("bank_name", card == null ? "" : card.getString("bank_name"))
                    .put("bank_confirm_num", 0).put("scene", 0)
                    .put("user_idcard", idCard == null ? "" : idCard.optString("id_card"));
        });
        LoanServer.on("bank/bankcardreason", call -> {
            call.user();
            JSONArray reasons = new JSONArray();
            for (int i = 0; i < REASONS.length; i++) {
                reasons.put(new JSONObject().put("index", i + 1).put("reason", REASONS[i]));
            }
            return new JSONObject().put("reasons", reasons);
        });
        // A card of a known bank, 10 to 16 digits, in a name: bound at once, and kept among the cards bound.
        LoanServer.on("bank/savebankcardinfo", call -> {
            Account account = call.user();
            String name = call.need("bank_user_name");
            String number = call.need("bank_card").replaceAll("\\s", "");
            String bankName = bankName(call.need("bank_code"));
            if (!number.matches("\\d{10,16}")) {
                throw new ApiError(LoanServer.ERROR, "invalid bank account number");
            }
            JSONObject card = new JSONObject().put("bank_user_name", name).put("bank_code", call.str("bank_code"))
                    .put("bank_name", bankName).put("bank_card", number)
                    .put("product_id_term", call.str("product_id_term"))
                    .put("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            account.saved.put("bankcard", card);
            JSONArray cards = account.saved.optJSONArray("bankcards");
            if (cards == null) {
                cards = new JSONArray();
                account.saved.put("bankcards", cards);
            }
            cards.put(card);
            return null;
        });
        // The app asks by the card number it sent: 2 bound, 3 refused.
        LoanServer.on("bank/checkbindstatus", call -> {
            JSONObject card = call.user().saved.optJSONObject("bankcard");
            boolean bound = card != null && card.getString("bank_card").equals(call.str("order_no").replaceAll("\\s", ""));
            return new JSONObject().put("status", bound ? 2 : 3).put("msg", bound ? "" : "this card is not bound");
        });
        // The card the loan is paid to, by its bank and last four digits; the account confirms it by its whole number.
        LoanServer.on("bank/getusebankcard", call -> {
            JSONObject card = call.user().saved.optJSONObject("bankcard");
            String number = card == null ? "" : card.optString("bank_card");
            return new JSONObject().put("bank_card", number.substring(Math.max(0, number.length() - 4)))
                    .put("bank_code", card == null ? "" : card.optString("bank_code"));
        });
        LoanServer.on("bank/confirmusebankcard", call -> {
            JSONObject card = call.user().saved.optJSONObject("bankcard");
            if (card == null || !card.getString("bank_card").equals(call.need("bank_card").replaceAll("\\s", ""))) {
                throw new ApiError(LoanServer.ERROR, "the account number does not match your bank card");
            }
            return new JSONObject().put("bank_card", card.getString("bank_card")).put("bank_code", card.getString("bank_code"));
        });
        // The owner of the card confirms it by the NIK of the ID card step.
        LoanServer.on("bank/userconfirm", call -> {
            JSONObject idCard = call.user().saved.optJSONObject("idcard");
            if (idCard == null || !idCard.optString("id_card").equals(call.str("idcard").trim())) {
                throw new ApiError(LoanServer.ERROR, "the NIK does not match your ID card");
            }
            return null;
        });
        LoanServer.on("user/getcards", call -> {
            JSONArray cards = call.user().saved.optJSONArray("bankcards");
            JSONArray list = new JSONArray();
            JSONObject current = call.user().saved.optJSONObject("bankcard");
            for (int i = 0; cards != null && i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                String number = card.getString("bank_card");
                list.put(new JSONObject().put("bank_name", card.getString("bank_name")).put("bank_code", card.getString("bank_code"))
                        .put("bank_card", number).put("bank_card_mask", "**** " + number.substring(number.length() - 4))
                        .put("date_time", card.getString("date_time")).put("is_default", card == current));
            }
            return new JSONObject().put("cards_list", list);
        });
    }

    private static String bankName(String code) throws ApiError {
        for (String[] bank : BANKS) {
            if (bank[0].equals(code)) {
                return bank[1];
            }
        }
        throw new ApiError(LoanServer.ERROR, "unknown bank " + code);
    }
}
