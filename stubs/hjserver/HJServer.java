// Stand-in for the game's HJ server (sign-in, order and config requests at https://sdk.example):
// that server can't be had here. Plain HTTP on loopback: each path takes a form POST signed with
// the public key (MD5 of the other fields as key=value in key order, then the key) and answers
// JSON from what the request carries and the settings below; a request whose sign doesn't verify,
// or that lacks what it needs, gets {"error": ...}.
package hjserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class HJServer {
    /** The key that requests are signed with (the app's HJ_PUBLIC_KEY). */
    public volatile String key = "hj-public-key";
    /** update.php: whether the game may start (false: a required update). */
    public volatile boolean allowInit = true;
    /** active.php: whether a signed-in user may play. */
    public volatile boolean allowLogin = true;
    /** config.php: the extend switch and the forbid_login switch ("1" refuses login); null leaves it out. */
    public volatile String extendSwitch = "1";
    public volatile String forbidLogin = "0";
    /** order.php: when set, orders are closed with this message for the player. */
    public volatile String payClosedMsg;
    private final AtomicLong orders = new AtomicLong();
    private HttpServer http;

    public static HJServer start() {
        HJServer server = new HJServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::handle);
        // The dispatcher thread, which also answers, takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server.http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            out = answer(exchange.getRequestURI().getPath(), form(body))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            out = ("{\"error\":" + JSONObject.quote(e.toString()) + "}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private JSONObject answer(String path, Map<String, String> p) throws Exception {
        JSONObject o = new JSONObject();
        if (!sign(p).equals(p.get("sign"))) {
            return o.put("error", "sign does not verify");
        }
        String userId = p.get("userId");
        switch (path) {
            case "/login.php":
                String token = p.get("token");
                if (token == null || token.isEmpty()) {
                    return o.put("error", "no token");
                }
                return o.put("userId", md5("user:" + token).substring(0, 12));
            case "/update.php":
                return o.put("allow", allowInit);
            case "/active.php":
                return o.put("allow", allowLogin && userId != null && p.get("token") != null);
            case "/config.php":
                return o.put("extendSwith", extendSwitch).put("forbid_login", forbidLogin);
            case "/order.php":
                if (payClosedMsg != null) {
                    return o.put("payClosedMsg", payClosedMsg);
                }
                if (userId == null || p.get("amount") == null) {
                    return o.put("error", "no user or amount");
                }
                // The channel's pay is signed over the order's account (the id after "channel|"),
                // amount and id.
                Map<String, String> order = new HashMap<String, String>();
                order.put("accountId", userId.substring(userId.indexOf('|') + 1));
                order.put("amount", p.get("amount"));
                order.put("cpOrderId", "HJ" + System.currentTimeMillis() + "-" + orders.incrementAndGet());
                return o.put("orderId", order.get("cpOrderId")).put("orderSign", sign(order));
            default:
                return o.put("error", "no such path: " + path);
        }
    }

    private String sign(Map<String, String> p) throws Exception {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(p).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                s.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(s.append(key).toString());
    }

    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> p = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }
}
