package loanserver;

import loanserver.Store.Account;

import org.json.JSONObject;

/**
 * The loan server stand-in's user pairs: the account's status, which says which steps of the
 * application it has done (a step saved is a step done).
 */
final class UserApi {

    /** The steps of user/status's auth_detail, each a section of {@link Account#saved}. */
    static final String[] STEPS = {"baseinfo", "idcard", "facephoto", "bankcard", "esignature", "emergs", "businessinfo", "businessphoto"};

    private UserApi() {
    }

    static void register() {
        LoanServer.on("user/status", call -> {
            Account account = call.user();
            JSONObject steps = new JSONObject();
            for (String step : STEPS) {
                steps.put(step, new JSONObject().put("status", account.saved.has(step) ? 1 : 0).put("edit", 1));
            }
            return new JSONObject().put("isloan_order", Store.get().orders(account).isEmpty() ? 0 : 1)
                    .put("is_white_user", account.white ? 1 : 0).put("show_comment", 1).put("auth_detail", steps);
        });
    }
}
