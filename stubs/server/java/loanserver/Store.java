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

        Account(long uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
        }
    }

    private static final Store INSTANCE = new Store();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Function<Map<String, String>, String>> TESTS = new HashMap<>();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Reports from devices that no one has logged in on yet. */
    public final List<JSONObject> deviceReports = new ArrayList<>();
    private long nextUid = 100001;

    static {
        TESTS.put("smscode", query -> get().codes.get(query.get("mobile")));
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

    public Account account(String mobile) {
        return accounts.get(mobile);
    }

    public Account createAccount(String mobile) {
        Account account = new Account(nextUid++, mobile);
        accounts.put(mobile, account);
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

    /** Makes a random four-digit code for the number and "sends" it (prints it). */
    public String sendCode(String mobile) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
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
