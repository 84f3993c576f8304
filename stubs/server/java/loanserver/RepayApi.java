package loanserver;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import loanserver.Store.Account;
import loanserver.Store.Order;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's repayment pairs. A lent order is repaid in installments of at most
 * {@link #PERIOD_DAYS} days (principal evenly, interest by days); a payment fills them in order.
 * A late installment costs {@link #OVERDUE_RATE} of it a day. A rollover pays the unpaid interest,
 * the late fees and a fee of the principal left's interest for {@code delay_term} days, and moves
 * every due date that many days. A payment code is made per order, kind of payment, bill and
 * channel, stays the same while valid ({@link #CODE_HOURS} hours) and is paid through the test API
 * ({@code /test/pay?code=}), as a bank or store would. A repayment may name one of the account's usable
 * coupons (coupon_id): its value comes off what the code asks and counts as paid, and the coupon is
 * used up when the code is paid. A rollover is signed on the sign board (repay/saverolloversign)
 * and then granted (verify/grantvidarolloversign) before its code is given.
 */
final class RepayApi {

    static final long DAY = 86_400_000L;
    static final int PERIOD_DAYS = 7;
    static final double OVERDUE_RATE = 0.005;
    static final int CODE_HOURS = 24;
    /** Pay types that push the bill to the payer's mobile wallet instead of giving a code. */
    static final List<String> MOBILE_TYPES = List.of("OVO", "DANA");

    /** A payment code: what it pays and until when. */
    static final class Code {
        String code;
        Order order;
        int requestType;
        int billType;
        int repType;
        String payType;
        long amount;
        long interest;
        JSONObject coupon;
        long discount;
        int delay;
        long expiresAt;
        boolean paid;
    }

    /** One installment of an order as it stands. */
    static final class Installment {
        long principal;
        long interest;
        long overdue;
        long paid;
        long dueAt;

        long total() {
            return principal + interest + overdue;
        }

        long left() {
            return total() - paid;
        }
    }

    static final Map<String, Code> CODES = new HashMap<>();

    private RepayApi() {
    }

    static void register() {
        LoanServer.on("repay/getlendresult", call -> {
            Order order = lentOrder(call);
            long now = System.currentTimeMillis();
            return new JSONObject().put("loan_amount", order.amount).put("loan_term", order.term).put("term_unit", 1)
                    .put("actual_amount", rp(order.actualAmount())).put("pay_amount", rp(owed(order, now)))
                    .put("apply_time", ProductApi.date(order.createdAt)).put("loan_time", ProductApi.date(order.lentAt))
                    .put("expire_time", ProductApi.date(dueAt(order))).put("islending", 1)
                    .put("order_status", orderStatus(order, now))
                    .put("rollover_status", order.extra.optInt("rolloverStatus"))
                    .put("bank_card", bankCard(order.account).optString("bank_card_mask"));
        });
        LoanServer.on("repay/planlist", call -> planList(lentOrder(call), System.currentTimeMillis()));
        LoanServer.on("repay/getdetail", call -> detail(call, lentOrder(call)));
        LoanServer.on("repay/getrepaycode", call -> detail(call, lentOrder(call)));
        LoanServer.on("repay/getsupportrepayinfo", call -> {
            lentOrder(call);
            JSONArray banks = new JSONArray();
            for (String bank : new String[] {"BCA", "BNI", "BRI", "MANDIRI"}) {
                banks.put(method(bank, bank.equals("BCA")));
            }
            JSONArray stores = new JSONArray().put(method("ALFAMART", true)).put(method("INDOMARET", false));
            for (String wallet : MOBILE_TYPES) {
                stores.put(method(wallet, false));
            }
            return new JSONObject().put("amount", call.str("repay_amount")).put("repay_bank_is", true)
                    .put("repay_store_is", true).put("repay_bank_list", banks).put("repay_store_list", stores);
        });
        LoanServer.on("repay/detail", RepayApi::transfer);
        LoanServer.on("repay/isrepaycodevaild", call -> {
            Order order = lentOrder(call);
            Code code = validCode(order, (int) call.number("request_type"), System.currentTimeMillis());
            return code == null ? new JSONObject().put("type", 0)
                    : new JSONObject().put("type", 1).put("rep_type", code.repType).put("pay_type", code.payType);
        });
        LoanServer.on("repay/checkrepaycode", call -> {
            Account account = call.user();
            Code code = CODES.get(call.need("va_code"));
            if (code == null || code.order.account != account) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "repayment code not found");
            }
            if (!code.paid && System.currentTimeMillis() > code.expiresAt) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "this repayment code has expired, please get a new one");
            }
            Order order = code.order;
            return new JSONObject().put("va_code", code.code).put("order_no", order.orderNo)
                    .put("order_status", orderStatus(order, System.currentTimeMillis())).put("islending", order.status == 1 ? 1 : 0)
                    .put("desc", code.paid ? "paid" : code.payType + " valid until " + time(code.expiresAt))
                    .put("button_desc", code.paid ? "Lunas" : "Menunggu Pembayaran").put("loan_amount", rp(code.amount));
        });
        LoanServer.on("repay/rollovercal", call -> {
            Order order = lentOrder(call);
            long now = System.currentTimeMillis();
            long[] parts = rollover(order, now, PERIOD_DAYS);
            return new JSONObject().put("amount", parts[0] + parts[1] + parts[2]).put("charge_list", new JSONArray()
                    .put(charge("interest", parts[0])).put(charge("late fee", parts[1])).put(charge("rollover fee", parts[2])));
        });
        LoanServer.on("repay/saverolloversign", call -> {
            Order order = lentOrder(call);
            byte[] sign = call.files.values().stream().findFirst().orElse(null);
            if (sign == null || sign.length == 0) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "the signature is missing");
            }
            order.extra.put("rolloverSignature", true);
            return null;
        });
        LoanServer.on("verify/grantvidarolloversign", call -> {
            Order order = lentOrder(call);
            String otp = call.str("otp_code");
            if (otp.isEmpty() && !order.extra.optBoolean("rolloverSignature")) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "please sign the rollover agreement first");
            }
            if (!otp.isEmpty() && !Store.get().useCode(order.account.mobile, otp)) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "the verification code is wrong");
            }
            order.extra.put("rolloverSigned", true);
            return null;
        });
        LoanServer.on("repay/getrepaymobile", call -> {
            Account account = call.user();
            JSONObject repay = account.saved.optJSONObject("repay");
            return new JSONObject().put("repaymentMobile", repay == null ? account.mobile : repay.optString("mobile"));
        });
        LoanServer.on("bank/personalcenter", call -> {
            JSONObject card = bankCard(call.user());
            JSONObject accounts = new JSONObject().put("loaned_accounts", new JSONArray());
            if (card.length() > 0) {
                accounts.put("default_account", card).getJSONArray("loaned_accounts").put(card);
            }
            return new JSONObject().put("personal_account", accounts);
        });
        // Pays a payment code as its bank or store would: /test/pay?code=[&after=hours since it was made]
        Store.onTest("pay", query -> {
            synchronized (Store.get()) {
                Code code = CODES.get(query.get("code"));
                if (code == null) {
                    return "unknown";
                }
                long at = query.containsKey("after")
                        ? code.expiresAt - CODE_HOURS * 3_600_000L + Long.parseLong(query.get("after")) * 3_600_000L
                        : System.currentTimeMillis();
                if (code.paid) {
                    return "paid";
                }
                if (at > code.expiresAt) {
                    return "expired";
                }
                try {
                    pay(code, at);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return "ok";
            }
        });
    }

    /** The caller's order by order_no, which must have been lent. */
    static Order lentOrder(LoanServer.Call call) throws LoanServer.ApiError {
        Account account = call.user();
        String orderNo = call.need("order_no");
        for (Order order : Store.get().orders(account)) {
            if (order.orderNo.equals(orderNo)) {
                if (order.status != 1) {
                    throw new LoanServer.ApiError(LoanServer.ERROR, order.status == 0 ? "this loan is repaid" : "this loan has not been lent yet");
                }
                return order;
            }
        }
        throw new LoanServer.ApiError(LoanServer.ERROR, "order not found");
    }

    static long dueAt(Order order) {
        return order.dueAt() + order.extra.optInt("rolloverDays") * DAY;
    }

    /** The installments as they stand at {@code now}; paid amounts and rollover credits fill them in order. */
    static List<Installment> installments(Order order, long now) {
        int count = Math.max(1, (order.term + PERIOD_DAYS - 1) / PERIOD_DAYS);
        long shift = order.extra.optInt("rolloverDays") * DAY;
        long start = order.lentAt == 0 ? order.createdAt : order.lentAt;
        long paid = order.repaid + order.extra.optLong("rolloverCredit");
        long principalSum = 0;
        long interestSum = 0;
        List<Installment> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            int days = i < count ? PERIOD_DAYS : order.term - PERIOD_DAYS * (count - 1);
            Installment item = new Installment();
            item.principal = i < count ? order.amount / count : order.amount - principalSum;
            item.interest = i < count ? Math.round(order.amount * order.dailyRate * days) : order.interest() - interestSum;
            principalSum += item.principal;
            interestSum += item.interest;
            item.dueAt = start + Math.min(order.term, i * PERIOD_DAYS) * DAY + shift;
            list.add(item);
        }
        for (Installment item : list) {
            long late = now > item.dueAt ? (now - item.dueAt + DAY - 1) / DAY : 0;
            item.overdue = Math.round((item.principal + item.interest) * OVERDUE_RATE * late);
            item.paid = Math.min(paid, item.total());
            paid -= item.paid;
        }
        return list;
    }

    static long owed(Order order, long now) {
        long owed = 0;
        for (Installment item : installments(order, now)) {
            owed += item.left();
        }
        return owed;
    }

    static int orderStatus(Order order, long now) {
        if (order.status == 0) {
            return order.orderStatus;
        }
        for (Installment item : installments(order, now)) {
            if (item.left() > 0 && now > item.dueAt) {
                return 3;
            }
        }
        return 1;
    }

    /** The installment to pay now: the first one not paid up. */
    static Installment current(List<Installment> list) {
        for (Installment item : list) {
            if (item.left() > 0) {
                return item;
            }
        }
        return list.get(list.size() - 1);
    }

    /** A rollover by {@code delay} days: {unpaid interest, late fees, rollover fee}. */
    static long[] rollover(Order order, long now, int delay) {
        long interest = 0;
        long overdue = 0;
        long principal = 0;
        for (Installment item : installments(order, now)) {
            long left = item.left();
            long lateLeft = Math.min(left, item.overdue);
            overdue += lateLeft;
            left -= lateLeft;
            long interestLeft = Math.min(left, item.interest);
            interest += interestLeft;
            principal += left - interestLeft;
        }
        return new long[] {interest, overdue, Math.round(principal * order.dailyRate * delay)};
    }

    static JSONObject planList(Order order, long now) throws Exception {
        List<Installment> list = installments(order, now);
        Installment current = current(list);
        JSONArray details = new JSONArray();
        long principal = 0;
        long interest = 0;
        long overdue = 0;
        long owed = 0;
        for (Installment item : list) {
            principal += item.principal;
            interest += item.interest;
            overdue += item.overdue;
            owed += item.left();
            details.put(new JSONObject().put("loanAmount", rp(item.principal)).put("interest", rp(item.interest))
                    .put("overDueFee", rp(item.overdue)).put("dueTime", ProductApi.date(item.dueAt))
                    .put("needPayAmount", rp(item.left())).put("planReduce", false).put("isNeedPay", item == current && item.left() > 0 ? 1 : 0));
        }
        long[] rollover = rollover(order, now, PERIOD_DAYS);
        long rolloverPay = rollover[0] + rollover[1] + rollover[2];
        long min = Math.min(owed, 100_000);
        return new JSONObject()
                .put("pay_amount", rp(owed))
                .put("bill_details", details)
                .put("bill_general_info", new JSONObject().put("loanAmount", rp(principal)).put("interest", rp(interest))
                        .put("overDueFee", rp(overdue)).put("deductionAmount", rp(0)).put("nextLoanAmount", rp(0))
                        .put("dueTime", ProductApi.date(dueAt(order))).put("needPayAmount", rp(owed))
                        .put("canTriggerPreDecTime", ProductApi.date(current.dueAt)))
                .put("partial_info", new JSONObject().put("minPartialAmount", min).put("maxPartialAmount", owed)
                        .put("desc", "pay part of the bill, " + rp(min) + " at least"))
                .put("rollover_info", new JSONObject().put("loanAmount", rp(owed - rollover[0] - rollover[1]))
                        .put("interest", rp(rollover[0])).put("overDueFee", rp(rollover[1]))
                        .put("needPayAmount", rp(rolloverPay)).put("nextDueTime", ProductApi.date(dueAt(order) + PERIOD_DAYS * DAY)))
                .put("pre_dec_hint", new JSONObject().put("amount", rp(rolloverPay))
                        .put("rate", String.valueOf(Math.round(order.dailyRate * PERIOD_DAYS * 10000) / 100.0)))
                .put("rollover_total_num", order.extra.optInt("rollovers")).put("rollover_max_num", 3)
                .put("singlePayoffTip", new JSONObject().put("title", "Pay off").put("suggest", "")
                        .put("content", new JSONArray().put("Pay " + rp(owed) + " to settle the loan")))
                .put("singleRepayTopTip", new JSONObject().put("title", "Installments").put("suggest", "Pay on time")
                        .put("content", new JSONArray().put(list.size() + " installments, next due " + ProductApi.date(current.dueAt))));
    }

    /** What a payment of the request's kind and bill comes to: {amount, interest part}. */
    static long[] bill(LoanServer.Call call, Order order, long now) throws LoanServer.ApiError {
        List<Installment> list = installments(order, now);
        if (call.number("request_type") == 2) {
            if (order.extra.optInt("rollovers") >= 3) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "this loan cannot be rolled over again");
            }
            long[] parts = rollover(order, now, (int) call.number("delay_term"));
            return new long[] {parts[0] + parts[1] + parts[2], parts[0]};
        }
        long owed = owed(order, now);
        switch ((int) call.number("bill_type")) {
            case 1:
                return new long[] {current(list).left(), 0};
            case 3:
                long amount = call.number("partial_amount");
                long min = Math.min(owed, 100_000);
                if (amount < min || amount > owed) {
                    throw new LoanServer.ApiError(LoanServer.ERROR, "the amount must be between " + rp(min) + " and " + rp(owed));
                }
                return new long[] {amount, 0};
            default:
                return new long[] {owed, 0};
        }
    }

    static JSONObject detail(LoanServer.Call call, Order order) throws Exception {
        long now = System.currentTimeMillis();
        boolean rollover = call.number("request_type") == 2;
        long[] bill = bill(call, order, now);
        long[] parts = rollover(order, now, (int) call.number("delay_term"));
        JSONObject coupon = coupon(call, order);
        long discount = discount(coupon, bill[0]);
        JSONArray coupons = new JSONArray();
        for (JSONObject usable : order.account.coupons) {
            if (!rollover && MineApi.COUPON_USABLE.equals(usable.getString("status"))) {
                coupons.put(usable);
            }
        }
        JSONObject detail = new JSONObject().put("title", rollover ? "Rollover" : "Repayment")
                .put("repayAmount", rp(bill[0] - discount)).put("loanAmount", rp(order.amount))
                .put("principalAmount", rp(order.amount)).put("interest", rp(parts[0])).put("overDueFee", rp(parts[1]))
                .put("couponList", coupons).put("couponId", coupon == null ? "" : coupon.getString("id"))
                .put("couponValue", coupon == null ? "" : "-" + rp(discount));
        if (rollover) {
            long newDue = dueAt(order) + call.number("delay_term") * DAY;
            detail.put("serviceAmount", rp(parts[2]))
                    .put("rolloverSignSwitch", order.extra.optBoolean("rolloverSigned") ? "0" : "1")
                    .put("popCalResultInfo", new JSONObject().put("buttonDisplay", "1").put("calResultInfo", new JSONObject()
                            .put("loanAmount", rp(owed(order, now) - parts[0] - parts[1])).put("dueTime", ProductApi.date(newDue))
                            .put("allPlanInfo", new JSONArray().put(new JSONObject().put("dueTime", ProductApi.date(newDue))
                                    .put("loanAmount", rp(owed(order, now) - parts[0] - parts[1]))
                                    .put("feeRate", String.valueOf(order.dailyRate * 100))))));
        }
        return detail;
    }

    /** The usable coupon of the account that a repayment names (coupon_id), or null when it names none. */
    static JSONObject coupon(LoanServer.Call call, Order order) throws Exception {
        String id = call.str("coupon_id");
        if (id.isEmpty()) {
            return null;
        }
        for (JSONObject coupon : order.account.coupons) {
            if (coupon.getString("id").equals(id) && MineApi.COUPON_USABLE.equals(coupon.getString("status"))
                    && call.number("request_type") != 2) {
                return coupon;
            }
        }
        throw new LoanServer.ApiError(LoanServer.ERROR, "this coupon cannot be used");
    }

    /** What the coupon takes off the bill: its value, at most the bill. */
    static long discount(JSONObject coupon, long bill) {
        return coupon == null ? 0 : Math.min(bill, Long.parseLong(coupon.optString("coupon_value", "0")));
    }

    /** repay/detail: the payment code of the chosen channel, the same one while it is valid. */
    static Object transfer(LoanServer.Call call) throws Exception {
        Order order = lentOrder(call);
        long now = System.currentTimeMillis();
        int requestType = (int) call.number("request_type");
        String payType = call.need("pay_type");
        if (requestType == 2 && !order.extra.optBoolean("rolloverSigned")) {
            throw new LoanServer.ApiError(LoanServer.ERROR, "please sign the rollover agreement first");
        }
        long[] bill = bill(call, order, now);
        JSONObject coupon = coupon(call, order);
        long discount = discount(coupon, bill[0]);
        JSONObject answer = new JSONObject().put("title", payType).put("amount", bill[0] - discount)
                .put("desc_url", "about:blank").put("account_type", call.number("rep_type") == 2 ? "store" : "bank");
        if (MOBILE_TYPES.contains(payType)) {
            String mobile = call.str("repaymentMobile");
            if (mobile.isEmpty() || call.number("is_confirm") != 1) {
                return answer.put("wait_agree", true);
            }
            if (!mobile.matches("\\d{9,13}")) {
                throw new LoanServer.ApiError(LoanServer.ERROR, "the mobile number is not valid");
            }
            JSONObject repay = order.account.saved.optJSONObject("repay");
            order.account.saved.put("repay", (repay == null ? new JSONObject() : repay).put("mobile", mobile));
        }
        Code code = null;
        for (Code known : CODES.values()) {
            if (known.order == order && !known.paid && now <= known.expiresAt && known.requestType == requestType
                    && known.payType.equals(payType) && known.amount == bill[0] - discount && known.coupon == coupon) {
                code = known;
            }
        }
        answer.put("is_again", code != null);
        if (code == null) {
            code = new Code();
            code.code = String.format("88%s%06d", order.orderNo.substring(2), CODES.size() + 1);
            code.order = order;
            code.requestType = requestType;
            code.billType = (int) call.number("bill_type");
            code.repType = (int) call.number("rep_type");
            code.payType = payType;
            code.amount = bill[0] - discount;
            code.interest = bill[1];
            code.coupon = coupon;
            code.discount = discount;
            code.delay = (int) call.number("delay_term");
            code.expiresAt = now + CODE_HOURS * 3_600_000L;
            CODES.put(code.code, code);
        }
        return answer.put("account", code.code).put("endtime", time(code.expiresAt));
    }

    /** The latest code of the order for the kind of payment that is still valid, or null. */
    static Code validCode(Order order, int requestType, long now) {
        Code valid = null;
        for (Code code : CODES.values()) {
            if (code.order == order && code.requestType == requestType && !code.paid && now <= code.expiresAt
                    && (valid == null || code.expiresAt > valid.expiresAt)) {
                valid = code;
            }
        }
        return valid;
    }

    /** A payment of the code: a repayment fills the bill, a rollover moves the due dates. */
    static void pay(Code code, long at) throws Exception {
        Order order = code.order;
        code.paid = true;
        if (code.requestType == 2) {
            order.extra.put("rolloverCredit", order.extra.optLong("rolloverCredit") + code.interest);
            order.extra.put("rolloverDays", order.extra.optInt("rolloverDays") + code.delay);
            order.extra.put("rollovers", order.extra.optInt("rollovers") + 1);
            order.extra.put("rolloverStatus", 2);
            order.extra.put("rolloverSigned", false);
            order.extra.put("rolloverSignature", false);
            return;
        }
        order.repaid += code.amount;
        if (code.coupon != null && MineApi.COUPON_USABLE.equals(code.coupon.getString("status"))) {
            order.repaid += code.discount;
            code.coupon.put("status", MineApi.COUPON_USED);
        }
        if (owed(order, at) <= 0) {
            order.orderStatus = at <= dueAt(order) ? 2 : 3;
            order.status = 0;
        }
    }

    static JSONObject bankCard(Account account) throws Exception {
        JSONObject card = account.saved.optJSONObject("bankcard");
        if (card == null) {
            return new JSONObject();
        }
        String number = card.optString("bank_card");
        return new JSONObject().put("bank_name", card.optString("bank_name", card.optString("bank_code")))
                .put("bank_code", card.optString("bank_code")).put("bank_card", number)
                .put("bank_card_mask", number.length() > 4 ? "****" + number.substring(number.length() - 4) : number)
                .put("is_default", true);
    }

    static JSONObject method(String name, boolean inMain) throws Exception {
        return new JSONObject().put("title", name).put("name", name).put("image", "").put("is_in_main", inMain ? "1" : "0");
    }

    static JSONObject charge(String name, long value) throws Exception {
        return new JSONObject().put("name", name).put("value", rp(value)).put("style", 0);
    }

    /** Rupiah as the app shows them: "Rp.1.014.000". */
    static String rp(long amount) {
        return "Rp." + new DecimalFormat(",###").format(amount).replace(',', '.');
    }

    static String time(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(new Date(millis));
    }
}
