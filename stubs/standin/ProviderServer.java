/*
 * Stand-in for the VPN provider's server, which can't be had here. A small HTTP server on this
 * machine that does the work of every call the SDK and the app make: accounts, sessions, devices
 * and their session history, account status, the server list, plans, purchase validation and
 * icon images. Accounts live in memory; the servers, plans and protocols come from the plain
 * file provider.json beside this class. It listens at the address of the setting
 * "vpnzone.server.url" (see UrlRotator), on the scheme's default port, since the SDK drops ports.
 * Answers are JSON with a "response" code: 200 for success, else the error code.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderServer {
    public static final int OK = 200;
    public static final int WRONG_LOGIN = 302;
    public static final int USER_EXISTS = 303;
    public static final int NO_SUCH_USER = 402;
    public static final int BAD_REQUEST = 502;
    public static final int BAD_PURCHASE = 343;
    public static final int BAD_SESSION = 2500;
    static final long DAY = 24 * 3600;

    private static ProviderServer instance;

    private final JSONObject data;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private long clockOffset;
    private HttpServer http;

    static final class Account {
        String login;
        String password;
        String firstName = "";
        String lastName = "";
        boolean marketingEmails;
        long paidUntil;
        int mailsSent;
        final Map<String, JSONObject> devices = new LinkedHashMap<>();
        final List<JSONObject> sessionHistory = new ArrayList<>();
    }

    private ProviderServer(JSONObject data) {
        this.data = data;
    }

    /** Starts the server once for this JVM; a second start finds it running. */
    public static synchronized ProviderServer startOnce() throws IOException {
        if (instance == null) {
            ProviderServer server = new ProviderServer(loadData());
            URI uri = URI.create(com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni.UrlRotator.serverUrl());
            server.http = HttpServer.create();
            try {
                server.http.bind(new InetSocketAddress(uri.getHost(), "https".equals(uri.getScheme()) ? 443 : 80), 50);
            } catch (BindException e) {
                throw new IOException("the provider server's port is taken: " + uri, e);
            }
            server.http.createContext("/", server::handle);
            server.http.setExecutor(Executors.newFixedThreadPool(4));
            server.http.start();
            instance = server;
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        startOnce();
        System.out.println("provider server stand-in at " + com.dordezo.androidkeepsolidcommon.commonsdk.transport.jni.UrlRotator.serverUrl());
    }

    private static JSONObject loadData() throws IOException {
        try (InputStream in = ProviderServer.class.getResourceAsStream("provider.json")) {
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("provider.json can't be read", e);
        }
    }

    /** Lets time pass on the server, as a test's own call. */
    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds;
    }

    /** Whether the account asked for marketing e-mails, as the provider's records would tell. */
    public synchronized boolean receivesMarketingEmails(String login) {
        return accounts.get(login).marketingEmails;
    }

    synchronized long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                sendImage(exchange, path.substring("/images/".length()));
                return;
            }
            Map<String, String> params = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JSONObject answer;
            try {
                answer = answer(params, exchange);
            } catch (JSONException e) {
                answer = new JSONObject().put("response", BAD_REQUEST).put("message", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.matches("[a-z_]+\\.png") ? ProviderServer.class.getResourceAsStream("images/" + name) : null;
        if (in == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        try (InputStream image = in) {
            send(exchange, 200, "image/png", readAll(image));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static JSONObject result(int code) throws JSONException {
        return new JSONObject().put("response", code);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private synchronized JSONObject answer(Map<String, String> p, HttpExchange exchange) throws JSONException {
        String action = p.get("action");
        if (action == null) {
            return result(BAD_REQUEST);
        }
        switch (action) {
            case "register":
            case "newapple":
                return register(p.get("login"), p.get("password"), "0".equals(p.get("do_not_receive_marketing_emails")));
            case "login":
                return login(p.get("login"), p.get("password"), p);
            case "existapple":
                return migrate(p);
            case "04161eb489":
                return result(accounts.containsKey(p.get("email")) ? OK : NO_SUCH_USER);
            case "recoveryaccountpasswordmailsend":
            case "confirmaccountmailsend":
                return sendMail(p.get("login"));
            case "vpnservers":
                return servers(exchange);
            case "purchases_by_services":
                return new JSONObject().put("response", OK).put("purchases", data.getJSONArray("plans"));
            default:
                break;
        }
        // everything else is asked for by a signed-in user
        Account account = accounts.get(sessions.get(p.get("session")));
        if (account == null) {
            return result(BAD_SESSION);
        }
        switch (action) {
            case "logout":
                sessions.remove(p.get("session"));
                return result(OK);
            case "userinfo":
                return result(OK).put("userinfo", userInfo(account));
            case "changeaccountpassword":
                if (!account.password.equals(p.get("password"))) {
                    return result(WRONG_LOGIN);
                }
                if (empty(p.get("newpassword"))) {
                    return result(BAD_REQUEST);
                }
                account.password = p.get("newpassword");
                return result(OK);
            case "changeuserflname":
                account.firstName = p.get("firstname");
                account.lastName = p.get("lastname");
                return result(OK);
            case "bvpn_get_teams_with_servers":
                return result(OK).put("bvpn_user_teams", teams(account));
            case "account_status_v2_full":
                return result(OK).put("data", status(account, exchange));
            case "userdevicelist":
                return result(OK).put("devices", userDevices(account));
            case "vpn_devices_list":
                return result(OK).put("devices", vpnDevices(account));
            case "vpn_session_history_by_device":
                return sessionHistory(account, p.get("deviceid"));
            case "apppurchase":
                return purchase(account, p);
            default:
                return result(BAD_REQUEST);
        }
    }

    private JSONObject register(String login, String password, boolean marketingEmails) throws JSONException {
        if (empty(login) || empty(password) || !login.contains("@")) {
            return result(BAD_REQUEST);
        }
        if (accounts.containsKey(login)) {
            return result(USER_EXISTS);
        }
        Account account = new Account();
        account.login = login;
        account.password = password;
        account.marketingEmails = marketingEmails;
        // new accounts have no time left
        account.paidUntil = now();
        accounts.put(login, account);
        return result(OK);
    }

    private JSONObject login(String login, String password, Map<String, String> p) throws JSONException {
        Account account = accounts.get(login);
        if (account == null || !account.password.equals(password)) {
            return result(WRONG_LOGIN);
        }
        String device = p.get("device");
        if (!empty(device)) {
            JSONObject known = account.devices.get(device);
            if (known == null) {
                known = new JSONObject().put("uuid", device).put("platform", "Android").put("name", "Android device")
                        .put("app_version", p.get("version")).put("first_login", now());
                account.devices.put(device, known);
            }
            known.put("last_login", now());
            account.sessionHistory.add(new JSONObject().put("deviceid", device).put("start", now()));
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, login);
        return result(OK).put("session", session).put("userinfo", userInfo(account));
    }

    private JSONObject migrate(Map<String, String> p) throws JSONException {
        Account old = accounts.get(p.get("loginold"));
        if (old == null || !old.password.equals(p.get("passwordold"))) {
            return result(WRONG_LOGIN);
        }
        String login = p.get("login");
        if (empty(login) || empty(p.get("password")) || !login.contains("@")) {
            return result(BAD_REQUEST);
        }
        if (accounts.containsKey(login)) {
            return result(USER_EXISTS);
        }
        accounts.remove(old.login);
        sessions.values().removeIf(old.login::equals);
        old.login = login;
        old.password = p.get("password");
        old.marketingEmails = "0".equals(p.get("do_not_receive_marketing_emails"));
        accounts.put(login, old);
        return login(login, old.password, p);
    }

    private JSONObject sendMail(String login) throws JSONException {
        Account account = accounts.get(login);
        if (account == null) {
            return result(NO_SUCH_USER);
        }
        account.mailsSent++;
        return result(OK);
    }

    private static JSONObject userInfo(Account account) throws JSONException {
        return new JSONObject().put("login", account.login).put("firstname", account.firstName).put("lastname", account.lastName);
    }

    private JSONArray teams(Account account) throws JSONException {
        JSONArray teams = new JSONArray();
        JSONArray all = data.getJSONArray("teams");
        String domain = account.login.substring(account.login.indexOf('@') + 1);
        for (int i = 0; i < all.length(); i++) {
            if (domain.equals(all.getJSONObject(i).getString("domain"))) {
                teams.put(all.getJSONObject(i));
            }
        }
        return teams;
    }

    private JSONObject status(Account account, HttpExchange exchange) throws JSONException {
        long now = now();
        long left = Math.max(0, account.paidUntil - now);
        JSONArray protocols = data.getJSONArray("protocols");
        return new JSONObject()
                .put("time_left", left)
                .put("expired", left == 0)
                .put("lifetime", left > 0)
                .put("current_date", now)
                .put("expired_date", account.paidUntil)
                .put("real_ip", exchange.getRemoteAddress().getAddress().getHostAddress())
                .put("server_ip", exchange.getLocalAddress().getAddress().getHostAddress())
                .put("available_protocols", protocols);
    }

    private JSONArray userDevices(Account account) throws JSONException {
        JSONArray devices = new JSONArray();
        for (JSONObject device : account.devices.values()) {
            devices.put(new JSONObject().put("uuid", device.getString("uuid")).put("name", device.getString("name"))
                    .put("platform", device.getString("platform")).put("info", new JSONObject().put("app_version", device.optString("app_version"))));
        }
        return devices;
    }

    private JSONArray vpnDevices(Account account) throws JSONException {
        JSONArray devices = new JSONArray();
        for (JSONObject device : account.devices.values()) {
            int count = 0;
            for (JSONObject session : account.sessionHistory) {
                if (session.getString("deviceid").equals(device.getString("uuid"))) {
                    count++;
                }
            }
            // the VPN side keeps device ids in lower case
            devices.put(new JSONObject().put("deviceid", device.getString("uuid").toLowerCase())
                    .put("sessions_count", count).put("last_login", device.getLong("last_login"))
                    .put("info", new JSONObject().put("vpn", true)));
        }
        return devices;
    }

    private JSONObject sessionHistory(Account account, String deviceId) throws JSONException {
        if (empty(deviceId)) {
            return result(BAD_REQUEST);
        }
        JSONArray sessions = new JSONArray();
        for (JSONObject session : account.sessionHistory) {
            if (session.getString("deviceid").equalsIgnoreCase(deviceId)) {
                sessions.put(session);
            }
        }
        return result(OK).put("sessions", sessions);
    }

    private JSONObject servers(HttpExchange exchange) throws JSONException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
        JSONObject answer = result(OK);
        for (String list : new String[]{"servers", "stream_servers"}) {
            JSONArray servers = new JSONArray();
            JSONArray all = data.getJSONArray(list);
            for (int i = 0; i < all.length(); i++) {
                JSONObject server = new JSONObject(all.getJSONObject(i).toString());
                server.put("icon_url", base + server.getString("icon"));
                servers.put(server);
            }
            answer.put(list, servers);
        }
        return answer;
    }

    /** A receipt the store signed names the bought plan; the account gains that plan's time. */
    private JSONObject purchase(Account account, Map<String, String> p) throws JSONException {
        if (empty(p.get("purchaseid")) || empty(p.get("receipt"))) {
            return result(BAD_PURCHASE);
        }
        JSONObject receipt = new JSONObject(p.get("receipt"));
        String purchaseData = receipt.getString("INAPP_PURCHASE_DATA");
        if (!sign(purchaseData).equals(receipt.optString("INAPP_DATA_SIGNATURE"))) {
            return result(BAD_PURCHASE);
        }
        String product = new JSONObject(purchaseData).getString("productId");
        JSONArray plans = data.getJSONArray("plans");
        for (int i = 0; i < plans.length(); i++) {
            JSONObject plan = plans.getJSONObject(i);
            if (plan.getString("identifier").equals(product)) {
                account.paidUntil = Math.max(account.paidUntil, now()) + plan.getInt("days") * DAY;
                return result(OK);
            }
        }
        return result(BAD_PURCHASE);
    }

    /** The store's signature of a purchase: a digest of its data with the store's key. */
    public static String sign(String purchaseData) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(("store-stand-in:" + purchaseData).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (byte b : hash) {
                text.append(String.format("%02x", b));
            }
            return text.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
