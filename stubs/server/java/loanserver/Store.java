package loanserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * The loan server stand-in's state, in memory: accounts by phone number, the SMS codes it has
 * sent, and what each account has saved. {@link LoanServer} holds its lock while a handler runs.
 */
public final class Store {

    /** One account. {@code saved} holds what the app has saved, by section. */
    public static final class Account {
        public final long uid;
        public final String mobile;
        public String password = "";
        public String ticket = "";
        public final JSONObject saved = new JSONObject();
        /** Events, behaviour and device data the app reports, newest last. */
        public final List<JSONObject> reports = new ArrayList<>();
        /** Coupons (MineApi.coupon), messages (MineApi.message) and the day a pending cancellation takes effect ("" for none). */
        public final List<JSONObject> coupons = new ArrayList<>();
        public final List<JSONObject> messages = new ArrayList<>();
        public String destroyDate = "";
        /** A white user (is_white_user 1): Mine offers it the download entry. */
        public boolean white;

        Account(long uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
        }
    }

    /**
     * A loan order. Its money is computed from amount, term and rates: the admin fee is taken from
     * the amount lent ({@code actualAmount}), the interest is daily, and the whole is repaid at the
     * end of the term ({@code repayTotal}). {@code status} is LoanHome's LOAN_STATUS_*
     * (1 lent, 2 in review, 3 signing, 4 confirming, 5 bank card), {@code orderStatus} its
     * ORDER_STATUS_* (1 normal, 2 repaid early, 3 overdue); {@code repaid} is what has been paid.
     */
    public static final class Order {
        public final String orderNo;
        public final Account account;
        public final String productId;
        public final long amount;
        public final int term;
        public final double dailyRate;
        public final double adminRate;
        public final long createdAt = System.currentTimeMillis();
        public int status;
        public int orderStatus = 1;
        public long lentAt;
        public long repaid;
        /** Anything else a pair keeps about the order (sign, rollover, repayment codes). */
        public final JSONObject extra = new JSONObject();

        Order(String orderNo, Account account, String productId, long amount, int term, double dailyRate, double adminRate) {
            this.orderNo = orderNo;
            this.account = account;
            this.productId = productId;
            this.amount = amount;
            this.term = term;
            this.dailyRate = dailyRate;
            this.adminRate = adminRate;
        }

        public long adminFee() {
            return Math.round(amount * adminRate);
        }

        public long actualAmount() {
            return amount - adminFee();
        }

        public long interest() {
            return Math.round(amount * dailyRate * term);
        }

        public long repayTotal() {
            return amount + interest();
        }

        /** The day the term ends, counted from when the money was lent. */
        public long dueAt() {
            return (lentAt == 0 ? createdAt : lentAt) + term * 86_400_000L;
        }
    }

    private static final Store INSTANCE = new Store();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Function<Map<String, String>, String>> TESTS = new HashMap<>();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Reports from devices that no one has logged in on yet. */
    public final List<JSONObject> deviceReports = new ArrayList<>();
    private long nextUid = 100001;

    static {
        TESTS.put("smscode", query -> get().codes.get(query.get("mobile")));
        // An account with a password, logged in: /test/account?mobile=&password= gives its uid and ticket.
        TESTS.put("account", query -> {
            Account account = get().account(query.get("mobile"));
            if (account == null) {
                account = get().createAccount(query.get("mobile"));
            }
            account.password = query.getOrDefault("password", "");
            return "{\"uid\":" + account.uid + ",\"ticket\":\"" + get().newTicket(account) + "\"}";
        });
        // A loan already lent to the account: /test/lend?mobile=&amount=&term=
        TESTS.put("lend", query -> {
            Account account = get().account(query.get("mobile"));
            if (account == null) {
                return "";
            }
            Order order = get().newOrder(account, "1", Long.parseLong(query.get("amount")), Integer.parseInt(query.get("term")), 0.001, 0.1);
            order.status = 1;
            order.lentAt = System.currentTimeMillis();
            return order.orderNo;
        });
    }

    private Store() {
    }

    public static Store get() {
        return INSTANCE;
    }

    /** Adds a call of the test API, {@code /test/<name>}. */
    public static void onTest(String name, Function<Map<String, String>, String> answer) {
        TESTS.put(name, answer);
    }

    String test(String name, Map<String, String> query) {
        Function<Map<String, String>, String> answer = TESTS.get(name);
        return answer == null ? null : answer.apply(query);
    }

    public Order newOrder(Account account, String productId, long amount, int term, double dailyRate, double adminRate) {
        Order order = new Order("TV" + (100000 + orders.size() + 1), account, productId, amount, term, dailyRate, adminRate);
        order.status = 2;
        orders.add(order);
        return order;
    }

    /** The order with this number, of any account, or null. */
    public Order order(String orderNo) {
        for (Order order : orders) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** The account's orders, newest first. */
    public List<Order> orders(Account account) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.account == account) {
                mine.add(0, order);
            }
        }
        return mine;
    }

    public Account account(String mobile) {
        return accounts.get(mobile);
    }

    public Account createAccount(String mobile) {
        Account account = new Account(nextUid++, mobile);
        accounts.put(mobile, account);
        MineApi.welcome(account);
        return account;
    }

    public Account byTicket(long uid, String ticketTail) {
        for (Account account : accounts.values()) {
            if (account.uid == uid && !account.ticket.isEmpty() && account.ticket.substring(16).equals(ticketTail)) {
                return account;
            }
        }
        return null;
    }

    /** A new ticket for the account; the one it had before is no longer known. */
    public String newTicket(Account account) {
        StringBuilder ticket = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            ticket.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        account.ticket = ticket.toString();
        return account.ticket;
    }

    /** Makes a random six-digit code for the number and "sends" it (prints it). */
    public String sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("loan server: SMS code for " + mobile + " is " + code);
        return code;
    }

    /** Whether the code is the one last sent to the number; a right code is used up. */
    public boolean useCode(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }
}
