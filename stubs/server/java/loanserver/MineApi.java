package loanserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import loanserver.LoanServer.ApiError;
import loanserver.Store.Account;
import loanserver.Store.Order;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's Mine pairs: the account's loan records and their contracts, coupons,
 * messages (made as things happen: the welcome at account creation, each move of an order),
 * customer service, cancelling the account and withdrawing it, the rating, and the bank's SMS check.
 */
final class MineApi {

    /** Days from the cancellation request until the account is gone. */
    static final int DESTROY_DAYS = 7;
    /** Coupon status: usable, used by a repayment. */
    static final String COUPON_USABLE = "1";
    static final String COUPON_USED = "2";

    private MineApi() {
    }

    static void register() {
        LoanServer.on("user/orderList", call -> {
            JSONArray list = new JSONArray();
            for (Order order : Store.get().orders(call.user())) {
                boolean lent = order.lentAt != 0;
                list.put(new JSONObject().put("order_no", order.orderNo)
                        .put("loan_amount", String.valueOf(order.amount)).put("loan_term", order.term).put("term_unit", 1)
                        .put("start_loantime", day(order.createdAt)).put("order_status", statusText(order))
                        .put("bright", repaid(order) ? 0 : 1).put("channel", "1").put("kontrak_switch", "100")
                        .put("contract_pdf", lent ? call.link("test/contract?order_no=" + order.orderNo) : "")
                        .put("rollover_url", "").put("rollover_bright", 0));
            }
            return new JSONObject().put("orderList", list);
        });
        // type 1: the list (coupons screen), 2: the count (Mine tab); both carry both.
        LoanServer.on("user/getcoupon", call -> {
            JSONArray list = new JSONArray();
            int usable = 0;
            for (JSONObject coupon : call.user().coupons) {
                list.put(coupon);
                usable += COUPON_USABLE.equals(coupon.getString("status")) ? 1 : 0;
            }
            return new JSONObject().put("coupon_count", usable).put("coupon_list", list);
        });
        LoanServer.on("customer/messages", call -> {
            Account account = call.user();
            orderMessages(account);
            JSONArray list = new JSONArray();
            int unread = 0;
            for (int i = account.messages.size() - 1; i >= 0; i--) {
                JSONObject message = account.messages.get(i);
                list.put(message);
                unread += message.getBoolean("isRead") ? 0 : 1;
            }
            return new JSONObject().put("unreadNumber", unread).put("list", list);
        });
        LoanServer.on("customer/readmessage", call -> {
            String id = call.need("messageId");
            for (JSONObject message : call.user().messages) {
                if (message.getString("id").equals(id)) {
                    message.put("isRead", true);
                    return null;
                }
            }
            throw new ApiError(LoanServer.ERROR, "no such message");
        });
        LoanServer.on("customer/info", call -> new JSONObject().put("mobile", "1500123").put("email", "cs@localhost")
                .put("whatsapp", "").put("twitter", "").put("facebook", "").put("youtube", "").put("instagram", "")
                .put("address", "localhost"));
        // step 1 keeps the reason; step 2 checks the SMS code and starts the cancellation.
        LoanServer.on("passport/destroyapply", call -> {
            Account account = call.user();
            if (call.number("step") == 1) {
                long reason = call.number("reason");
                if (reason < 1 || reason > 5 || reason == 5 && call.str("reason_content").trim().isEmpty()) {
                    throw new ApiError(LoanServer.ERROR, "please choose a reason");
                }
                for (Order order : Store.get().orders(account)) {
                    if (order.lentAt != 0 && !repaid(order)) {
                        throw new ApiError(LoanServer.ERROR, "please repay your loan first");
                    }
                }
                account.saved.put("destroy", new JSONObject().put("reason", reason).put("reason_content", call.str("reason_content")));
                return null;
            }
            if (!account.saved.has("destroy")) {
                throw new ApiError(LoanServer.ERROR, "please choose a reason first");
            }
            if (!Store.get().useCode(account.mobile, call.str("verification"))) {
                throw new ApiError(LoanServer.ERROR, "wrong verification code");
            }
            account.destroyDate = day(System.currentTimeMillis() + DESTROY_DAYS * 86_400_000L);
            String text = "Your account will be cancelled on " + account.destroyDate + ".";
            message(account, "Account cancellation", text, "");
            return new JSONObject().put("message", text);
        });
        LoanServer.on("passport/destroycancel", call -> {
            Account account = call.user();
            if (account.destroyDate.isEmpty()) {
                throw new ApiError(LoanServer.ERROR, "there is no cancellation to withdraw");
            }
            account.destroyDate = "";
            account.saved.remove("destroy");
            message(account, "Account cancellation withdrawn", "Your account stays open.", "");
            return null;
        });
        // The rating pops up once the account has had a loan lent, until it has rated.
        LoanServer.on("user/gpcommentguide", call -> {
            Account account = call.user();
            int lent = 0;
            for (Order order : Store.get().orders(account)) {
                lent += order.lentAt != 0 ? 1 : 0;
            }
            return new JSONObject().put("is_loan_succ", lent > 0 ? 1 : 0).put("loan_succ_times", lent)
                    .put("is_pop", lent > 0 && !account.saved.has("comment") ? 200 : 0);
        });
        LoanServer.on("user/commitcomment", call -> {
            long stars = call.number("stars_num");
            if (stars < 1 || stars > 5) {
                throw new ApiError(LoanServer.ERROR, "please give 1 to 5 stars");
            }
            call.user().saved.put("comment", new JSONObject().put("stars_num", stars).put("memo", call.str("memo"))
                    .put("type", call.number("type")));
            return null;
        });
        LoanServer.on("bank/checksms", call -> {
            call.user();
            if (!Store.get().useCode(call.str("mobile"), call.str("verification"))) {
                throw new ApiError(LoanServer.ERROR, "wrong verification code");
            }
            return null;
        });
        // The contract page of a lent order, served from this machine.
        Store.onTest("contract", query -> {
            Order order = Store.get().order(query.get("order_no"));
            if (order == null || order.lentAt == 0) {
                return "";
            }
            return "<html><head><title>Contract " + order.orderNo + "</title></head><body>Loan " + order.orderNo
                    + ": " + order.amount + " for " + order.term + " days, repay " + order.repayTotal()
                    + " by " + day(order.dueAt()) + ".</body></html>";
        });
        // A coupon granted to the account (as a campaign would): /test/coupon?mobile=&value=
        Store.onTest("coupon", query -> {
            Account account = Store.get().account(query.get("mobile"));
            return account == null ? "" : coupon(account, Long.parseLong(query.get("value")), "Repayment coupon").optString("id");
        });
        // Makes the account a white user: /test/white?mobile=
        Store.onTest("white", query -> {
            Account account = Store.get().account(query.get("mobile"));
            if (account == null) {
                return "";
            }
            account.white = true;
            return "1";
        });
    }

    /** A new account's welcome message and coupon. */
    static void welcome(Account account) {
        try {
            message(account, "Welcome", "Your account " + account.mobile + " is ready.", "");
            coupon(account, 20000, "Welcome coupon");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A usable coupon worth {@code value} off a repayment, valid for 30 days. */
    static JSONObject coupon(Account account, long value, String title) {
        try {
            long now = System.currentTimeMillis();
            String end = day(now + 30 * 86_400_000L);
            JSONObject coupon = new JSONObject().put("id", account.uid + "-" + (account.coupons.size() + 1))
                    .put("coupon_value", String.valueOf(value)).put("title", title)
                    .put("desc", value + " off a repayment").put("status", COUPON_USABLE)
                    .put("valid_start_time", day(now)).put("valid_end_time", end)
                    .put("scene_text", "Repayment").put("valid_time_text", "Valid until " + end);
            account.coupons.add(coupon);
            return coupon;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject message(Account account, String title, String content, String orderNo) throws Exception {
        JSONObject message = new JSONObject().put("id", String.valueOf(account.messages.size() + 1))
                .put("title", title).put("content", content).put("buttonTitle", "").put("buttonLink", "")
                .put("productId", "").put("orderNo", orderNo).put("createTime", day(System.currentTimeMillis()))
                .put("isRead", false);
        account.messages.add(message);
        return message;
    }

    /** One message for each state an order of the account has reached, made when it is first seen. */
    private static void orderMessages(Account account) throws Exception {
        List<Order> orders = Store.get().orders(account);
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            String text = "Loan " + order.orderNo + ": " + statusText(order);
            boolean known = false;
            for (JSONObject message : account.messages) {
                known |= message.getString("content").equals(text);
            }
            if (!known) {
                message(account, "Loan " + statusText(order), text, order.orderNo);
            }
        }
    }

    static boolean repaid(Order order) {
        return order.lentAt != 0 && order.repaid >= order.repayTotal();
    }

    /** What the records show for an order (its LoanHome status, overdue, repaid). */
    static String statusText(Order order) {
        if (repaid(order)) {
            return "Repaid";
        }
        if (order.orderStatus == 3) {
            return "Overdue";
        }
        switch (order.status) {
            case 1:
                return "Lent";
            case 3:
                return "Waiting for signature";
            case 4:
                return "Waiting for confirmation";
            case 5:
                return "Bank card needed";
            default:
                return "In review";
        }
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
