package loanserver;

import loanserver.LoanServer.ApiError;
import loanserver.LoanServer.Call;
import loanserver.Store.Account;

import org.json.JSONObject;

/**
 * The loan server stand-in's accounts: the passport pairs (number check, SMS codes, log in by code
 * or password, register and set a password), the device's activation, and the start's config
 * and user status.
 */
final class PassportApi {

    /** pageIndex of passport/accountstatus: set a password, log in by password, log in by SMS code. */
    static final int PAGE_SET_PASSWORD = 2;
    static final int PAGE_PASSWORD = 3;
    static final int PAGE_SMS = 4;

    private PassportApi() {
    }

    static void register() {
        LoanServer.on("passport/getaccountattribute", call -> {
            // An account on the OJK list is served by another system than the default (m_id 10).
            boolean ojk = PageApi.marked(Store.get().account(mobile(call)), "ojk");
            return new JSONObject().put("m_id", ojk ? 11 : 10).put("isInOjk", ojk).put("isReal", 0)
                    .put("system", call.host);
        });
        LoanServer.on("passport/accountstatus", call -> {
            Account account = Store.get().account(mobile(call));
            boolean passwordSet = account != null && !account.password.isEmpty();
            return new JSONObject()
                    .put("pageIndex", account == null ? PAGE_SMS : passwordSet ? PAGE_PASSWORD : PAGE_SET_PASSWORD)
                    .put("passwordSet", passwordSet)
                    .put("showVerifyCodeButton", "100")
                    .put("is_white_user", account != null && account.white ? 1 : 0);
        });
        LoanServer.on("passport/getsendcodetype", call -> {
            mobile(call);
            return new JSONObject().put("type", "TEXT");
        });
        // Sends the login code by the default way (text) and says which way that was.
        LoanServer.on("passport/sentauthcode", call -> {
            Store.get().sendCode(mobile(call));
            return new JSONObject().put("type", "TEXT");
        });
        LoanServer.on("passport/sentphonecode", call -> {
            Store.get().sendCode(mobile(call));
            return null;
        });
        LoanServer.on("passport/login", call -> {
            String mobile = mobile(call);
            if (!Store.get().useCode(mobile, call.str("verification"))) {
                throw new ApiError(LoanServer.ERROR, "wrong verification code");
            }
            Account account = Store.get().account(mobile);
            return login(account == null ? Store.get().createAccount(mobile) : account);
        });
        LoanServer.on("passport/loginbyaccount", call -> {
            Account account = Store.get().account(mobile(call));
            if (account == null || account.password.isEmpty() || !account.password.equals(call.str("password"))) {
                throw new ApiError(LoanServer.ERROR, "wrong mobile number or password");
            }
            return login(account);
        });
        LoanServer.on("passport/register", call -> {
            String mobile = mobile(call);
            String password = call.need("password");
            if (password.length() < 6) {
                throw new ApiError(LoanServer.ERROR, "the password needs at least 6 characters");
            }
            Account account;
            if (call.params.has("verification")) {
                if (!Store.get().useCode(mobile, call.str("verification"))) {
                    throw new ApiError(LoanServer.ERROR, "wrong verification code");
                }
                account = Store.get().account(mobile);
                if (account == null) {
                    account = Store.get().createAccount(mobile);
                }
            } else {
                // Without a code, only the account that is logged in sets its password.
                account = call.user();
                if (!account.mobile.equals(mobile)) {
                    throw new ApiError(LoanServer.ERROR, "this is not your number");
                }
            }
            account.password = password;
            return login(account);
        });
        LoanServer.on("user/getuserbaseinfo", call -> {
            Account account = call.user();
            JSONObject idCard = account.saved.optJSONObject("idcard");
            return new JSONObject().put("mobile", account.mobile).put("is_white_user", account.white ? 1 : 0)
                    .put("user_name", idCard == null ? "" : idCard.optString("name"))
                    .put("id_card", idCard == null ? "" : idCard.optString("id_card"));
        });
        LoanServer.on("product/conftype", call -> new JSONObject()
                .put("host_cnf", call.host)
                .put("client_env_limit_switch", "0"));
    }

    /** The number the request names, 9 to 12 digits. */
    static String mobile(Call call) throws ApiError {
        String mobile = call.str("mobile");
        if (!mobile.matches("\\d{9,12}")) {
            throw new ApiError(LoanServer.ERROR, "invalid mobile number");
        }
        return mobile;
    }

    private static JSONObject login(Account account) throws Exception {
        if (!account.destroyDate.isEmpty()) {
            throw new ApiError(LoanServer.ERROR, "this account is being cancelled; withdraw the cancellation first");
        }
        return new JSONObject().put("uid", account.uid).put("ticket", Store.get().newTicket(account))
                .put("repayIndexName", "").put("repayRate", "");
    }
}
