// Stands in for the app's GraphQL server (sign-in, tokens, the multipart photo upload, served files) on a localhost port.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final long TOKEN_SECONDS = 3600;
    final Path schema, seed;
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, Object[]> tokens = new ConcurrentHashMap<>(), files = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Set<String> paid = ConcurrentHashMap.newKeySet();
    final SecureRandom random = new SecureRandom();
    Store db;
    Api api;
    HttpServer http;

    public StubServer(String schemaPath, String seedPath) {
        schema = Path.of(schemaPath);
        seed = Path.of(seedPath);
    }

    /** Loads the seed, listens on 127.0.0.1 (0: any free port) and answers the port. */
    public int start(int port) throws IOException {
        db = new Store(seed);
        api = new Api(this, db, schema);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return port();
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/graphql"; }

    public void stop() { http.stop(0); }

    /** The only way past the payment check: a test marks the user paid in its own JVM. */
    public void markPaid(String userId) { paid.add(String.valueOf(Store.l(userId))); }

    /** Signs the user in without SMS: answers {access token, refresh token}. */
    public String[] signIn(String userId) {
        Map<String, Object> t = issue(Store.l(userId));
        return new String[]{(String) t.get("access_token"), (String) t.get("refresh_token")};
    }

    /** The last SMS code sent to the phone (sign-in or new cell phone), or null. */
    public String smsCode(String cellPhone) { return codes.get(Api.digits(cellPhone)); }

    boolean isPaid(Object userId) { return paid.contains(String.valueOf(Store.l(userId))); }

    /**
     * No message leaves the process: the six-digit code is only printed to standard output and
     * kept under the phone's digits, where smsCode reads it back.
     */
    void sendCode(Object phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(Api.digits(phone), code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    Map<String, Object> issue(Object userId) {
        String access = new BigInteger(160, random).toString(36), refresh = new BigInteger(160, random).toString(36);
        tokens.put(access, new Object[]{userId, System.currentTimeMillis() + TOKEN_SECONDS * 1000, refresh});
        refreshTokens.put(refresh, access);
        return Api.map("token_type", "Bearer", "access_token", access, "refresh_token", refresh, "expires_in", TOKEN_SECONDS);
    }

    Map<String, Object> refresh(String refresh) {
        String access = refresh == null ? null : refreshTokens.remove(refresh);
        Object[] t = access == null ? null : tokens.remove(access);
        return t == null ? null : issue(t[0]);
    }

    void logout(String access) {
        Object[] t = tokens.remove(access);
        if (t != null) refreshTokens.remove((String) t[2]);
    }

    Map<String, Object> user(String access) {
        Object[] t = tokens.get(access);
        return t == null || (Long) t[1] < System.currentTimeMillis() ? null : db.find("User", t[0]);
    }

    String serve(String name, byte[] bytes, String mime, String base) {
        files.put(name, new Object[]{bytes, mime});
        return base + "/files/" + name;
    }

    @SuppressWarnings("unchecked")
    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Object[] f = files.get(path.substring(7));
                send(x, f == null ? 404 : 200, f == null ? "text/plain" : (String) f[1], f == null ? "Not found".getBytes() : (byte[]) f[0]);
            } else if (path.startsWith("/payment/")) {
                send(x, 200, "text/html; charset=utf-8", "<html><body><h1>Payment required</h1><p>This account has no active subscription.</p></body></html>".getBytes());
            } else {
                byte[] body = x.getRequestBody().readAllBytes();
                String type = x.getRequestHeaders().getFirst("Content-Type"), auth = x.getRequestHeaders().getFirst("Authorization"), host = x.getRequestHeaders().getFirst("Host");
                Map<String, Object> req = type != null && type.startsWith("multipart/form-data") ? multipart(body, type)
                        : Store.GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                Map<String, Object> out;
                synchronized (db) {
                    out = api.exec(req, user(token), token, "http://" + (host != null ? host : "127.0.0.1:" + port()));
                }
                send(x, 200, "application/json", Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    /** A GraphQL multipart request: "operations", "map", and file parts put into the variables that "map" names. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> multipart(byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, Object[]> parts = new HashMap<>();
        for (String p : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(p), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(p);
            if (head < 0 || !name.find()) continue;
            String fileName = file.find() && file.start() < head ? file.group(1) : null;
            String mime = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
            parts.put(name.group(1), new Object[]{fileName, mime != null ? mime : "application/octet-stream", p.substring(head + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1)});
        }
        Map<String, Object> req = Store.GSON.fromJson(new String((byte[]) parts.get("operations")[2], StandardCharsets.UTF_8), Map.class);
        Map<String, List<String>> map = Store.GSON.fromJson(new String((byte[]) parts.get("map")[2], StandardCharsets.UTF_8), Map.class);
        map.forEach((key, targets) -> targets.forEach(target -> {
            Object[] f = parts.get(key);
            String[] steps = target.split("\\.");
            Map<String, Object> at = req;
            for (int i = 0; i < steps.length - 1; i++) at = (Map<String, Object>) at.computeIfAbsent(steps[i], k -> new HashMap<>());
            at.put(steps[steps.length - 1], Api.map("file_name", f[0], "mime_type", f[1], "bytes", f[2]));
        }));
        return req;
    }

    /** Arguments: port (default 4000; 0 picks a free one), schema path, seed path; paths default to the repository layout. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 1 ? args[1] : "src/main/graphql/schema.graphqls", args.length > 2 ? args[2] : "stubs/server/seed.json");
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 4000);
        System.out.println("Stub server on port " + port + ": GraphQL and uploads at " + s.url());
        Thread.currentThread().join();
    }
}
