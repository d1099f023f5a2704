// Replacement for the outside composition, idiom and news web services, for local runs and tests (JDK HttpServer, data files beside it).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves every path through handle, using JSON data read once from /server/data on the classpath
 * when the server is built, so changes to those files need a restart.
 */
public class ReplacementServer {

    private static final int PAGE_SIZE = 10;
    /** The fields of a news item that name a file on this server, kept as paths in news.json. */
    private static final String[] NEWS_FILES = {"url", "thumbnail_pic_s", "thumbnail_pic_s02", "thumbnail_pic_s03"};

    private final HttpServer http;
    private final JsonObject kinds = load("kinds.json").getAsJsonObject();
    private final JsonArray compositions = load("compositions.json").getAsJsonArray();
    private final JsonObject idioms = load("idioms.json").getAsJsonObject();
    private final JsonObject news = load("news.json").getAsJsonObject();
    /** Each news item under the paths of its article and thumbnails, such as "img/top1a.png". */
    private final Map<String, JsonObject> newsFiles = new HashMap<>();

    /**
     * Indexes each news item under all of its file paths before the server starts, so handle can
     * tell a file request from an unknown path; when two items share a path, the later one is
     * kept.
     */
    private ReplacementServer(int port) throws IOException {
        for (Map.Entry<String, JsonElement> category : news.entrySet()) {
            for (JsonElement e : category.getValue().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                for (String key : NEWS_FILES) {
                    if (item.has(key)) {
                        newsFiles.put(item.get(key).getAsString(), item);
                    }
                }
            }
        }
        // Port 0 lets the system choose a free port, and getPort reports the one that was bound.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Requests run on daemon threads, so a running server never keeps a test JVM alive.
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start replacement server on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        ReplacementServer server = start(port);
        System.out.println(server.getBaseUrl());
        // The server's threads are daemons: keep the JVM alive until it is killed.
        Thread.currentThread().join();
    }

    private static JsonElement load(String name) {
        InputStream in = ReplacementServer.class.getResourceAsStream("/server/data/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file /server/data/" + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject reply;
            if (path.equals("/composition/kind")) {
                reply = reply("code", 1, "msg", "ok");
                reply.add("data", kinds);
            } else if (path.equals("/composition/list")) {
                reply = compositionList(query);
            } else if (path.equals("/composition/detail")) {
                reply = compositionDetail(query);
            } else if (path.equals("/chengyu")) {
                reply = idiom(query.get("word"));
            } else if (path.equals("/news")) {
                // File paths become addresses on the one the client asked, so they follow its setting.
                reply = news(query.get("type"), "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            } else if (newsFiles.containsKey(path.substring(1))) {
                newsFile(exchange, path.substring(1));
                return;
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            send(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }

    private JsonObject compositionList(Map<String, String> query) {
        int page = number(query.get("page"));
        int grade = number(query.get("grade"));
        int word = number(query.get("word"));
        int type = number(query.get("type"));
        int level = number(query.get("level"));
        JsonArray matches = new JsonArray();
        // A level of 0 accepts any level. A missing or bad grade, word or type is -1 and matches
        // nothing, so the reply is then code 0.
        if (page >= 1 && level >= 0) {
            for (JsonElement e : compositions) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("gradeId").getAsInt() == grade
                        && item.get("wordId").getAsInt() == word
                        && item.get("typeId").getAsInt() == type
                        && (level == 0 || item.get("level").getAsInt() == level)) {
                    matches.add(item);
                }
            }
        }
        // Rounds up: 23 matches give (23 + 9) / 10 = 3 pages, page 3 returns items 20 to 22, and
        // page 0 or page 4 gives code 0.
        int pages = (matches.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (page < 1 || page > pages) {
            return reply("code", 0, "msg", "暂无数据");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, matches.size()); i++) {
            JsonObject item = matches.get(i).getAsJsonObject();
            JsonObject summary = new JsonObject();
            for (String key : new String[] {"id", "name", "writer", "time", "typeId", "wordId", "gradeId"}) {
                summary.add(key, item.get(key));
            }
            list.add(summary);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("pages", pages);
        JsonObject reply = reply("code", 1, "msg", "ok");
        reply.add("data", data);
        return reply;
    }

    private JsonObject compositionDetail(Map<String, String> query) {
        int id = number(query.get("id"));
        for (JsonElement e : compositions) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsInt() == id) {
                JsonObject data = new JsonObject();
                data.add("content", item.get("content"));
                JsonObject reply = reply("code", 1, "msg", "ok");
                reply.add("data", data);
                return reply;
            }
        }
        return reply("code", 0, "msg", "文章不存在");
    }

    private JsonObject idiom(String word) {
        if (word == null || !idioms.has(word.trim())) {
            return reply("error_code", 10001, "reason", "未查询到该成语");
        }
        JsonObject reply = reply("error_code", 0, "reason", "success");
        reply.add("result", idioms.get(word.trim()));
        return reply;
    }

    private JsonObject news(String type, String baseUrl) {
        if (type == null || !news.has(type)) {
            return reply("error_code", 10002, "reason", "类型错误");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : news.get(type).getAsJsonArray()) {
            // Each item is copied so that turning its paths into full addresses leaves the loaded
            // data unchanged for later requests.
            JsonObject item = e.getAsJsonObject().deepCopy();
            for (String key : NEWS_FILES) {
                if (item.has(key)) {
                    item.addProperty(key, baseUrl + item.get(key).getAsString());
                }
            }
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", items);
        JsonObject reply = reply("error_code", 0, "reason", "success");
        reply.add("result", result);
        return reply;
    }

    /**
     * A thumbnail is a plain PNG in one colour taken from its name; an article is a small page with
     * its item's title and author.
     */
    private void newsFile(HttpExchange exchange, String name) throws IOException {
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[120 * 80];
            Arrays.fill(pixels, 0x404040 | name.hashCode() & 0xbfbfbf);
            image.setRGB(0, 0, 120, 80, pixels, 0, 120);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else {
            JsonObject item = newsFiles.get(name);
            String title = item.get("title").getAsString();
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + item.get("author_name").getAsString() + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A reply object with a numeric status field and a text field. */
    private static JsonObject reply(String codeKey, int code, String textKey, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty(codeKey, code);
        reply.addProperty(textKey, text);
        return reply;
    }

    /** Parses a number parameter; missing or malformed gives -1, which matches nothing. */
    private static int number(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException e) {
                // a badly escaped parameter counts as absent
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
