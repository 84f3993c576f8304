package loanserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import loanserver.LoanServer.ApiError;
import loanserver.LoanServer.Call;
import loanserver.Store.Account;
import loanserver.Store.Order;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The loan server stand-in's Loan tab: the product catalogue (amounts, terms, rates), the home's
 * product and order list, calculations by {@link Order}'s formulas, the chosen amount and term,
 * the way into an order and the actions on it (confirm, cancel), the home's banner, risk coupon
 * and survey.
 */
final class ProductApi {

    /** One product: amounts from min to max by step, its terms in days, its rates. */
    static final class Product {
        final String id;
        final String name;
        final long min;
        final long max;
        final long step;
        final int[] terms;
        final double dailyRate;
        final double adminRate;

        Product(String id, String name, long min, long max, long step, int[] terms, double dailyRate, double adminRate) {
            this.id = id;
            this.name = name;
            this.min = min;
            this.max = max;
            this.step = step;
            this.terms = terms;
            this.dailyRate = dailyRate;
            this.adminRate = adminRate;
        }

        boolean hasTerm(int term) {
            for (int t : terms) {
                if (t == term) {
                    return true;
                }
            }
            return false;
        }

        boolean allows(long amount) {
            return amount >= min && amount <= max && (amount - min) % step == 0;
        }

        /** An order not kept: the money of amount and term by the Order's formulas. */
        Order quote(long amount, int term) {
            return new Order("", null, id, amount, term, dailyRate, adminRate);
        }
    }

    static final Product[] PRODUCTS = {
            new Product("101", "Pinjaman Kilat", 500_000, 2_000_000, 500_000, new int[]{7, 14}, 0.001, 0.08),
            new Product("102", "Pinjaman Plus", 1_000_000, 4_000_000, 1_000_000, new int[]{30, 60}, 0.0008, 0.1),
    };

    /** The home banner's ads (adId 4): image and link. */
    private static final String[][] BANNERS = {{"banner/first-loan.png", "open://product"}, {"banner/invite.png", "open://invite"}};
    private static final long DAY = 86_400_000L;

    /** Accounts whose credit limit has been calculated (product/calclevel), after all their steps were done. */
    private static final Set<Account> CALCULATED = new HashSet<>();
    /** Orders an account cancelled that the home survey has not yet asked about. */
    private static final Map<Account, String> CANCELLED = new HashMap<>();
    /** When an account was first offered its risk coupon. */
    private static final Map<Account, Long> COUPONS = new HashMap<>();

    private static volatile int signSwitch;

    private ProductApi() {
    }

    static void register() {
        LoanServer.on("product/loanlist", call -> {
            Account account = call.hasTicket() ? call.user() : null;
            JSONArray orders = new JSONArray();
            boolean reloan = false;
            boolean waiting = false;
            if (account != null) {
                for (Order order : Store.get().orders(account)) {
                    if (open(order)) {
                        orders.put(loanInfo(order));
                    } else {
                        reloan = true;
                    }
                }
                waiting = waitsForLimit(account);
            }
            Product offer = account == null ? null : campaign(account);
            JSONObject adjusted = offer == null ? null : new JSONObject().put("changeProductId", Integer.parseInt(offer.id))
                    .put("title", offer.name).put("content", "You have repaid: borrow more with " + offer.name)
                    .put("productConfig", product(offer, account));
            return new JSONObject().put("productList", products(account))
                    .put("changeProductIdInfo", adjusted)
                    .put("loanList", orders)
                    .put("defaultMaxLoanAmount", PRODUCTS[PRODUCTS.length - 1].max)
                    .put("isReloan", reloan)
                    .put("isNeedRefreshLevel", waiting)
                    .put("refreshLevelSeconds", waiting ? 5 : 0)
                    .put("floatAd", BANNERS.length > 0)
                    .put("destroyInfo", account == null ? null : new JSONObject().put("destroyStatus", !account.destroyDate.isEmpty())
                            .put("destroyDate", account.destroyDate));
        });
        LoanServer.on("product/list", call -> new JSONObject().put("list", products(call.hasTicket() ? call.user() : null)));
        LoanServer.on("product/calclevel", call -> {
            Account account = call.user();
            if (stepsDone(account)) {
                CALCULATED.add(account);
            }
            JSONArray ids = call.params.optJSONArray("product_id_term_arr");
            JSONArray answer = new JSONArray();
            for (int i = 0; ids != null && i < ids.length(); i++) {
                answer.put(product(product(ids.getString(i)), account));
            }
            return answer;
        });
        LoanServer.on("product/calculate", call -> {
            long amount = call.number("loan_amount");
            int term = (int) call.number("loan_term");
            Product product = null;
            for (Product p : PRODUCTS) {
                if (product == null && p.hasTerm(term) && p.allows(amount)) {
                    product = p;
                }
            }
            if (product == null) {
                throw new ApiError(LoanServer.ERROR, "No product lends " + amount + " for " + term + " days");
            }
            Order quote = product.quote(amount, term);
            return new JSONObject().put("actual_amount", String.valueOf(quote.actualAmount()))
                    .put("admin_amount", String.valueOf(quote.adminFee()))
                    .put("interest_amount", String.valueOf(quote.interest()))
                    .put("repay_total_amount", String.valueOf(quote.repayTotal()));
        });
        LoanServer.on("product/fakecalculate", call -> {
            Product product = product(call.need("product_id_term"));
            Order quote = checked(product, call.number("loan_amount"), (int) call.number("loan_term"));
            int calType = call.params.optInt("cal_type", 1);
            JSONObject result = new JSONObject().put("loanAmount", String.valueOf(quote.amount))
                    .put("loanTerm", quote.term)
                    .put("principalAmount", String.valueOf(quote.amount))
                    .put("feeRate", String.format(Locale.ROOT, "%.2f%%", product.dailyRate * 100))
                    .put("feeAmount", String.valueOf(quote.interest()))
                    .put("serviceAmount", String.valueOf(quote.adminFee()))
                    .put("vatAmount", "0")
                    .put("mergeVatAndServiceAmt", String.valueOf(quote.adminFee()))
                    .put("signServiceFee", "0")
                    .put("accidentInsuranceAmt", "0")
                    .put("actualAmount", String.valueOf(quote.actualAmount()))
                    .put("dueTime", date(System.currentTimeMillis() + quote.term * DAY))
                    .put("plan1Info", new JSONObject().put("loanAmount", String.valueOf(quote.repayTotal()))
                            .put("term", String.valueOf(quote.term)));
            JSONArray plans = new JSONArray();
            for (int term : product.terms) {
                Order plan = product.quote(quote.amount, term);
                plans.put(new JSONObject().put("loanAmount", String.valueOf(plan.repayTotal()))
                        .put("dueTime", date(System.currentTimeMillis() + term * DAY))
                        .put("feeRate", String.format(Locale.ROOT, "%.2f%%", product.dailyRate * 100)));
            }
            result.put("allPlanInfo", plans);
            return new JSONObject().put("calType", calType).put("calResult", result);
        });
        LoanServer.on("product/saveTempAmountTerm", call -> {
            Account account = call.user();
            Product product = product(call.need("product_id_term"));
            Order quote = checked(product, call.number("loan_amount"), (int) call.number("loan_term"));
            account.saved.put("amountterm", new JSONObject().put("product_id_term", product.id)
                    .put("loan_amount", quote.amount).put("loan_term", quote.term).put("term_unit", 1));
            return null;
        });
        LoanServer.on("order/canapply", call -> {
            Account account = call.user();
            product(call.need("product_id_term"));
            if (openOrder(account) != null) {
                throw new ApiError(LoanServer.ERROR, "You already have a loan in progress");
            }
            return new JSONObject().put("is_pop_emergs_switch", false);
        });
        LoanServer.on("product/checkcampaign", call -> {
            Product offer = campaign(call.user());
            return new JSONObject().put("changeProductId", offer == null ? "" : offer.id);
        });
        LoanServer.on("product/skipmodeldeniedproduct", call -> {
            call.user();
            throw new ApiError(LoanServer.ERROR, "No refused product " + call.need("pid") + " to skip");
        });
        LoanServer.on("passport/reloanconfirm", call -> {
            Account account = call.user();
            JSONObject chosen = account.saved.optJSONObject("amountterm");
            String id = call.need("product_id_term");
            if (chosen == null || !id.equals(chosen.optString("product_id_term"))) {
                throw new ApiError(LoanServer.ERROR, "Choose the amount and term of the product first");
            }
            if (openOrder(account) != null) {
                throw new ApiError(LoanServer.ERROR, "You already have a loan in progress");
            }
            Product product = product(id);
            Store.get().newOrder(account, id, chosen.getLong("loan_amount"), chosen.getInt("loan_term"),
                    product.dailyRate, product.adminRate);
            return new JSONObject().put("phone_num", account.mobile).put("is_reloan", 1);
        });
        LoanServer.on("order/confirmloan", call -> {
            Order order = order(call.user(), call.need("order_no"));
            if (order.status != 4) {
                throw new ApiError(LoanServer.ERROR, "The order " + order.orderNo + " waits for no confirmation");
            }
            order.status = 2;
            return null;
        });
        LoanServer.on("order/applycancel", call -> {
            Account account = call.user();
            Order order = order(account, call.need("order_no"));
            if (order.status == 1) {
                throw new ApiError(LoanServer.ERROR, "A lent loan can't be cancelled");
            }
            Store.get().orders.remove(order);
            CANCELLED.put(account, order.orderNo);
            return null;
        });
        LoanServer.on("user/getadinfo", call -> {
            JSONArray ads = new JSONArray();
            if (call.number("adId") == 4) {
                StringBuilder images = new StringBuilder();
                StringBuilder links = new StringBuilder();
                for (String[] banner : BANNERS) {
                    images.append(images.length() == 0 ? "" : ",").append(call.link(banner[0]));
                    links.append(links.length() == 0 ? "" : ",").append(banner[1]);
                }
                ads.put(new JSONObject().put("title", "").put("img_url", images).put("url", links).put("close_status", 0));
            }
            return ads;
        });
        LoanServer.on("user/getriskcoupon", call -> {
            Account account = call.user();
            // A first-loan coupon for the first product, for accounts that never had an order, 24 hours from its first showing.
            String wanted = call.str("product_id_term");
            if (!Store.get().orders(account).isEmpty() || !(wanted.isEmpty() || wanted.equals(PRODUCTS[0].id))) {
                return null;
            }
            long now = System.currentTimeMillis() / 1000;
            long first = COUPONS.computeIfAbsent(account, a -> now);
            if (now >= first + 86_400) {
                return null;
            }
            return new JSONObject().put("risk_coupon_id", "RC" + account.uid).put("coupon_value", "50.000")
                    .put("product_id_term", PRODUCTS[0].id).put("request_time", now).put("due_time", first + 86_400);
        });
        LoanServer.on("user/survey", call -> {
            Account account = call.user();
            if (call.number("type") != 1) {
                // The answer to why the order was cancelled.
                JSONArray answers = account.saved.optJSONArray("survey");
                account.saved.put("survey", (answers == null ? new JSONArray() : answers).put(new JSONObject()
                        .put("order_no", CANCELLED.remove(account)).put("reason_index", call.str("reason_index"))
                        .put("reason", call.str("reason"))));
                return new JSONObject().put("popSurvey", 0);
            }
            if (!CANCELLED.containsKey(account)) {
                return new JSONObject().put("popSurvey", 0);
            }
            JSONArray reasons = new JSONArray();
            String[] texts = {"Amount too small", "Term too short", "Fees too high", "No longer needed"};
            for (int i = 0; i < texts.length; i++) {
                reasons.put(new JSONObject().put("index", i + 1).put("text", texts[i]));
            }
            return new JSONObject().put("popSurvey", 100).put("title1", "Why did you cancel?")
                    .put("title2", "Tell us the reason").put("title3", "")
                    .put("reasonList", new JSONArray().put(new JSONObject().put("title", "Reason").put("list", reasons)));
        });
        LoanServer.on("product/survey", call -> {
            Account account = call.user();
            JSONArray answers = account.saved.optJSONArray("productSurvey");
            account.saved.put("productSurvey", (answers == null ? new JSONArray() : answers).put(new JSONObject()
                    .put("type", call.str("type")).put("product_id", call.str("product_id"))
                    .put("reason_index", call.str("reason_index")).put("reason", call.str("reason"))
                    .put("content", call.str("content"))));
            return new JSONObject().put("popSurvey", 0);
        });
        LoanServer.on("user/saveuserempower", call -> {
            call.user().saved.put("empower", new JSONObject().put("type", call.number("type")).put("status", call.number("status")));
            return null;
        });
        // The e-sign step is asked of everyone while the back office's switch is on (/test/signswitch?status=1).
        LoanServer.on("financialuser/signswitchstatus", call -> new JSONObject().put("status", signSwitch));
        Store.onTest("signswitch", query -> String.valueOf(signSwitch = Integer.parseInt(query.get("status"))));

        // Tests: every application step of the account done (/test/steps?mobile=), the amount and term it chose (/test/amountterm?mobile=), and an order of it in a status (/test/order?mobile=&status=[&repaid=1]).
        Store.onTest("steps", query -> {
            Account account = Store.get().account(query.get("mobile"));
            try {
                for (String step : APPLY_STEPS) {
                    account.saved.put(step, new JSONObject());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return "ok";
        });
        Store.onTest("amountterm", query -> {
            JSONObject chosen = Store.get().account(query.get("mobile")).saved.optJSONObject("amountterm");
            return chosen == null ? "" : chosen.optString("product_id_term") + " " + chosen.optLong("loan_amount")
                    + " " + chosen.optInt("loan_term");
        });
        Store.onTest("order", query -> {
            Account account = Store.get().account(query.get("mobile"));
            Product product = PRODUCTS[0];
            Order order = Store.get().newOrder(account, product.id, product.max, product.terms[0], product.dailyRate, product.adminRate);
            order.status = Integer.parseInt(query.get("status"));
            if (query.containsKey("repaid")) {
                order.repaid = order.repayTotal();
            }
            return order.orderNo;
        });
    }

    static Product product(String id) throws ApiError {
        for (Product product : PRODUCTS) {
            if (product.id.equals(id)) {
                return product;
            }
        }
        throw new ApiError(LoanServer.ERROR, "Unknown product " + id);
    }

    /** The money of amount and term, refused when the product doesn't lend them. */
    static Order checked(Product product, long amount, int term) throws ApiError {
        if (!product.hasTerm(term)) {
            throw new ApiError(LoanServer.ERROR, "Choose a term of the product");
        }
        if (!product.allows(amount)) {
            throw new ApiError(LoanServer.ERROR, "The amount must be from " + product.min + " to " + product.max
                    + " in steps of " + product.step);
        }
        return product.quote(amount, term);
    }

    /** A customer who has repaid a loan and has none open is offered the larger product. */
    static Product campaign(Account account) {
        boolean repaidBefore = false;
        for (Order order : Store.get().orders(account)) {
            if (open(order)) {
                return null;
            }
            repaidBefore = true;
        }
        return repaidBefore ? PRODUCTS[PRODUCTS.length - 1] : null;
    }

    static boolean open(Order order) {
        return order.repaid < order.repayTotal();
    }

    static Order openOrder(Account account) {
        for (Order order : Store.get().orders(account)) {
            if (open(order)) {
                return order;
            }
        }
        return null;
    }

    static Order order(Account account, String orderNo) throws ApiError {
        for (Order order : Store.get().orders(account)) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        throw new ApiError(LoanServer.ERROR, "No order " + orderNo);
    }

    /** The steps of an application (user/status's auth_detail), each a section of {@link Account#saved}. */
    static final String[] APPLY_STEPS = {"baseinfo", "emergs", "idcard", "facephoto", "bankcard"};

    static boolean stepsDone(Account account) {
        for (String step : APPLY_STEPS) {
            if (!account.saved.has(step)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the account has done every step and its limit is not yet calculated. */
    static boolean waitsForLimit(Account account) {
        return account != null && stepsDone(account) && !CALCULATED.contains(account);
    }

    static JSONArray products(Account account) throws Exception {
        JSONArray list = new JSONArray();
        for (Product product : PRODUCTS) {
            list.put(product(product, account));
        }
        return list;
    }

    /** A product as the home shows it to the account (null: logged out). */
    static JSONObject product(Product product, Account account) throws Exception {
        JSONArray rows = new JSONArray();
        for (int term : product.terms) {
            JSONArray amounts = new JSONArray();
            JSONArray actual = new JSONArray();
            for (long amount = product.min; amount <= product.max; amount += product.step) {
                amounts.put(amount);
                actual.put(new JSONObject().put("actualAmount", amount).put("loanAmount", amount));
            }
            rows.put(new JSONObject().put("term", term).put("term_desc", term + " hari")
                    .put("amount_list", amounts).put("actual_amount_list", actual));
        }
        int term = product.terms[product.terms.length - 1];
        Order quote = product.quote(product.max, term);
        long lent = 0;
        if (account != null) {
            for (Order order : Store.get().orders(account)) {
                lent += order.productId.equals(product.id) && order.status == 1 ? 1 : 0;
            }
        }
        boolean waiting = waitsForLimit(account);
        return new JSONObject().put("product_id_term", product.id).put("pid", "")
                .put("is_business", false).put("is_can_apply", account == null || openOrder(account) == null)
                .put("has_benefit", PageApi.marked(account, "member")).put("showMaskPage", false)
                .put("waitCalcAmt", waiting).put("calcHint", waiting ? "Your limit is being calculated" : "")
                .put("hint", product.name)
                .put("loan_amount_min", product.min).put("loan_amount_max", product.max)
                .put("loan_increase", product.step).put("loan_term", new JSONArray(product.terms)).put("term_unit", 1)
                .put("default_term", term).put("default_term_desc", term + " hari").put("default_amount", product.max)
                .put("loan_amount_term", rows).put("loan_succ_num", lent)
                .put("admin_amount", String.valueOf(quote.adminFee())).put("interest_amount", String.valueOf(quote.interest()))
                .put("actual_amount", String.valueOf(quote.actualAmount()))
                .put("repay_total_amount", String.valueOf(quote.repayTotal()));
    }

    private static final String[] BUTTONS = {"", "Repay", "In review", "Sign", "Confirm", "Bank card"};

    static JSONObject loanInfo(Order order) throws Exception {
        List<Order> all = Store.get().orders(order.account);
        long lent = all.stream().filter(o -> o.status == 1).count();
        return new JSONObject().put("order_no", order.orderNo).put("product_id_term", order.productId)
                .put("loan_amount", order.amount).put("actual_amount", order.actualAmount())
                .put("loan_term", order.term).put("term_unit", 1)
                .put("islending", order.status).put("order_status", order.orderStatus)
                .put("button_desc", order.status < BUTTONS.length ? BUTTONS[order.status] : "")
                .put("button_bright", order.status == 2 ? 0 : 1)
                .put("hint", "Order " + order.orderNo + ": " + (order.status < BUTTONS.length ? BUTTONS[order.status] : ""))
                .put("apply_time", date(order.createdAt))
                .put("loan_time", order.lentAt == 0 ? "" : date(order.lentAt))
                .put("expire_time", date(order.dueAt()))
                .put("pay_amount", String.valueOf(order.repayTotal() - order.repaid))
                .put("loan_succ_num", lent)
                .put("signPage", order.extra.optString("signPage"))
                .put("signIndex", order.extra.optInt("signIndex", 2));
    }

    static String date(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date(millis));
    }
}
