package loanserver;

import loanserver.LoanServer.ApiError;
import loanserver.LoanServer.Call;
import loanserver.Store.Account;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's application steps: personal and work info with the area picker,
 * emergency contacts, business info and photos. Each step saves a section of
 * {@link Account#saved} (read back by its get pair; a section saved is a step done in user/status).
 */
final class ApplyApi {

    /** Provinces, their cities, districts and villages: {id, name, zip code (villages only)}. */
    private static final String[][] AREAS = {
            {"31", "DKI Jakarta", ""},
            {"3174", "Jakarta Selatan", ""},
            {"317401", "Kebayoran Baru", ""},
            {"31740101", "Senayan", "12190"},
            {"31740102", "Gunung", "12120"},
            {"3171", "Jakarta Pusat", ""},
            {"317101", "Gambir", ""},
            {"31710101", "Cideng", "10150"},
            {"32", "Jawa Barat", ""},
            {"3273", "Kota Bandung", ""},
            {"327301", "Coblong", ""},
            {"32730101", "Dago", "40135"},
    };

    /** The relations an emergency contact may have: relation_key, relation_value. */
    private static final String[] RELATIONS = {"Orang tua", "Pasangan", "Saudara", "Teman", "Rekan kerja"};

    private static final String[] PERSONAL_KEYS = {"user_type", "sex", "marital_status", "education", "religion",
            "has_house", "month_income", "loan_purpose", "work_nature", "work_experience", "email", "mom_maiden_name",
            "work_info", "area", "location", "funds"};
    /** What a submitted (not draft) personal info must hold. */
    private static final String[] PERSONAL_REQUIRED = {"marital_status", "education", "religion", "month_income",
            "loan_purpose", "work_nature", "work_experience"};
    private static final String[] BUSINESS_KEYS = {"company_type", "company_name", "company_phone", "day_income",
            "yeas_type", "company_owner", "company_address"};

    private ApplyApi() {
    }

    static void register() {
        // What the account has saved in one section: /test/saved?mobile=&section=
        Store.onTest("saved", query -> {
            Account account = Store.get().account(query.get("mobile"));
            Object section = account == null ? null : account.saved.opt(query.get("section"));
            return section == null ? "" : section.toString();
        });
        LoanServer.on("area/arealist", call -> {
            String parent = call.str("area_id");
            JSONArray list = new JSONArray();
            for (String[] area : AREAS) {
                boolean child = "0".equals(parent) || parent.isEmpty() ? area[0].length() == 2
                        : area[0].length() == parent.length() + 2 && area[0].startsWith(parent);
                if (child) {
                    list.put(new JSONObject().put("id", area[0]).put("name", area[1]));
                }
            }
            if (list.length() == 0) {
                throw new ApiError(LoanServer.ERROR, "unknown area " + parent);
            }
            return list;
        });
        // The zip code of the village that the four names make, each inside the one before.
        LoanServer.on("area/zipcode", call -> {
            String[] names = {call.need("province"), call.need("city"), call.need("district"), call.need("village")};
            String prefix = "";
            String[] found = null;
            for (String name : names) {
                found = null;
                for (String[] area : AREAS) {
                    if (area[0].length() == prefix.length() + 2 && area[0].startsWith(prefix) && area[1].equals(name)) {
                        found = area;
                    }
                }
                if (found == null) {
                    throw new ApiError(LoanServer.ERROR, "unknown area " + name);
                }
                prefix = found[0];
            }
            return new JSONObject().put("province", names[0]).put("city", names[1]).put("district", names[2])
                    .put("village", names[3]).put("zip_code", found[2]);
        });

        LoanServer.on("user/getPersonalInfo", call -> {
            Account account = call.user();
            JSONObject info = account.saved.optJSONObject("baseinfo_draft");
            if (info == null) {
                info = account.saved.optJSONObject("baseinfo");
            }
            return info == null ? new JSONObject() : new JSONObject(info.toString()).put("uid", String.valueOf(account.uid));
        });
        // save_type "back" keeps a draft; anything else submits the step, which needs its fields.
        LoanServer.on("user/savePersonalInfo", call -> {
            Account account = call.user();
            JSONObject info = copy(call, PERSONAL_KEYS);
            if ("back".equals(call.str("save_type"))) {
                account.saved.put("baseinfo_draft", info);
                return null;
            }
            for (String key : PERSONAL_REQUIRED) {
                call.need(key);
            }
            account.saved.remove("baseinfo_draft");
            account.saved.put("baseinfo", info);
            return null;
        });

        LoanServer.on("user/getEmergsInfo", call -> {
            Account account = call.user();
            JSONArray relations = new JSONArray();
            for (int i = 0; i < RELATIONS.length; i++) {
                relations.put(new JSONObject().put("relation_key", i + 1).put("relation_value", RELATIONS[i]));
            }
            JSONArray emergs = account.saved.optJSONArray("emergs");
            if (emergs == null) {
                // The two contacts to fill, empty.
                emergs = new JSONArray();
                for (int i = 0; i < 2; i++) {
                    emergs.put(new JSONObject().put("emergs_name", "").put("emergs_phone", "").put("emergs_relation", 0));
                }
            }
            return new JSONObject().put("emerges", emergs)
                    .put("relation_list", relations);
        });
        // Two contacts, each with a name, a relation of the list and a phone that is not the account's own.
        LoanServer.on("user/saveEmergsInfo", call -> {
            Account account = call.user();
            Object value = call.params.opt("emergs");
            JSONArray emergs = value instanceof JSONArray ? (JSONArray) value : new JSONArray(call.need("emergs"));
            if (emergs.length() < 2) {
                throw new ApiError(LoanServer.ERROR, "two emergency contacts are required");
            }
            JSONArray kept = new JSONArray();
            for (int i = 0; i < emergs.length(); i++) {
                JSONObject contact = emergs.getJSONObject(i);
                String phone = contact.optString("emergs_phone").replaceAll("\\D", "");
                int relation = contact.optInt("emergs_relation");
                if (contact.optString("emergs_name").trim().isEmpty() || relation < 1 || relation > RELATIONS.length) {
                    throw new ApiError(LoanServer.ERROR, "each contact needs a name and a relation");
                }
                if (phone.length() < 9 || phone.endsWith(account.mobile.replaceFirst("^0", ""))) {
                    throw new ApiError(LoanServer.ERROR, "invalid contact phone " + contact.optString("emergs_phone"));
                }
                kept.put(new JSONObject().put("emergs_name", contact.optString("emergs_name"))
                        .put("emergs_phone", contact.optString("emergs_phone")).put("emergs_relation", relation)
                        .put("kinship", RELATIONS[relation - 1]).put("from_type", contact.optInt("from_type")));
            }
            account.saved.put("emergs", kept);
            return null;
        });

        LoanServer.on("user/getbusinessinfo", call -> {
            Account account = call.user();
            JSONObject info = account.saved.optJSONObject("businessinfo");
            return info == null ? new JSONObject() : new JSONObject(info.toString()).put("uid", String.valueOf(account.uid));
        });
        LoanServer.on("user/savebusinessinfo", call -> {
            Account account = call.user();
            for (String key : BUSINESS_KEYS) {
                call.need(key);
            }
            account.saved.put("businessinfo", copy(call, BUSINESS_KEYS));
            return null;
        });
        photo("verify/companyfront", "company_front");
        photo("verify/companystock", "company_stock");
        photo("verify/companydevice", "company_device");
        LoanServer.on("user/getbusinessphotoinfo", call -> {
            JSONObject photos = call.user().saved.optJSONObject("businessphoto_files");
            JSONObject answer = new JSONObject();
            for (String part : new String[] {"company_front", "company_stock", "company_device"}) {
                boolean has = photos != null && photos.has(part);
                answer.put(part, has).put(part.substring("company_".length()) + "_url", has ? photos.getString(part) : "");
            }
            return answer;
        });
    }

    /** An upload of one business photo: kept by its part name; the three together make the step. */
    private static void photo(String pair, String part) {
        LoanServer.on(pair, call -> {
            Account account = call.user();
            byte[] bytes = call.files.get(part);
            if (bytes == null || bytes.length == 0) {
                throw new ApiError(LoanServer.ERROR, "no photo uploaded");
            }
            JSONObject photos = account.saved.optJSONObject("businessphoto_files");
            if (photos == null) {
                photos = new JSONObject();
                account.saved.put("businessphoto_files", photos);
            }
            photos.put(part, call.link("files/" + account.uid + "/" + part + ".jpg"));
            if (photos.length() == 3) {
                account.saved.put("businessphoto", photos);
            }
            return null;
        });
    }

    /** The named parameters of the request, as sent. */
    static JSONObject copy(Call call, String... keys) throws Exception {
        JSONObject copy = new JSONObject();
        for (String key : keys) {
            if (call.params.has(key) && !call.params.isNull(key)) {
                copy.put(key, call.params.get(key));
            }
        }
        return copy;
    }
}
