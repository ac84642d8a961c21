/*
 * Stand-in for the app's remote API (auth, emoji, emoji-maker), which cannot be had here. It
 * serves every endpoint of api/AuthApi, api/EmojiApi and api/EmojiMakerApi under /api/ in the
 * JSON shapes the app's model classes read, from the records of data.tsv, and keeps its state in
 * memory: the code sent to each phone, the tokens of signed-in users, view, download and template
 * use counts. Images named by the data are served under /images/ as small one-colour PNGs.
 *
 * Run: java stubs/server/StandInApiServer.java [port] (default: property miji.stub.port or 8089).
 * The app is pointed at it with -Dmiji.api.base=http://127.0.0.1:<port>/api/.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInApiServer {
    private final HttpServer server;
    private final List<String[]> categories = new ArrayList<>();
    private final List<String[]> items = new ArrayList<>();
    private final List<String[]> materials = new ArrayList<>();
    private final Map<Integer, String> templates = new LinkedHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> userIds = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StandInApiServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            switch (f[0]) {
                case "category" -> categories.add(f);
                case "item" -> items.add(f);
                case "material" -> materials.add(f);
                case "template" -> templates.put(Integer.parseInt(f[1]), f[2]);
                default -> throw new IOException("unknown record: " + line);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    /** The last code sent to this phone, as the user would read it from the text message. */
    public String codeFor(String phone) { return codes.get(phone); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", png(path.substring(8)));
                return;
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/";
            Matcher m;
            if (path.equals("/api/auth/send_code")) {
                String phone = field(body, "phone");
                if (!phone.matches("1\\d{10}")) { json(ex, 400, "{\"success\":false}"); return; }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("code for " + phone + ": " + code);
                json(ex, 200, "{\"success\":true}");
            } else if (path.equals("/api/auth/login")) {
                String phone = field(body, "phone");
                if (!field(body, "code").equals(codes.get(phone))) { json(ex, 401, "{\"detail\":\"wrong code\"}"); return; }
                codes.remove(phone);
                int id = userIds.computeIfAbsent(phone, p -> userIds.size() + 1);
                String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                tokens.put(token, id);
                json(ex, 200, "{\"user\":" + user(id, phone) + ",\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}");
            } else if (path.equals("/api/auth/me")) {
                String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                Integer id = tokens.get(auth.replaceFirst("^Bearer ", ""));
                if (id == null) { json(ex, 401, "{\"detail\":\"not signed in\"}"); return; }
                String phone = userIds.entrySet().stream().filter(e -> e.getValue().equals(id)).findFirst().get().getKey();
                json(ex, 200, user(id, phone));
            } else if (path.equals("/api/emoji/categories")) {
                List<String> out = new ArrayList<>();
                for (String[] c : page(categories, body)) {
                    out.add("{\"id\":" + c[1] + ",\"category_name\":\"" + c[2] + "\",\"is_hot\":" + c[3].equals("1") + "}");
                }
                ok(ex, "[" + String.join(",", out) + "]");
            } else if (path.equals("/api/emoji/items")) {
                String category = field(body, "category_id");
                List<String[]> inCategory = new ArrayList<>();
                for (String[] i : items) if (i[2].equals(category)) inCategory.add(i);
                List<String> out = new ArrayList<>();
                for (String[] i : page(inCategory, body)) {
                    out.add("{\"id\":" + i[1] + ",\"category_id\":" + i[2] + ",\"image_url\":\"" + base + i[3]
                            + "\",\"view_count\":" + counts.getOrDefault("view" + i[1], 0)
                            + ",\"download_count\":" + counts.getOrDefault("download" + i[1], 0) + "}");
                }
                ok(ex, "[" + String.join(",", out) + "]");
            } else if ((m = Pattern.compile("/api/emoji/items/(\\d+)/(view|download)").matcher(path)).matches()) {
                String id = m.group(1);
                if (items.stream().noneMatch(i -> i[1].equals(id))) { json(ex, 404, "{\"code\":404,\"msg\":\"no such item\",\"data\":null}"); return; }
                ok(ex, "{\"" + m.group(2) + "_count\":" + counts.merge(m.group(2) + m.group(1), 1, Integer::sum) + "}");
            } else if (path.equals("/api/emoji-maker/materials")) {
                String classify = field(body, "oneLevelClassifyId");
                List<String> out = new ArrayList<>();
                for (String[] c : materials) {
                    if (!classify.isEmpty() && !classify.equals(c[1])) continue;
                    out.add("{\"id\":" + c[1] + ",\"classifyName\":\"" + c[2] + "\",\"data\":" + urls(base, c[3]) + "}");
                }
                ok(ex, "[" + String.join(",", out) + "]");
            } else if ((m = Pattern.compile("/api/emoji-maker/templates/(\\d+)/(materials|use)").matcher(path)).matches()) {
                String images = templates.get(Integer.parseInt(m.group(1)));
                if (images == null) { json(ex, 404, "{\"code\":404,\"msg\":\"no such template\",\"data\":null}"); return; }
                ok(ex, m.group(2).equals("use") ? "{\"use_count\":" + counts.merge("use" + m.group(1), 1, Integer::sum) + "}" : urls(base, images));
            } else {
                json(ex, 404, "{\"detail\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            json(ex, 400, "{\"detail\":\"bad request\"}");
        }
    }

    private static String user(int id, String phone) {
        return "{\"id\":" + id + ",\"phone\":\"" + phone + "\",\"nickname\":null,\"is_active\":true,"
                + "\"created_at\":\"\",\"updated_at\":\"\",\"last_login_at\":null}";
    }

    private static String urls(String base, String names) {
        List<String> out = new ArrayList<>();
        for (String n : names.split(",")) out.add("\"" + base + n + "\"");
        return "[" + String.join(",", out) + "]";
    }

    /** The page (1-based) of at most limit records that the body asks for; all of them without. */
    private static List<String[]> page(List<String[]> all, String body) {
        int page = Math.max(1, Integer.parseInt(field(body, "page", "1")));
        int limit = Integer.parseInt(field(body, "limit", String.valueOf(all.size())));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static String field(String body, String key) { return field(body, key, ""); }

    /** A string or number value of a flat JSON object. */
    private static String field(String body, String key, String fallback) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(?:\"([^\"]*)\"|(-?[0-9]+)(?:\\.0)?)").matcher(body);
        return !m.find() ? fallback : m.group(1) != null ? m.group(1) : m.group(2);
    }

    private static void ok(HttpExchange ex, String data) throws IOException {
        json(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private static void json(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** A 64x64 PNG of one colour taken from the name, so each image looks different. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[64 * (1 + 64 * 3)];
        for (int y = 0, p = 0; y < 64; y++) {
            raw[p++] = 0;
            for (int x = 0; x < 64; x++) {
                raw[p++] = (byte) (rgb >> 16); raw[p++] = (byte) (rgb >> 8); raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, 64, 0, 0, 0, 64, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("miji.stub.port", 8089);
        Path data = Path.of(System.getProperty("miji.stub.data", "stubs/server/data.tsv"));
        StandInApiServer s = new StandInApiServer(port, data);
        s.start();
        System.out.println("stand-in API server on http://127.0.0.1:" + s.port() + "/api/");
    }
}
