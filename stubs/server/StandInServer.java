/*
 * Stand-in for every outside server the app talks to: the shop's Demandware back end (OCAPI shop/v17_8, the Data API stock of a variant, and the
 * PeldatecMobile-* / Mobile-GetContentSlot controllers), the CapAdresse address and e-mail services, Google Places
 * nearby search, and the image hosts (any /images/<name>.png answers a small plain picture).
 * One in-process HTTP server on http://localhost:8089/, with its data in standin-data.json beside this file.
 * Run it by hand with: mvn -B -q compile exec:java -Dexec.mainClass=server.StandInServer
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves canned shop, address, places and image answers from one loopback HTTP server that
 * ensureStarted binds once per JVM, retrying every half second while the port is taken. Each
 * request becomes a Call holding the method (the override header wins), the decoded path segments,
 * the query values as lists, and the JSON body, or an empty object when there is no body. While
 * holding the handler's lock, route picks Catalog, Shop or the picture maker by those segments, so
 * the shared data sees one request at a time. A thrown Fault is sent as its OCAPI fault document
 * with its own status, and any other runtime error is sent as a 500 fault. A 204 reply, or one
 * with no body, goes out with no content.
 */
public final class StandInServer implements HttpHandler {

    public static final int PORT = 8089;
    private static final String STARTED = "server.StandInServer.started";
    static final ObjectMapper JSON = new ObjectMapper();
    private static HttpServer server;

    private final Catalog catalog;
    private final Shop shop;

    StandInServer(JsonNode data) {
        catalog = new Catalog(data);
        shop = new Shop(data, catalog);
    }

    /**
     * Starts the server once per JVM. A class loader of the same JVM that finds it started (the JVM-wide property)
     * leaves it serving; while another process holds the port, this waits for it (up to five minutes).
     */
    public static synchronized void ensureStarted() {
        long end = System.currentTimeMillis() + 300000;
        while (server == null && !Boolean.getBoolean(STARTED)) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                s.createContext("/", new StandInServer(loadData()));
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
                System.setProperty(STARTED, "true");
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("Port " + PORT + " stays held by another process", e);
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(interrupted);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) {
        ensureStarted();
        System.out.println("Stand-in server on http://localhost:" + PORT + "/");
    }

    /** The data file, which the build copies beside this class (pom.xml, build resources). */
    static JsonNode loadData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("standin-data.json")) {
            return JSON.readTree(in);
        }
    }

    // ### HTTP ########################################################################################################

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (this) {
                reply = route(call);
            }
        } catch (Fault f) {
            reply = new Reply(f.status, f.body());
        } catch (RuntimeException e) {
            reply = new Reply(500, new Fault(500, "InternalServerError", String.valueOf(e)).body());
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : JSON.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        boolean empty = reply.status == 204 || reply.body == null && reply.bytes == null;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
        }
        exchange.close();
    }

    private Reply route(Call c) {
        List<String> p = c.segments;
        if (p.size() > 3 && p.get(0).equals("dw") && p.get(1).equals("shop") && p.get(2).equals("v17_8")) {
            List<String> r = p.subList(3, p.size());
            String res = r.get(0);
            if (res.equals("customers") || res.equals("baskets") || res.equals("sessions")) {
                return shop.ocapi(c, r);
            }
            return new Reply(200, catalog.ocapi(c, r));
        }
        if (p.size() > 1 && p.get(0).equals("on") && p.get(1).equals("demandware.store")) {
            String controller = p.get(p.size() - 1);
            if (controller.equals("Mobile-GetContentSlot")) {
                return new Reply(200, catalog.contentSlot(c.q("id")));
            }
            return shop.controller(c, controller.replace("PeldatecMobile-", ""));
        }
        if (p.size() == 9 && p.get(0).equals("s") && p.get(3).equals("data") && p.get(7).equals("product_inventory_records") && c.method.equals("PATCH")) {
            return new Reply(200, catalog.setStock(p.get(8), c.body.path("allocation").path("amount").asInt()));
        }
        if (p.size() == 3 && p.get(0).equals("places") && c.path.endsWith("nearbysearch/json")) {
            return new Reply(200, catalog.places(c));
        }
        if (p.size() == 2 && p.get(0).equals("images")) {
            return image(p.get(1));
        }
        if (p.isEmpty() && c.method.equals("POST") && c.body.has("request")) {
            return new Reply(200, catalog.capAdresse(c.body));
        }
        throw new Fault(404, "NotFoundException", "No resource " + c.path);
    }

    /** A small solid picture whose colour follows its name, so distinct images look distinct. */
    private static Reply image(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Reply reply = new Reply(200, null);
        reply.bytes = out.toByteArray();
        reply.type = "image/png";
        return reply;
    }

    // ### Request, reply and fault ####################################################################################

    static final class Call {
        final String method;
        final String path;
        final List<String> segments = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonNode body;
        final HttpExchange exchange;

        Call(HttpExchange ex) throws IOException {
            exchange = ex;
            String override = ex.getRequestHeaders().getFirst("x-dw-http-method-override");
            method = override != null ? override.toUpperCase() : ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(decode(s.replace("+", "%2B")));
                }
            }
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            byte[] bytes = readAll(ex.getRequestBody());
            body = bytes.length == 0 ? JSON.createObjectNode() : JSON.readTree(bytes);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        int qi(String name, int dflt) {
            String v = q(name);
            return v == null ? dflt : (int) Double.parseDouble(v);
        }

        double qd(String name, double dflt) {
            String v = q(name);
            return v == null ? dflt : Double.parseDouble(v);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            List<String> all = exchange.getRequestHeaders().get("Cookie");
            if (all != null) {
                for (String line : all) {
                    for (String part : line.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals(name)) {
                            return kv[1];
                        }
                    }
                }
            }
            return null;
        }
    }

    static final class Reply {
        int status;
        JsonNode body;
        byte[] bytes;
        String type = "application/json;charset=UTF-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An OCAPI fault: {"_v":"17.8","fault":{"arguments":{..},"type":..,"message":..}} with an HTTP status. */
    static final class Fault extends RuntimeException {
        final int status;
        final String type;
        final ObjectNode arguments = JSON.createObjectNode();

        Fault(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }

        Fault arg(String key, String value) {
            arguments.put(key, value);
            return this;
        }

        ObjectNode body() {
            return fault(type, getMessage(), arguments);
        }
    }

    static ObjectNode fault(String type, String message, ObjectNode arguments) {
        ObjectNode f = obj("type", type, "message", message);
        if (arguments != null && arguments.size() > 0) {
            f.set("arguments", arguments);
        }
        ObjectNode doc = obj("_v", "17.8");
        doc.set("fault", f);
        return doc;
    }

    // ### JSON helpers ################################################################################################

    /** An object from key, value pairs (values: String, Number, Boolean, JsonNode; nulls are left out). */
    static ObjectNode obj(Object... kv) {
        ObjectNode o = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.set((String) kv[i], JSON.valueToTree(v));
            }
        }
        return o;
    }

    static ArrayNode arr(Iterable<? extends JsonNode> items) {
        ArrayNode a = JSON.createArrayNode();
        for (JsonNode n : items) {
            a.add(n);
        }
        return a;
    }

    /** An OCAPI document: _v and _type first. */
    static ObjectNode doc(String type) {
        return obj("_v", "17.8", "_type", type);
    }

    /** A result list page: count, data, start, total. */
    static ObjectNode page(String type, List<? extends JsonNode> all, int start, int count) {
        List<? extends JsonNode> slice = all.subList(Math.min(start, all.size()), Math.min(start + count, all.size()));
        ObjectNode r = doc(type);
        r.put("count", slice.size());
        r.set("data", arr(slice));
        r.put("start", start);
        r.put("total", all.size());
        return r;
    }

    static String text(JsonNode n, String... names) {
        for (String name : names) {
            if (n.hasNonNull(name) && !n.get(name).asText().isEmpty()) {
                return n.get(name).asText();
            }
        }
        return null;
    }

    static List<String> list(String commaSeparated) {
        List<String> out = new ArrayList<>();
        if (commaSeparated != null) {
            for (String s : Arrays.asList(commaSeparated.replaceAll("^\\(|\\)$", "").split(","))) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
