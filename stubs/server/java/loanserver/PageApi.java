package loanserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import loanserver.Store.Account;

import org.json.JSONObject;

/**
 * The web pages that the app's links name ({@code GET /app/static/<name>}, {@code /app/apph5/<name>/...}), each
 * calling the app's bridge ({@code android.*}) as the real pages would; and the tests' hooks of the home survey,
 * the OJK list, members and a pending account cancellation.
 */
final class PageApi {
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("static/faq", page("FAQ", "<p>How do I repay? From the Loan tab.</p>"
                + "<a id='deletion' href='open://deletion'>Cancel my account</a>"));
        PAGES.put("static/userservice", page("Terms of service", "<p>These terms apply to every loan.</p>"));
        PAGES.put("static/userprivacy", page("Privacy policy", "<p>We keep the data you give us for your loans.</p>"));
        PAGES.put("apph5/member", page("Member", "<p id='config'></p><button onclick='android.toTalmevanCard()'>Card</button>"
                + "<button onclick='android.confirmToResult()'>Confirm</button>"
                + "<script>document.getElementById('config').textContent = android.loadCalculateConfiguration();"
                + "function changeTalmevanCard(card) { document.getElementById('config').textContent = card; }</script>"));
        PAGES.put("apph5/calculation", page("Calculation", "<p id='config'></p><button onclick='android.finishCurrent()'>Close</button>"
                + "<script>var config = JSON.parse(android.initializeCalculateData());"
                + "var request = JSON.parse(android.encodeData(JSON.stringify(config), 1));"
                + "document.getElementById('config').textContent = request.data;</script>"));
    }

    private PageApi() {
    }

    static void register() {
        Store.onTest("survey", query -> String.valueOf(account(query).saved.optJSONArray("survey")));
        // The account is on the OJK list (passport/getaccountattribute tells the app so).
        Store.onTest("ojk", query -> mark(query, "ojk"));
        // The account is a member: its products have the member benefit (applied for on the member page).
        Store.onTest("member", query -> mark(query, "member"));
        // The account's cancellation was confirmed elsewhere while this app stays logged in.
        Store.onTest("cancelling", query -> {
            Account account = account(query);
            account.destroyDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new Date(System.currentTimeMillis() + MineApi.DESTROY_DAYS * 86_400_000L));
            return account.destroyDate;
        });
    }

    static boolean marked(Account account, String mark) {
        return account != null && account.saved.has(mark);
    }

    /** Serves the page that the path under /app/ names, or 404. */
    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        String html = PAGES.get(path.replaceAll("/(prod|test)/?$", ""));
        if (path.startsWith("esign/")) {
            html = esign(path.substring("esign/".length()));
        }
        byte[] bytes = (html == null ? "" : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("loan server: page " + path + " -> " + (html == null ? 404 : 200));
    }

    /**
     * A reviewed order's web signing ({@code esign/<order_no>}): its Sign button signs the order
     * ({@code esign/<order_no>/signed}) and then tells the app (its bridge's onESignFinish).
     */
    private static String esign(String rest) {
        synchronized (Store.get()) {
            Store.Order order = Store.get().order(rest.replaceAll("/signed$", ""));
            if (order == null || order.status != 3) {
                return null;
            }
            if (rest.endsWith("/signed")) {
                order.status = 4;
                return "ok";
            }
            return page("Sign the contract", "<p>Order " + order.orderNo + ": " + order.amount + " for " + order.term
                    + " days.</p><button onclick=\"fetch('/app/esign/" + order.orderNo
                    + "/signed').then(function (r) { if (r.ok) Android.onESignFinish(); })\">Sign</button>");
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }

    private static Account account(Map<String, String> query) {
        return Store.get().account(query.get("mobile"));
    }

    private static String mark(Map<String, String> query, String mark) {
        try {
            account(query).saved.put(mark, new JSONObject());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return "ok";
    }
}
