package loanserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import okhttp3.MultipartReader;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's loan back end, which can't be had: a small HTTPS server that speaks the
 * app's protocol ({@code POST /app/<module>/<method>}, a form or multipart body with
 * {@code sec_level}, {@code data} and the {@code token} signature inside it; answers
 * {@code code}, {@code message}, {@code sec_level}, {@code data}), sharing the app's
 * {@link NetworkConfig}. It keeps its state in memory ({@link Store}) and makes a certificate
 * for {@code localhost} when it starts; {@code GET /test/...} is its own API for tests.
 * The pairs it answers are registered by the {@code *Api} classes beside it.
 */
public final class LoanServer {

    /** A handler of one module/method pair; it returns the answer's data (a JSONObject, JSONArray or null). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal: the app shows {@code message} and acts on {@code code}. */
    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One decoded request. */
    public static final class Call {
        public final String path;
        public final JSONObject params;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;
        /** The host name that the app reached the server by. */
        public final String host;
        final String ticket;
        final long uid;

        Call(String path, String host, JSONObject params, Map<String, String> fields, Map<String, byte[]> files) {
            this.path = path;
            this.host = host;
            this.params = params;
            this.fields = fields;
            this.files = files;
            this.ticket = fields.getOrDefault("ticket", "");
            this.uid = parseLong(fields.get("uid"));
        }

        public String str(String key) {
            Object value = params.opt(key);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        }

        /** A parameter that must be there. */
        public String need(String key) throws ApiError {
            String value = str(key).trim();
            if (value.isEmpty()) {
                throw new ApiError(ERROR, key + " is required");
            }
            return value;
        }

        public long number(String key) {
            return parseLong(str(key));
        }

        /** An address of this server, as the app reached it. */
        public String link(String path) {
            return "https://" + host + ":19001/" + path;
        }

        /** Whether the request carries a login (a uid and a ticket), known or not. */
        public boolean hasTicket() {
            return !ticket.isEmpty() && uid != 0;
        }

        /** The account whose ticket the request carries, or null (a device not logged in). */
        public Store.Account userOrNull() {
            return hasTicket() ? Store.get().byTicket(uid, ticket) : null;
        }

        /** The account whose ticket the request carries: 16000 without one, 16002 for one that no account holds. */
        public Store.Account user() throws ApiError {
            if (!hasTicket()) {
                throw new ApiError(LOGIN_REQUIRED, "please log in");
            }
            Store.Account account = Store.get().byTicket(uid, ticket);
            if (account == null) {
                throw new ApiError(LOGIN_EXPIRED, "your login has expired, please log in again");
            }
            return account;
        }
    }

    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int LOGIN_REQUIRED = 16000;
    public static final int LOGIN_EXPIRED = 16002;

    private static final String PROPERTY = "loanserver.url";
    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    /** Pairs whose next call fails, set by the test API's {@code /test/fail?path=<module>/<method>}. */
    private static final java.util.Set<String> FAILING = java.util.concurrent.ConcurrentHashMap.newKeySet();

    static {
        PassportApi.register();
        UserApi.register();
        ReportApi.register();
        ProductApi.register();
        MineApi.register();
        RepayApi.register();
        ApplyApi.register();
        BankApi.register();
        PageApi.register();
        FaceApi.register();
        IdCardApi.register();
        SignApi.register();
        Store.onTest("fail", query -> FAILING.add(query.get("path")) ? "1" : "");
    }

    private LoanServer() {
    }

    public static void on(String pair, Handler handler) {
        HANDLERS.put(pair, handler);
    }

    /**
     * Starts the server on {@code localhost} (port {@code loanserver.port}, 19001 by default) once
     * per JVM and returns the truststore file that holds its certificate (password
     * {@code loanserver}). Several class loaders of one JVM (Robolectric's sandboxes) share the one
     * first started, through system properties.
     */
    public static synchronized File start() throws Exception {
        String running = System.getProperty(PROPERTY);
        if (running != null) {
            return new File(System.getProperty(PROPERTY + ".truststore"));
        }
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("localhost")
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        int port = Integer.getInteger("loanserver.port", 19001);
        HttpsServer server = bind(port);
        server.setHttpsConfigurator(new HttpsConfigurator(serverCertificates.sslContext()));
        server.createContext("/app/", LoanServer::serveApp);
        server.createContext("/test/", LoanServer::serveTest);
        server.createContext("/iki/", LoanServer::serveDeviceReport);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "loanserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("loanserver", certificate.certificate());
        File file = File.createTempFile("loanserver", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "loanserver".toCharArray());
        }
        System.setProperty(PROPERTY + ".truststore", file.getPath());
        System.setProperty(PROPERTY, "https://localhost:" + port);
        System.out.println("loan server at https://localhost:" + port + "/app");
        return file;
    }

    /** Binds the port, waiting (up to ten minutes) while another process on this machine holds it. */
    private static HttpsServer bind(int port) throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                return HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (java.net.BindException e) {
                if (tries == 600) {
                    throw e;
                }
                if (tries == 0) {
                    System.out.println("loan server: port " + port + " is taken, waiting for it");
                }
                Thread.sleep(1000);
            }
        }
    }

    /** Runs the server on its own until the process is stopped. */
    public static void main(String[] args) throws Exception {
        System.out.println("truststore " + start());
        Thread.currentThread().join();
    }

    private static void serveApp(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            PageApi.serve(exchange);
            return;
        }
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        int level = 0;
        JSONObject answer = new JSONObject();
        try {
            Map<String, String> fields = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            readBody(exchange, fields, files);
            level = (int) parseLong(fields.get("sec_level"));
            String data = fields.getOrDefault("data", "{}");
            JSONObject params = new JSONObject(level == 0 ? data : NetworkConfig.decode(data, level == 1));
            checkToken(params);
            Handler handler = HANDLERS.get(path);
            if (FAILING.remove(path)) {
                throw new ApiError(ERROR, "server busy, try again");
            }
            if (handler == null) {
                throw new ApiError(ERROR, "unknown request " + path);
            }
            Object result;
            synchronized (Store.get()) {
                result = handler.handle(new Call(path, exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", ""), params, fields, files));
            }
            String text = result == null ? "{}" : result.toString();
            answer.put("code", SUCCESS).put("message", "success").put("sec_level", level)
                    .put("data", level == 0 ? text : NetworkConfig.encrypt(text, level == 1));
        } catch (ApiError e) {
            answer = error(e.code, e.getMessage(), level);
        } catch (Exception e) {
            e.printStackTrace();
            answer = error(ERROR, "server error: " + e, level);
        }
        System.out.println("loan server: " + path + " -> " + answer.optInt("code") + " " + answer.optString("message"));
        reply(exchange, answer.toString());
    }

    private static JSONObject error(int code, String message, int level) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("sec_level", level);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The liveness SDK's device reports ({@code /iki/app/device/exception/log}): a gzip of the JSON,
     * encrypted with the SDK's key (its HttpManager's), kept with the devices' reports.
     */
    private static void serveDeviceReport(HttpExchange exchange) throws IOException {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, com.otaliastudios.cameraview.exception.HttpManager.getSecretKey());
            byte[] zipped = cipher.doFinal(exchange.getRequestBody().readAllBytes());
            String text = new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(zipped)).readAllBytes(),
                    StandardCharsets.UTF_8);
            synchronized (Store.get()) {
                Store.get().deviceReports.add(new JSONObject().put("pair", exchange.getRequestURI().getPath())
                        .put("params", new JSONObject(text)));
            }
            System.out.println("loan server: device report " + exchange.getRequestURI().getPath());
            reply(exchange, "{\"code\":0}");
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        }
    }

    /** The test API: {@code /test/<name>?<query>} answers what {@link Store#test} gives. */
    private static void serveTest(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/test/".length());
        Map<String, String> query = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        String text;
        synchronized (Store.get()) {
            text = Store.get().test(name, query);
        }
        reply(exchange, text == null ? "" : text);
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void readBody(HttpExchange exchange, Map<String, String> fields, Map<String, byte[]> files) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        InputStream in = exchange.getRequestBody();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
            try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(in)), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    byte[] bytes = part.body().readByteArray();
                    if (attribute(disposition, "filename") != null) {
                        files.put(name, bytes);
                    } else {
                        fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            parseForm(out.toString(StandardCharsets.UTF_8), fields);
        }
    }

    private static String attribute(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            String key = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * The app signs the sorted "key=value" pairs of its params as Java writes them: null as "",
     * a map or list as its toString, which is Java's own form for a HashMap or ArrayList (the same
     * keys inserted in a HashMap give it back) or the JSON text for JSON arrays and objects.
     */
    private static void checkToken(JSONObject params) throws Exception {
        String token = params.optString("token");
        if (!NetworkConfig.sign(signedText(params, true)).equals(token)
                && !NetworkConfig.sign(signedText(params, false)).equals(token)) {
            throw new ApiError(ERROR, "signature error");
        }
    }

    private static String signedText(JSONObject params, boolean javaForm) throws JSONException {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"token".equals(key)) {
                Object value = params.get(key);
                sorted.put(key, javaForm ? plain(value) : value == JSONObject.NULL ? null : value);
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return text.toString();
    }

    private static Object plain(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return value;
    }

    static long parseLong(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
