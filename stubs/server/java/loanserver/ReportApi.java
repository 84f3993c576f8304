package loanserver;

import loanserver.Store.Account;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's reports: events, behaviour records, the device's activation, the push
 * and Firebase ids, and
 * the device data (app list, device info, app usage, location) that the app's services gather.
 * Each is kept with the account that sent it, or with the device's reports before a login.
 */
final class ReportApi {

    private ReportApi() {
    }

    static void register() {
        for (String pair : new String[]{"dig/eventdot", "dig/userbehavior", "user/saveevent", "passport/activeequipment"}) {
            LoanServer.on(pair, ReportApi::keep);
        }
        // The ids of this install, sent before a login too: kept with the account when there is one.
        for (String[] pair : new String[][]{{"user/firebase", "firebase_id"}, {"user/pushregister", "device_token"}}) {
            LoanServer.on(pair[0], call -> {
                keep(call);
                Account account = call.userOrNull();
                if (account != null) {
                    account.saved.put(pair[1], call.need(pair[1]));
                }
                return null;
            });
        }
        // The device data requests, whose module and method the app hides: what they name, an
        // empty pair, and "saveapplist" without a module.
        LoanServer.on("/", ReportApi::keep);
        LoanServer.on("/saveapplist", ReportApi::keep);
        // What the account (or, without one, the devices) has reported, oldest first: /test/reports?mobile=
        Store.onTest("reports", query -> {
            Account account = Store.get().account(query.get("mobile"));
            return new JSONArray(account == null ? Store.get().deviceReports : account.reports).toString();
        });
    }

    private static Object keep(LoanServer.Call call) throws Exception {
        Account account = call.userOrNull();
        List<JSONObject> reports = account == null ? Store.get().deviceReports : account.reports;
        reports.add(new JSONObject().put("pair", call.path).put("params", call.params));
        return null;
    }
}
