package loanserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import loanserver.LoanServer.ApiError;
import loanserver.LoanServer.Call;
import loanserver.ProductApi.Product;
import loanserver.Store.Account;
import loanserver.Store.Order;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loan server stand-in's confirm and sign pairs: the confirm info of the amount and term the
 * account chose (ProductApi's "amountterm"), the order a confirm makes (in review, 2), and its
 * contract signed by a drawn signature or an OTP once reviewed (signing, 3; signed, 4: confirming).
 */
final class SignApi {

    private SignApi() {
    }

    static void register() {
        LoanServer.on("order/confirminfo", call -> {
            Order quote = chosen(call);
            return new JSONObject().put("loan_amount", quote.amount).put("actual_amount", quote.actualAmount())
                    .put("loan_term", quote.term).put("term_unit", 1)
                    .put("repay_total_amount", String.valueOf(quote.repayTotal()))
                    .put("service_amount", String.valueOf(quote.adminFee()))
                    .put("interest_amount", String.valueOf(quote.interest()))
                    .put("should_amount", String.valueOf(quote.repayTotal()))
                    .put("last_due_date", ProductApi.date(quote.dueAt())).put("deduction_rate", "0")
                    .put("show_calculate", 0).put("support_accident_insurance", false);
        });
        // The chosen amount and term, paid to the bound card: a new order, in review.
        LoanServer.on("order/confirmorder", call -> {
            Account account = call.user();
            Order quote = chosen(call);
            JSONObject card = account.saved.optJSONObject("bankcard");
            if (card == null || !card.getString("bank_card").equals(call.str("bank_card"))) {
                throw new ApiError(LoanServer.ERROR, "the loan can only be paid to the bank card bound");
            }
            if (ProductApi.openOrder(account) != null) {
                throw new ApiError(LoanServer.ERROR, "You already have a loan in progress");
            }
            Order order = Store.get().newOrder(account, quote.productId, quote.amount, quote.term, quote.dailyRate, quote.adminRate);
            order.extra.put("bank_card", card.getString("bank_card")).put("bank_code", card.getString("bank_code"));
            return new JSONObject().put("success_hint", new JSONArray().put("Order " + order.orderNo + " is in review")
                    .put("Rp " + order.actualAmount() + " will be paid to " + card.getString("bank_name")));
        });
        LoanServer.on("order/applytabletsign", call -> {
            Order order = signing(call);
            byte[] bytes = call.files.get("tablet_image");
            BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                throw new ApiError(LoanServer.ERROR, "the signature can't be read, please sign again");
            }
            order.extra.put("tablet", java.util.Base64.getEncoder().encodeToString(bytes));
            return new JSONObject().put("tabletLink", call.link("files/" + order.orderNo + "/sign.jpg"));
        });
        LoanServer.on("order/submittabletsign", call -> {
            Order order = signing(call);
            if (!order.extra.has("tablet")) {
                throw new ApiError(LoanServer.ERROR, "sign the contract first");
            }
            order.status = 4;
            return null;
        });
        LoanServer.on("verify/getotp", call -> {
            Account account = call.user();
            if (!account.mobile.equals(call.str("mobile"))) {
                throw new ApiError(LoanServer.ERROR, "this is not your number");
            }
            Store.get().sendCode(account.mobile);
            return null;
        });
        LoanServer.on("verify/grantvidasign", call -> {
            Order order = signing(call);
            if (!Store.get().useCode(order.account.mobile, call.str("otp_code"))) {
                throw new ApiError(LoanServer.ERROR, "the verification code is wrong");
            }
            order.status = 4;
            return null;
        });

        // Tests: the lender's review passes the account's order in review, to be signed on the page
        // by signIndex (1 on the web page, 2 a drawn signature, 3 an OTP): /test/review?mobile=&sign=
        Store.onTest("review", query -> {
            Account account = Store.get().account(query.get("mobile"));
            for (Order order : Store.get().orders(account)) {
                if (order.status == 2) {
                    order.status = 3;
                    try {
                        int sign = Integer.parseInt(query.getOrDefault("sign", "2"));
                        order.extra.put("signPage", System.getProperty("loanserver.url")
                                + (sign == 1 ? "/app/esign/" + order.orderNo : "/app/static/userservice")).put("signIndex", sign);
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return order.orderNo;
                }
            }
            return "";
        });
        // A card of the account bound (as bank/savebankcardinfo keeps it): /test/card?mobile=
        Store.onTest("card", query -> {
            try {
                JSONObject card = new JSONObject().put("bank_user_name", "Budi Santoso").put("bank_code", "BCA")
                        .put("bank_name", "Bank Central Asia").put("bank_card", "1234567890123").put("date_time", "");
                Store.get().account(query.get("mobile")).saved.put("bankcard", card).put("bankcards", new JSONArray().put(card));
                return "ok";
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        Store.onTest("orderstatus", query -> {
            Order order = Store.get().order(query.get("order_no"));
            return order == null ? "" : String.valueOf(order.status);
        });
    }

    /** The money of the amount and term the account chose for the product (not kept). */
    private static Order chosen(Call call) throws Exception {
        JSONObject chosen = call.user().saved.optJSONObject("amountterm");
        String id = call.need("product_id_term");
        if (chosen == null || !id.equals(chosen.optString("product_id_term"))) {
            throw new ApiError(LoanServer.ERROR, "Choose the amount and term of the product first");
        }
        Product product = ProductApi.product(id);
        return product.quote(chosen.getLong("loan_amount"), chosen.getInt("loan_term"));
    }

    /** The account's order the request names, which must wait for its signature. */
    private static Order signing(Call call) throws Exception {
        Order order = ProductApi.order(call.user(), call.need("order_no"));
        if (order.status != 3) {
            throw new ApiError(LoanServer.ERROR, "The order " + order.orderNo + " waits for no signature");
        }
        return order;
    }
}
