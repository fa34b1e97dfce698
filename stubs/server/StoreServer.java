// Stand-in for the store's HTTP API (the app's Retrofit base URL .../api/v1/), whose real host cannot be
// reached here, and for the store's web checkout, which is a billing host: its plain checkout page takes no
// payment, so an order placed through it stays unpaid; and for its web registration form. A small in-memory
// store that seed.json, beside this file, fills; it prices carts, keeps favourites, comments, orders and ratings, and sends (logs) and checks
// verification codes. Run alone: java server.StoreServer [port]. In-process: StoreServer.start() returns
// the base URL for the system property app.base_url. -Dstore.mode=restaurant serves the restaurant schema;
// -Dstore.seed=FILE reads another seed.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StoreServer {

    /** The path prefix of the app's base URL. */
    public static final String API = "/api/v1/";

    private static StoreServer running;

    private final HttpServer http;
    private final String root;
    private final JsonObject db;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, JsonObject> carts = new LinkedHashMap<>();
    private final Map<Long, Part> uploads = new HashMap<>();
    private final Map<String, Pattern> patterns = new HashMap<>();
    private long nextId = 5000;

    /** Starts a fresh stand-in on a free port of 127.0.0.1 (stopping the last one) and returns its API base URL. */
    public static synchronized String start() throws IOException {
        stop();
        running = new StoreServer(0);
        return running.root + API;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** The last code sent to an email, or to a mobile number in digits with its country code (966500000001). */
    public static synchronized String verificationCode(String to) {
        if (running == null) return null;
        synchronized (running) {
            return running.codes.get(to.toLowerCase(Locale.ROOT));
        }
    }

    public static void main(String[] args) throws IOException {
        synchronized (StoreServer.class) {
            running = new StoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println("Store stand-in: " + running.root + API);
    }

    private StoreServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        db = JsonParser.parseString(readSeed().replace("{{base}}", root)).getAsJsonObject();
        for (JsonObject o : objs(db.getAsJsonArray("orders"))) {
            o.addProperty("created", System.currentTimeMillis() - o.get("minutes_ago").getAsLong() * 60000);
            for (JsonObject item : objs(o.getAsJsonArray("items"))) {
                JsonObject p = byId(db.getAsJsonArray("products"), item.get("product_id").getAsLong());
                item.add("options", normalize(p, item.getAsJsonArray("options")));
                item.addProperty("unit_price", unitPrice(p, item.getAsJsonArray("options"), false));
            }
        }
        for (JsonObject n : objs(db.getAsJsonArray("notifications")))
            n.addProperty("created", System.currentTimeMillis() - n.get("minutes_ago").getAsLong() * 60000);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "store-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private static String readSeed() throws IOException {
        String name = System.getProperty("store.seed");
        Path path = name != null ? Paths.get(name) : Paths.get("stubs", "server", "seed.json");
        if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        try (InputStream in = StoreServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new FileNotFoundException(path.toString());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- HTTP ----

    /** A failed call: the status and the error envelope that ErrorMapper reads (error.message, error.fields). */
    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject error;
        /** What the envelope carries beside the error (new_cart_id). */
        final JsonObject extra = new JsonObject();

        Fail(int status, String field, JsonElement message) {
            this.status = status;
            error = obj("code", String.valueOf(status), "message", message);
            if (field != null) error.add("fields", obj(field, arr(message)));
        }
    }

    /** A reply that is not JSON: a page, an image, a redirect. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Reply(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    private static final class Part {
        final String fileName;
        final String type;
        final byte[] data;

        Part(String fileName, String type, byte[] data) {
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call c = new Call(ex);
            synchronized (this) {
                Object r = route(c);
                // the envelope repeats the HTTP status (the logout and push-token answers are read by it)
                if (r instanceof JsonObject && ((JsonObject) r).has("success")) ((JsonObject) r).addProperty("status", 200);
                reply = r instanceof Reply ? (Reply) r
                        : new Reply(200, "application/json; charset=utf-8", json(r, c.lang), null);
            }
        } catch (Fail f) {
            JsonObject body = obj("success", false, "message", f.error.get("message"), "error", f.error);
            for (Map.Entry<String, JsonElement> x : f.extra.entrySet()) body.add(x.getKey(), x.getValue());
            reply = new Reply(f.status, "application/json; charset=utf-8", json(body, langOf(ex)), null);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject body = obj("success", false, "error", obj("code", "500", "message", String.valueOf(e)));
            reply = new Reply(500, "application/json; charset=utf-8", json(body, "en"), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private byte[] json(Object r, String lang) {
        return gson.toJson(localize((JsonElement) r, lang)).getBytes(StandardCharsets.UTF_8);
    }

    private String langOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Accept-Language");
        String lang = h == null || h.length() < 2 ? "" : h.substring(0, 2).toLowerCase(Locale.ROOT);
        return db.getAsJsonObject("words").has(lang) ? lang
                : db.getAsJsonObject("settings").getAsJsonObject("languages").get("default").getAsString();
    }

    /** Seed texts in two languages are {"en": .., "ar": ..}; the answer carries the caller's one. */
    private static JsonElement localize(JsonElement e, String lang) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return e == null ? JsonNull.INSTANCE : e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(localize(x, lang));
            return a;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.has("en") && o.size() <= 2 && (o.size() == 1 || o.has("ar")) && o.get("en").isJsonPrimitive())
            return o.has(lang) ? o.get(lang) : o.get("en");
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) r.add(x.getKey(), localize(x.getValue(), lang));
        return r;
    }

    /** One request: its path, query, body, language, currency and caller. */
    private final class Call {
        final String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final String lang;
        final JsonObject currency;
        Matcher m;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
            for (String h : ex.getRequestHeaders().keySet())
                headers.put(h.toLowerCase(Locale.ROOT), ex.getRequestHeaders().getFirst(h));
            lang = langOf(ex);
            JsonObject cur = byId(db.getAsJsonArray("currencies"), headers.getOrDefault("currency", ""), "code");
            currency = cur != null ? cur : db.getAsJsonArray("currencies").get(0).getAsJsonObject();
            byte[] data = ex.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) multipart(data, type);
            else if (type.contains("x-www-form-urlencoded")) {
                for (String kv : new String(data, StandardCharsets.UTF_8).split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) body.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            } else if (data.length > 0) {
                JsonElement e = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        boolean is(String verbs, String regex) {
            if (!method.matches(verbs)) return false;
            m = patterns.computeIfAbsent(regex, Pattern::compile).matcher(path);
            return m.matches();
        }

        long id(int group) {
            return Long.parseLong(m.group(group));
        }

        String q(String name, String otherwise) {
            return query.getOrDefault(name, otherwise);
        }

        int qi(String name, int otherwise) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return otherwise;
            }
        }

        /** A text field of the JSON or multipart body, "" when absent. */
        String s(String name) {
            if (parts.containsKey(name) && parts.get(name).fileName == null)
                return new String(parts.get(name).data, StandardCharsets.UTF_8).trim();
            String v = str(body, name);
            return v == null ? "" : v.trim();
        }

        String token() {
            String h = headers.getOrDefault("authorization", "");
            return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        }

        JsonObject user() {
            Long id = tokens.get(token());
            return id == null ? null : byId(db.getAsJsonArray("customers"), id);
        }

        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new Fail(401, null, msg("unauthenticated"));
            return u;
        }

        String t(JsonElement text) {
            JsonElement e = localize(text, lang);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        private void multipart(byte[] data, String type) {
            byte[] b = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(data, b, 0);
            while (i >= 0 && i + b.length + 1 < data.length && data[i + b.length] != '-') {
                int head = indexOf(data, gap, i + b.length);
                int next = head < 0 ? -1 : indexOf(data, b, head + 4);
                if (next < 0) break;
                String h = new String(data, i + b.length, head - i - b.length, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                Matcher ct = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(h);
                String key = name.find() ? name.group(1) : "part" + parts.size();
                parts.put(key, new Part(file.find() ? file.group(1) : null, ct.find() ? ct.group(1) : "application/octet-stream",
                        Arrays.copyOfRange(data, head + 4, next - 2)));
                i = next;
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- routes ----

    private Object route(Call c) throws IOException {
        if (!c.path.startsWith(API)) return web(c);
        c.path = c.path.substring(API.length());
        Object r = auth(c);
        if (r == null) r = catalog(c);
        if (r == null) r = cart(c);
        if (r == null) r = orders(c);
        if (r == null) r = store(c);
        if (r == null) throw new Fail(404, null, msg("not_found"));
        return r;
    }

    private Object auth(Call c) {
        if (c.is("POST", "auth/(mobile|email)/send_verification")) return sendCode(c, c.m.group(1), null);
        if (c.is("POST", "auth/resend_verification"))
            return sendCode(c, "email".equals(c.s("resend_by")) ? "email" : "mobile", c.s("resend_by"));
        if (c.is("POST", "auth/(mobile|email)/verify")) {
            String to = "email".equals(c.m.group(1)) ? email(c) : phone(c);
            checkCode(to, c.s("code"));
            JsonObject u = customerBy(to);
            if (u == null) return obj("success", true, "message", msg("complete_registration"));
            codes.remove(to);
            return obj("success", true, "message", msg("signed_in"), "token", login(u));
        }
        if (c.is("POST", "auth/register")) {
            String email = c.s("email").isEmpty() ? null : email(c);
            String phone = c.s("phone").isEmpty() ? null : phone(c);
            String to = "email".equals(c.s("verified_by")) ? email : phone;
            if (to == null) throw new Fail(422, "code", msg("wrong_code"));
            checkCode(to, c.s("code"));
            for (String field : new String[]{"first_name", "last_name"})
                if (c.s(field).isEmpty()) throw new Fail(422, field, msg("required"));
            boolean emailRequired = db.getAsJsonObject("settings").getAsJsonObject("auth").get("email_required").getAsBoolean();
            if (email == null && emailRequired) throw new Fail(422, "email", msg("required"));
            JsonObject u = customerBy(to);
            if (u == null) u = addCustomer(c, email, phone);
            codes.remove(to);
            return obj("success", true, "message", msg("registered"), "token", login(u));
        }
        if (c.is("POST", "auth/refresh")) {
            JsonObject u = c.user();
            Long id = tokens.get(c.s("token"));
            if (u == null && id != null) u = byId(db.getAsJsonArray("customers"), id);
            if (u == null) throw new Fail(401, null, msg("unauthenticated"));
            return obj("success", true, "token", login(u));
        }
        if (c.is("POST", "auth/logout")) {
            c.needUser();
            tokens.remove(c.token());
            return obj("success", true, "message", msg("logged_out"));
        }
        if (c.is("GET", "auth/user")) return ok(userJson(c.needUser()));
        if (c.is("POST", "profile/update")) {
            JsonObject u = c.needUser();
            for (String field : new String[]{"first_name", "last_name"}) {
                if (c.s(field).isEmpty()) throw new Fail(422, field, msg("required"));
                u.addProperty(field, c.s(field));
            }
            for (String field : new String[]{"gender", "birthday"}) if (!c.s(field).isEmpty()) u.addProperty(field, c.s(field));
            Part avatar = c.parts.get("avatar");
            if (avatar != null && avatar.fileName != null) u.add("avatar", upload(avatar).get("url"));
            return obj("success", true, "message", msg("profile_updated"), "data", userJson(u));
        }
        if (c.is("POST", "profile/contacts/update")) {
            JsonObject u = c.needUser();
            boolean byPhone = "phone".equals(c.s("type"));
            String to = byPhone ? phone(c) : email(c);
            checkCode(to, c.s("code"));
            JsonObject other = customerBy(to);
            if (other != null && other != u) throw new Fail(422, c.s("type"), msg("contact_taken"));
            if (byPhone) u.add("phone", obj("number", Long.parseLong(to.substring(cc(c).length())), "code", cc(c)));
            else u.addProperty("email", to);
            codes.remove(to);
            return obj("success", true, "message", msg("contact_updated"));
        }
        return null;
    }

    private Object catalog(Call c) {
        JsonArray products = db.getAsJsonArray("products");
        if (c.is("GET", "products/categories")) {
            JsonArray list = new JsonArray();
            for (JsonObject cat : objs(db.getAsJsonArray("categories"))) list.add(categoryJson(cat));
            for (JsonObject special : objs(db.getAsJsonObject("shop").getAsJsonArray("special_categories"))) list.add(special);
            return list(list);
        }
        // the offers special category of products/categories is the offers listing
        if (c.is("GET", "products/(latest|most-sales|offers|category/offers)")) {
            String kind = c.m.group(1).replace("category/", "");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : objs(products)) if (!"offers".equals(kind) || p.has("sale_price")) ps.add(p);
            return listing(ps, c, "latest".equals(kind) ? "latest" : "most-sales".equals(kind) ? "most_sales" : "default");
        }
        if (c.is("GET", "products/search")) {
            String[] words = c.q("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : objs(products)) {
                String text = (p.get("name") + " " + str(p, "description") + " SKU-" + p.get("id")).toLowerCase(Locale.ROOT);
                if (Arrays.stream(words).allMatch(text::contains)) ps.add(p);
            }
            return listing(ps, c, "default");
        }
        if (c.is("GET", "products/category/(\\d+)")) {
            JsonObject cat = category(db.getAsJsonArray("categories"), c.id(1));
            if (cat == null) throw new Fail(404, null, msg("not_found"));
            List<String> ids = new ArrayList<>();
            collectIds(cat, ids);
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : objs(products))
                for (JsonElement id : p.getAsJsonArray("categories")) if (ids.contains(id.getAsString()) && !ps.contains(p)) ps.add(p);
            return listing(ps, c, "default");
        }
        if (c.is("GET", "products/tags/(\\d+)")) {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : objs(products)) if (p.getAsJsonArray("tags").contains(new JsonPrimitive(c.id(1)))) ps.add(p);
            return listing(ps, c, "default");
        }
        if (c.is("GET", "products/favorites")) {
            JsonArray list = new JsonArray();
            for (JsonElement id : arr(c.needUser(), "favorites"))
                list.add(obj("id", id, "status", true, "product", product(product(id.getAsLong()), c)));
            return list(list);
        }
        if (c.is("POST|DELETE", "products/favorites/(\\d+)")) {
            JsonArray favorites = arr(c.needUser(), "favorites");
            JsonPrimitive id = new JsonPrimitive(product(c.id(1)).get("id").getAsLong());
            favorites.remove(id);
            if (c.method.equals("POST")) favorites.add(id);
            return obj("success", true, "message", msg(c.method.equals("POST") ? "favorite_added" : "favorite_removed"));
        }
        if (c.is("GET", "products/maybe-you-like/(\\d+)")) {
            JsonObject p = product(c.id(1));
            JsonArray list = new JsonArray();
            for (JsonObject other : objs(products)) {
                boolean near = false;
                for (JsonElement cat : other.getAsJsonArray("categories")) near |= p.getAsJsonArray("categories").contains(cat);
                for (JsonElement tag : other.getAsJsonArray("tags")) near |= p.getAsJsonArray("tags").contains(tag);
                if (near && other != p && list.size() < 6) list.add(product(other, c));
            }
            return list(list);
        }
        if (c.is("POST", "products/buy-as-gift/images/upload")) {
            Part image = c.parts.values().stream().filter(x -> x.fileName != null).findFirst()
                    .orElseThrow(() -> new Fail(422, "image", msg("required")));
            return ok(upload(image));
        }
        if (c.is("GET", "products/(\\d+)/details")) return ok(details(product(c.id(1)), c));
        if (c.is("GET", "products/(\\d+)/specialoffer")) {
            JsonArray list = new JsonArray();
            for (JsonObject offer : objs(arr(product(c.id(1)), "special_offers"))) {
                JsonObject o = offer.deepCopy();
                JsonObject get = o.getAsJsonObject("get");
                if (get != null && get.has("products")) {
                    JsonArray ps = new JsonArray();
                    for (JsonElement id : get.getAsJsonArray("products")) ps.add(product(product(id.getAsLong()), c));
                    get.add("products", ps);
                }
                list.add(o);
            }
            return list(list);
        }
        if (c.is("GET", "products/(\\d+)/comments")) return comments(arr(product(c.id(1)), "comments"), c);
        if (c.is("POST", "products/(\\d+)/comments")) return addComment(arr(product(c.id(1)), "comments"), c.s("comment"), c);
        if (c.is("GET", "products/(\\d+)/buy-as-gift")) {
            product(c.id(1));
            JsonObject gift = db.getAsJsonObject("shop").getAsJsonObject("gift");
            JsonArray images = new JsonArray();
            for (JsonElement url : gift.getAsJsonArray("images")) images.add(obj("type", "image", "url", url));
            return ok(obj("gift_images", images, "gift_texts", gift.get("texts")));
        }
        if (c.is("POST", "products/(\\d+)/buy-as-gift")) {
            JsonObject u = c.needUser();
            JsonObject p = product(c.id(1));
            JsonObject receiver = c.body.has("receiver") ? c.body.getAsJsonObject("receiver") : new JsonObject();
            if (c.s("text").isEmpty()) throw new Fail(422, "text", msg("required"));
            if (c.s("sender_name").isEmpty()) throw new Fail(422, "sender_name", msg("required"));
            if (str(receiver, "name") == null || str(receiver, "name").isBlank()) throw new Fail(422, "receiver.name", msg("required"));
            JsonObject cart = newCart(u);
            addLine(cart, p, Math.max(1, (int) dbl(c.body, "quantity", 1)), "", new JsonArray());
            cart.add("gift", c.body.deepCopy());
            return obj("success", true, "message", msg("gift_created"),
                    "data", obj("cart_id", cart.get("id"), "redirect", obj("url", root + "/checkout/" + cart.get("id"))));
        }
        if (c.is("POST", "products/(\\d+)/availability-notify")) {
            JsonObject p = product(c.id(1));
            JsonObject u = c.user();
            String email = c.s("email").isEmpty() && u != null ? str(u, "email") : c.s("email");
            String mobile = c.s("mobile");
            if ((email == null || email.isEmpty()) && mobile.isEmpty()) throw new Fail(422, "email", msg("required"));
            arr(p, "subscribers").add(obj("customer", u == null ? null : u.get("id"), "email", email, "mobile", mobile,
                    "country", c.s("country"), "option_id", c.body.get("option_id")));
            return obj("success", true, "message", msg("notify_saved"));
        }
        if (c.is("GET", "products/(\\d+)/size-guides")) return list(arr(product(c.id(1)), "size_guides"));
        if (c.is("POST", "checkout/quick-checkout")) {
            JsonObject u = c.user();
            String name = c.s("name").isEmpty() && u != null ? str(u, "first_name") + " " + str(u, "last_name") : c.s("name");
            String phone = c.s("phone").isEmpty() && u != null && u.has("phone") ? u.getAsJsonObject("phone").get("number").getAsString() : c.s("phone");
            if (name.isBlank()) throw new Fail(422, "name", msg("required"));
            if (phone.isBlank()) throw new Fail(422, "phone", msg("required"));
            JsonObject cart = newCart(u);
            for (JsonElement id : c.body.has("products") ? c.body.getAsJsonArray("products") : new JsonArray())
                addLine(cart, product(id.getAsLong()), 1, "", new JsonArray());
            if (arr(cart, "items").size() == 0) throw new Fail(422, "products", msg("cart_empty"));
            cart.add("guest", obj("name", name, "phone", phone, "email", c.s("email")));
            JsonObject order = placeOrder(cart, "under_review");
            JsonObject data = db.getAsJsonObject("settings").getAsJsonObject("quick_checkout").getAsJsonObject("data");
            return obj("success", true, "message", data.get("thanks_msg"), "data", obj("order_id", order.get("id")));
        }
        if (c.is("GET", "brands")) {
            String keyword = c.q("keyword", "").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject b : objs(db.getAsJsonArray("brands")))
                if (b.get("name").toString().toLowerCase(Locale.ROOT).contains(keyword)) list.add(b);
            return page(list, c, 20);
        }
        if (c.is("GET", "brands/(\\d+)")) {
            JsonObject brand = byId(db.getAsJsonArray("brands"), c.id(1));
            if (brand == null) throw new Fail(404, null, msg("not_found"));
            JsonArray list = new JsonArray();
            for (JsonObject p : objs(products)) if (p.get("brand").getAsLong() == c.id(1)) list.add(product(p, c));
            JsonObject r = page(list, c, 20);
            r.add("brand", brand);
            return r;
        }
        // The id is taken to be the last run of digits in the given text, with any non-digits
        // after it ignored, so "A-12x" gives 12. Text with no digits fails with 404.
        if (c.is("POST", "decode-id")) {
            Matcher digits = Pattern.compile("(\\d+)\\D*$").matcher(c.s("id"));
            if (!digits.find()) throw new Fail(404, null, msg("not_found"));
            return ok(obj("id", Long.parseLong(digits.group(1))));
        }
        if (c.is("GET", "component/homepage")) return page(db.getAsJsonArray("homepage"), c, 10);
        return null;
    }

    private Object cart(Call c) {
        if (c.is("GET", "cart/generate")) return ok(obj("cart_id", newCart(c.user()).get("id")));
        if (c.is("GET", "payment/methods")) return ok(db.getAsJsonObject("shop").get("payment_methods"));
        if (c.is("GET", "cart/booking/product/(\\d+)")) {
            JsonObject u = c.needUser();
            JsonObject p = product(c.id(1));
            if (!"booking".equals(str(p, "type"))) throw new Fail(404, null, msg("not_found"));
            JsonObject cart = newCart(u);
            addLine(cart, p, 1, "", new JsonArray());
            return ok(obj("redirect", obj("url", root + "/checkout/" + cart.get("id"))));
        }
        if (c.is("GET", "cart/(\\d+)/status")) {
            JsonObject cart = carts.get(c.id(1));
            if (cart == null || cart.get("closed").getAsBoolean()) return ok(obj("active", false));
            if (Boolean.parseBoolean(c.q("validate_cart", "false")))
                for (JsonObject line : objs(arr(cart, "items"))) {
                    JsonObject p = product(line.get("product_id").getAsLong());
                    checkStock(p, normalize(p, line.getAsJsonArray("options")), line.get("quantity").getAsInt());
                }
            boolean empty = arr(cart, "items").size() == 0;
            return ok(obj("active", true, "next_step", obj("url", empty ? null : root + "/checkout/" + cart.get("id"))));
        }
        if (c.is("GET", "cart/(\\d+)")) return list(arr(cartJson(cart(c.id(1), c), c)));
        if (c.is("POST", "cart/(\\d+)/item/(\\d+)/(quick-add|add)")) {
            JsonObject cart = cart(c.id(1), c);
            JsonObject p = product(c.id(2));
            boolean quick = "quick-add".equals(c.m.group(3));
            if (quick && "booking".equals(str(p, "type"))) throw new Fail(422, null, msg("booking_only"));
            JsonArray options = quick || !c.body.has("options") ? new JsonArray() : c.body.getAsJsonArray("options");
            addLine(cart, p, (int) dbl(c.body, "quantity", 1), quick ? "" : c.s("notes"), options);
            return obj("success", true, "message", msg("added_to_cart"), "data", obj("cart", obj("count", arr(cart, "items").size())));
        }
        if (c.is("PUT|DELETE", "cart/(\\d+)/item/(\\d+)")) {
            JsonObject cart = cart(c.id(1), c);
            JsonObject line = byId(arr(cart, "items"), c.id(2));
            if (line == null) throw new Fail(404, null, msg("not_found"));
            if (c.method.equals("DELETE")) arr(cart, "items").remove(line);
            else {
                JsonObject p = product(line.get("product_id").getAsLong());
                JsonArray options = c.body.has("options") ? normalize(p, c.body.getAsJsonArray("options")) : line.getAsJsonArray("options");
                int quantity = Math.max(1, (int) dbl(c.body, "quantity", line.get("quantity").getAsInt()));
                checkStock(p, options, quantity);
                line.addProperty("quantity", quantity);
                line.addProperty("notes", c.s("notes"));
                line.add("options", options);
            }
            JsonObject r = ok(cartJson(cart, c));
            r.add("message", msg(c.method.equals("DELETE") ? "item_removed" : "cart_updated"));
            return r;
        }
        if (c.is("POST", "cart/(\\d+)/option-image")) {
            cart(c.id(1), c);
            Part image = c.parts.get("image_file");
            if (image == null) throw new Fail(422, "image_file", msg("required"));
            JsonObject file = upload(image);
            file.add("filePath", file.get("url"));
            return ok(file);
        }
        if (c.is("POST", "cart/(\\d+)/image")) {
            JsonObject line = byId(arr(cart(c.id(1), c), "items"), Long.parseLong("0" + c.s("cart_item_id").replaceAll("\\D", "")));
            Part image = c.parts.get("image_file");
            if (line == null) throw new Fail(404, "cart_item_id", msg("not_found"));
            if (image == null) throw new Fail(422, "image_file", msg("required"));
            JsonObject file = upload(image);
            arr(line, "files").add(file);
            return obj("success", true, "message", msg("image_uploaded"), "data", file);
        }
        if (c.is("GET", "cart/(\\d+)/assign")) {
            cart(c.id(1), c).add("customer", c.needUser().get("id"));
            return obj("success", true, "message", msg("cart_assigned"));
        }
        if (c.is("POST|PUT", "cart/(\\d+)/coupon")) {
            JsonObject cart = cart(c.id(1), c);
            if (c.method.equals("PUT")) cart.remove("coupon");
            else {
                JsonObject coupon = byId(db.getAsJsonObject("shop").getAsJsonArray("coupons"), c.s("coupon").toUpperCase(Locale.ROOT), "code");
                if (coupon == null) throw new Fail(422, "coupon", msg("coupon_invalid"));
                if (totals(cart)[0] < dbl(coupon, "min_total", 0)) throw new Fail(422, "coupon", msg("coupon_min"));
                cart.add("coupon", coupon.get("code"));
            }
            return obj("success", true, "message", msg(c.method.equals("PUT") ? "coupon_removed" : "coupon_applied"),
                    "data", obj("cart", cartJson(cart, c)));
        }
        if (c.is("POST|PUT", "cart/(\\d+)/exchange_loyalty_point")) {
            JsonObject u = c.needUser();
            JsonObject cart = cart(c.id(1), c);
            JsonObject old = prize(cart.get("prize"));
            if (old != null) u.addProperty("points", u.get("points").getAsLong() + old.get("cost_points").getAsLong());
            cart.remove("prize");
            if (c.method.equals("POST")) {
                JsonObject prize = prize(c.body.get("loyalty_prize_id"));
                if (prize == null) throw new Fail(404, "loyalty_prize_id", msg("not_found"));
                long left = u.get("points").getAsLong() - prize.get("cost_points").getAsLong();
                if (left < 0) {
                    if (old != null) {
                        u.addProperty("points", u.get("points").getAsLong() - old.get("cost_points").getAsLong());
                        cart.add("prize", old.get("id"));
                    }
                    throw new Fail(422, "loyalty_prize_id", msg("not_enough_points"));
                }
                u.addProperty("points", left);
                cart.add("prize", prize.get("id"));
                cart.add("customer", u.get("id"));
            }
            return ok(obj("message", msg(c.method.equals("POST") ? "prize_exchanged" : "prize_removed"), "cart", cartJson(cart, c)));
        }
        if (c.is("POST", "cart/(\\d+)/assign-shipping")) {
            JsonObject cart = cart(c.id(1), c);
            JsonObject shipping;
            if ("branch".equals(c.s("shipping_type"))) {
                JsonObject branch = byId(db.getAsJsonArray("branches"), (long) dbl(c.body, "branch_id", 0));
                if (branch == null) throw new Fail(404, "branch_id", msg("not_found"));
                if (!isOpen(branch)) throw new Fail(422, "branch_id", msg("branch_closed"));
                shipping = obj("type", "branch", "branch_id", branch.get("id"));
            } else {
                JsonObject u = c.needUser();
                JsonObject address = byId(db.getAsJsonArray("addresses"), (long) dbl(c.body, "address_id", 0));
                if (address == null || address.get("customer").getAsLong() != u.get("id").getAsLong())
                    throw new Fail(404, "address_id", msg("not_found"));
                shipping = obj("type", "address", "address_id", address.get("id"), "lat", address.get("lat"), "lng", address.get("lng"));
            }
            cart.add("shipping", shipping);
            return obj("success", true, "message", msg("shipping_assigned"), "data", obj("cart_id", cart.get("id"), "shipping", shipping));
        }
        return null;
    }

    private Object orders(Call c) {
        if (c.is("GET", "orders")) {
            JsonObject u = c.needUser();
            boolean pending = "pending".equals(c.q("status", ""));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : objs(db.getAsJsonArray("orders")))
                if (u.get("id").equals(o.get("customer")) && (!pending || status(o).has("pending"))) mine.add(o);
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("created").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject o : mine) list.add(orderJson(o, c, false));
            return page(list, c, 10);
        }
        if (c.is("GET", "orders/(\\d+)")) return ok(orderJson(order(c), c, true));
        if (c.is("GET", "reorder/(\\d+)")) {
            JsonObject order = order(c);
            JsonObject cart = newCart(c.user());
            for (JsonObject item : objs(order.getAsJsonArray("items"))) {
                try {
                    addLine(cart, product(item.get("product_id").getAsLong()), item.get("quantity").getAsInt(), "", item.getAsJsonArray("options"));
                } catch (Fail skipped) {
                    // what can no longer be bought stays out of the new cart
                }
            }
            if (arr(cart, "items").size() == 0) throw new Fail(422, null, msg("nothing_to_reorder"));
            return ok(obj("message", msg("reorder_done"), "cart_id", cart.get("id")));
        }
        if (c.is("POST", "orders/cancel/(\\d+)")) {
            JsonObject order = order(c);
            if (!status(order).has("cancellable")) throw new Fail(422, null, msg("cannot_cancel"));
            setStatus(order, "canceled");
            for (JsonObject item : objs(order.getAsJsonArray("items"))) {
                JsonObject p = product(item.get("product_id").getAsLong());
                if (p.has("stock")) p.addProperty("stock", p.get("stock").getAsInt() + item.get("quantity").getAsInt());
            }
            return ok(obj("message", msg("order_canceled")));
        }
        if (c.is("GET", "rating")) {
            JsonObject u = c.needUser();
            JsonArray list = new JsonArray();
            for (JsonObject o : objs(db.getAsJsonArray("orders")))
                if (u.get("id").equals(o.get("customer")) && status(o).has("ratable") && !o.has("rated"))
                    list.add(obj("id", o.get("id"), "real_id", o.get("reference_id")));
            return list(list);
        }
        if (c.is("GET", "rating/(\\d+)")) return ok(ratingJson(order(c), c));
        if (c.is("POST", "rating/(store|shipping|products)")) {
            JsonObject u = c.needUser();
            JsonObject order = byId(db.getAsJsonArray("orders"), (long) dbl(c.body, "order_id", 0));
            if (order == null || !u.get("id").equals(order.get("customer"))) throw new Fail(404, "order_id", msg("not_found"));
            if (!status(order).has("ratable")) throw new Fail(422, "order_id", msg("not_ratable"));
            JsonObject rating = order.has("rating") ? order.getAsJsonObject("rating") : new JsonObject();
            order.add("rating", rating);
            String kind = c.m.group(1);
            if (!kind.equals("products")) {
                rating.add(kind, obj("content", c.s("comment"), "rating", dbl(c.body, "rating", 0)));
                if (kind.equals("shipping")) rating.getAsJsonObject(kind).add("company", c.body.get("shipping_company_id"));
            } else {
                JsonObject byProduct = rating.has("products") ? rating.getAsJsonObject("products") : new JsonObject();
                rating.add("products", byProduct);
                for (JsonObject x : objs(c.body.has("products") ? c.body.getAsJsonArray("products") : new JsonArray())) {
                    JsonObject p = product((long) dbl(x, "product_id", 0));
                    byProduct.add(p.get("id").getAsString(), obj("content", str(x, "comment"), "rating", dbl(x, "rating", 0)));
                    arr(p, "comments").add(obj("id", seq(), "name", str(u, "first_name"), "comment", str(x, "comment"),
                            "rating", (int) Math.round(dbl(x, "rating", 0)), "date", date(System.currentTimeMillis())));
                }
                if (dbl(c.body, "feedback_status_done", 0) == 1) order.addProperty("rated", true);
            }
            return obj("success", true, "message", msg("rating_saved"));
        }
        return null;
    }

    private Object store(Call c) {
        if (c.is("GET", "settings")) return db.get("settings");
        if (c.is("GET", "mobile-app/schema"))
            return db.getAsJsonObject("schemas").get("restaurant".equals(System.getProperty("store.mode")) ? "restaurant" : "store");
        if (c.is("GET", "translations/(\\w+)\\.json")) {
            JsonElement words = db.getAsJsonObject("words").get(c.m.group(1));
            if (words == null) throw new Fail(404, null, msg("not_found"));
            return words;
        }
        if (c.is("PATCH", "customers/languages/(\\w+)")) {
            if (!db.getAsJsonObject("words").has(c.m.group(1))) throw new Fail(404, null, msg("not_found"));
            JsonObject u = c.user();
            if (u != null) u.addProperty("language", c.m.group(1));
            return obj("success", true, "message", msg("language_saved"));
        }
        if (c.is("GET", "advertisements")) return list(db.getAsJsonArray("ads"));
        if (c.is("GET", "currencies")) {
            JsonArray list = new JsonArray();
            for (JsonObject x : objs(db.getAsJsonArray("currencies"))) list.add(obj("name", x.get("name"), "code", x.get("code")));
            return list(list);
        }
        if (c.is("GET", "store/about")) return list(db.getAsJsonArray("about"));
        if (c.is("GET", "store/pages/([^/]+)")) {
            JsonObject page = pageOf(c);
            return ok(obj("id", page.get("id"), "name", page.get("name"), "content", page.get("content")));
        }
        if (c.is("GET", "store/pages/([^/]+)/comments")) return comments(arr(pageOf(c), "comments"), c);
        if (c.is("POST", "store/pages/([^/]+)/comments")) return addComment(arr(pageOf(c), "comments"), c.s("ask_textarea"), c);
        if (c.is("GET", "loyalty-system/program")) {
            JsonObject u = c.user();
            JsonObject loyalty = db.getAsJsonObject("loyalty").deepCopy();
            for (JsonObject group : objs(loyalty.getAsJsonArray("prizes")))
                for (JsonObject prize : objs(group.getAsJsonArray("items"))) prize.addProperty("cost_points", prize.get("cost_points").getAsString());
            loyalty.add("customer", u == null ? null : obj("loyalty_program_points", u.get("points").getAsString()));
            return ok(loyalty);
        }
        if (c.is("GET", "notifications")) {
            JsonObject u = c.needUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : objs(db.getAsJsonArray("notifications"))) if (u.get("id").equals(n.get("customer"))) mine.add(n);
            mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("created").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject n : mine) list.add(notificationJson(n));
            return page(list, c, 20);
        }
        if (c.is("POST", "notifications")) {
            JsonObject u = c.needUser();
            JsonObject n = byId(db.getAsJsonArray("notifications"), c.q("id", ""));
            if (n == null || !u.get("id").equals(n.get("customer"))) throw new Fail(404, "id", msg("not_found"));
            n.addProperty("seen", true);
            return ok(notificationJson(n));
        }
        if (c.is("POST", "onesignal")) {
            c.needUser().addProperty("push_token", c.s("token"));
            return obj("success", true, "message", msg("push_saved"));
        }
        if (c.is("GET", "branches")) {
            JsonArray list = new JsonArray();
            for (JsonObject b : objs(db.getAsJsonArray("branches"))) list.add(branchJson(b));
            return list(list);
        }
        if (c.is("GET", "address")) {
            JsonObject u = c.needUser();
            JsonArray list = new JsonArray();
            for (JsonObject a : objs(db.getAsJsonArray("addresses"))) if (u.get("id").equals(a.get("customer"))) list.add(addressJson(a));
            return list(list);
        }
        if (c.is("POST|PUT", "address/location(?:/(\\d+))?")) {
            JsonObject u = c.needUser();
            if (c.s("name").isEmpty()) throw new Fail(422, "name", msg("required"));
            JsonObject a = c.m.group(1) == null ? obj("id", seq(), "customer", u.get("id")) : address(c, u);
            a.addProperty("name", c.s("name"));
            a.addProperty("lat", dbl(c.body, "lat", 0));
            a.addProperty("lng", dbl(c.body, "lng", 0));
            if (c.m.group(1) == null) db.getAsJsonArray("addresses").add(a);
            JsonObject r = ok(addressJson(a));
            r.add("message", msg("address_saved"));
            return r;
        }
        if (c.is("DELETE", "address/(\\d+)")) {
            JsonObject a = address(c, c.needUser());
            db.getAsJsonArray("addresses").remove(a);
            return obj("success", true, "message", msg("address_deleted"), "data", obj("id", a.get("id")));
        }
        return null;
    }

    // ---- the billing host (web checkout) and the files ----

    private Object web(Call c) throws IOException {
        if (c.is("GET", "/images/([\\w.-]+)")) return new Reply(200, "image/png", png(c.m.group(1)), null);
        if (c.is("GET", "/uploads/(\\d+)")) {
            Part file = uploads.get(c.id(1));
            if (file == null) throw new Fail(404, null, msg("not_found"));
            return new Reply(200, file.type, file.data, null);
        }
        if (c.is("GET", "/checkout/(\\d+)")) {
            JsonObject cart = carts.get(c.id(1));
            StringBuilder html = new StringBuilder("<h3>").append(c.t(msg("checkout_title"))).append("</h3><p>")
                    .append(c.t(msg("billing_notice"))).append("</p>");
            if (cart == null || cart.get("closed").getAsBoolean() || arr(cart, "items").size() == 0)
                return page(html.append("<p>").append(c.t(msg("cart_empty"))).append("</p>"));
            html.append("<ul>");
            for (JsonObject line : objs(arr(cart, "items"))) {
                JsonObject p = product(line.get("product_id").getAsLong());
                html.append("<li>").append(line.get("quantity")).append(" &times; ").append(c.t(p.get("name"))).append(" &mdash; ")
                        .append(money(line.get("quantity").getAsInt() * unitPrice(p, line.getAsJsonArray("options"), false), c)).append("</li>");
            }
            html.append("</ul><p><b>").append(money(totals(cart)[3], c)).append("</b></p>");
            if (cart.get("customer") == null || cart.get("customer").isJsonNull())
                return page(html.append("<p>").append(c.t(msg("sign_in_first"))).append("</p>"));
            return page(html.append("<form method=\"post\" action=\"/checkout/").append(c.id(1)).append("/place\"><button>")
                    .append(c.t(msg("place_order"))).append("</button></form>"));
        }
        if (c.is("POST", "/checkout/(\\d+)/place")) {
            JsonObject cart = carts.get(c.id(1));
            if (cart == null || cart.get("closed").getAsBoolean() || cart.get("customer").isJsonNull() || arr(cart, "items").size() == 0)
                throw new Fail(422, null, msg("cart_empty"));
            JsonObject order = placeOrder(cart, "pending_payment");
            return new Reply(303, "text/html; charset=utf-8", new byte[0], "/checkout/thankyou/" + order.get("id"));
        }
        if (c.is("GET", "/checkout/(thankyou|order)/(\\d+)")) {
            JsonObject order = byId(db.getAsJsonArray("orders"), c.id(2));
            if (order == null) throw new Fail(404, null, msg("not_found"));
            String html = "<h3>" + c.t(msg("order_placed")) + " #" + order.get("reference_id") + "</h3><p>" + c.t(status(order).get("name"))
                    + " &mdash; " + money(orderTotals(order)[3], c) + "</p><p>" + c.t(msg("billing_notice")) + "</p>";
            if (c.m.group(1).equals("thankyou"))
                html += "<script>if(window.Android)Android.customEventWithData('mobile::order.placed',"
                        + "JSON.stringify({details:{order_id:" + order.get("id") + "}}));</script>";
            return page(new StringBuilder(html));
        }
        // the store's web registration (the sign-in screen's link): a plain form; its answer page sends the app
        // auth::registration.success, and the customer signs in in the app
        if (c.is("GET", "/login") && "registration".equals(c.q("form", ""))) {
            StringBuilder html = new StringBuilder("<h3>").append(c.t(msg("create_account")))
                    .append("</h3><form method=\"post\" action=\"/login?form=registration\"><input type=\"hidden\" name=\"country_code\" value=\"SA\">");
            for (String field : new String[]{"first_name", "last_name", "email", "phone"})
                html.append("<p><input name=\"").append(field).append("\" placeholder=\"").append(c.t(msg(field))).append("\"></p>");
            return page(html.append("<button>").append(c.t(msg("create_account"))).append("</button></form>"));
        }
        if (c.is("POST", "/login") && "registration".equals(c.q("form", ""))) {
            for (String field : new String[]{"first_name", "last_name"})
                if (c.s(field).isEmpty()) throw new Fail(422, field, msg("required"));
            String email = c.s("email").isEmpty() ? null : email(c);
            String phone = c.s("phone").isEmpty() ? null : phone(c);
            if (email == null && phone == null) throw new Fail(422, "email", msg("required"));
            for (String to : new String[]{email, phone})
                if (to != null && customerBy(to) != null) throw new Fail(422, null, msg("contact_taken"));
            addCustomer(c, email, phone);
            return page(new StringBuilder("<h3>").append(c.t(msg("registered"))).append("</h3><script>if(window.Android)")
                    .append("Android.customEventWithData('auth::registration.success',JSON.stringify({details:{}}));</script>"));
        }
        Reply missing = page(new StringBuilder("<p>").append(c.t(msg("not_found"))).append("</p>"));
        return new Reply(404, missing.type, missing.body, null);
    }

    private static Reply page(StringBuilder body) {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Store</title></head><body style=\"font-family:sans-serif;margin:16px\">" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    /** A plain one-colour PNG placeholder for an image the seed names (the colour follows the name). */
    private static byte[] png(String name) throws IOException {
        int[] palette = {0x1E6F5C, 0x289672, 0xE6A23C, 0x4A90E2, 0xB85C8A, 0x7B61FF, 0x9E9E9E};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        int size = 96;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) {
                int i = y * (1 + size * 3) + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- customers and codes ----

    private JsonObject msg(String key) {
        JsonObject m = db.getAsJsonObject("messages").getAsJsonObject(key);
        return m != null ? m : obj("en", key);
    }

    private String email(Call c) {
        String email = c.s("email").toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "email", msg("invalid_email"));
        return email;
    }

    /** The calling code: the digits of country_key ("+966"), else of country_code, else the one of its country ("SA"). */
    private String cc(Call c) {
        String key = c.s("country_key").replaceAll("\\D", "");
        if (key.isEmpty()) key = c.s("country_code").replaceAll("\\D", "");
        JsonElement byCountry = db.getAsJsonObject("calling_codes").get(c.s("country_code").toUpperCase(Locale.ROOT));
        return key.isEmpty() && byCountry != null ? byCountry.getAsString() : key;
    }

    /** The mobile number as the digits of its calling code and the number (966500000001). */
    private String phone(Call c) {
        String number = c.s("phone").replaceAll("\\D", "").replaceFirst("^0+", "");
        String code = cc(c);
        if (number.length() < 7 || code.isEmpty()) throw new Fail(422, "phone", msg("invalid_phone"));
        return number.startsWith(code) && number.length() > 10 ? number : code + number;
    }

    private Object sendCode(Call c, String type, String by) {
        String to = "email".equals(type) ? email(c) : phone(c);
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        System.out.println("[store stand-in] verification code for " + to + (by == null || by.isEmpty() ? "" : " (" + by + ")") + ": " + code);
        return obj("success", true, "message", msg("code_sent"));
    }

    private void checkCode(String to, String code) {
        if (code.isEmpty() || !code.equals(codes.get(to))) throw new Fail(422, "code", msg("wrong_code"));
    }

    private JsonObject customerBy(String to) {
        for (JsonObject u : objs(db.getAsJsonArray("customers"))) {
            JsonObject phone = u.has("phone") && u.get("phone").isJsonObject() ? u.getAsJsonObject("phone") : null;
            if (to.equals(str(u, "email")) || phone != null && to.equals(str(phone, "code") + str(phone, "number"))) return u;
        }
        return null;
    }

    /** A new customer with the call's names, the email and the mobile (its calling code's digits and number), each null when not given. */
    private JsonObject addCustomer(Call c, String email, String phone) {
        JsonObject u = obj("id", seq(), "first_name", c.s("first_name"), "last_name", c.s("last_name"), "email", email,
                "phone", phone == null ? null : obj("number", Long.parseLong(phone.substring(cc(c).length())), "code", cc(c)),
                "avatar", null, "points", 0, "favorites", new JsonArray());
        db.getAsJsonArray("customers").add(u);
        return u;
    }

    private String login(JsonObject u) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), u.get("id").getAsLong());
        return token.toString();
    }

    private static JsonObject userJson(JsonObject u) {
        return obj("id", u.get("id"), "first_name", u.get("first_name"), "last_name", u.get("last_name"), "email", u.get("email"),
                "phone", u.get("phone"), "avatar", u.get("avatar"), "gender", u.get("gender"), "birthday", u.get("birthday"));
    }

    /** Keeps an uploaded file, served at /uploads/{id}: {id, url}. */
    private JsonObject upload(Part part) {
        long id = seq();
        uploads.put(id, part);
        return obj("id", id, "url", root + "/uploads/" + id);
    }

    // ---- catalogue ----

    private JsonObject product(long id) {
        JsonObject p = byId(db.getAsJsonArray("products"), id);
        if (p == null) throw new Fail(404, null, msg("not_found"));
        return p;
    }

    /** The category of that id at any depth of the tree. */
    private static JsonObject category(JsonArray tree, long id) {
        for (JsonObject cat : objs(tree)) {
            JsonObject found = cat.get("id").getAsLong() == id ? cat : category(arr(cat, "items"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The ids of the category and of every category under it. */
    private static void collectIds(JsonObject cat, List<String> ids) {
        ids.add(cat.get("id").getAsString());
        for (JsonObject sub : objs(arr(cat, "items"))) collectIds(sub, ids);
    }

    private static JsonObject categoryJson(JsonObject cat) {
        JsonArray items = new JsonArray();
        for (JsonObject sub : objs(arr(cat, "items"))) items.add(categoryJson(sub));
        return obj("id", cat.get("id").getAsString(), "num_id", cat.get("id").getAsLong(), "name", cat.get("name"), "items", items);
    }

    private static double effective(JsonObject p) {
        return p.has("sale_price") ? p.get("sale_price").getAsDouble() : p.get("price").getAsDouble();
    }

    private JsonObject price(double amount, Call c) {
        return obj("amount", Math.round(amount * c.currency.get("rate").getAsDouble() * 100) / 100.0, "currency", c.currency.get("code"));
    }

    private String money(double amount, Call c) {
        JsonObject p = price(amount, c);
        return String.format(Locale.ENGLISH, "%.2f %s", p.get("amount").getAsDouble(), p.get("currency").getAsString());
    }

    private JsonObject product(JsonObject p, Call c) {
        long id = p.get("id").getAsLong();
        boolean sale = p.has("sale_price");
        JsonObject o = obj("id", id, "name", p.get("name"), "type", p.has("type") ? p.get("type") : new JsonPrimitive("product"),
                "url", root + "/p" + id, "thumbnail", p.getAsJsonArray("images").get(0), "sku", "SKU-" + id,
                "price", price(effective(p), c), "regular_price", price(p.get("price").getAsDouble(), c),
                "has_special_price", sale, "calories", p.get("calories"), "promotion", p.has("promotion") ? p.get("promotion") : new JsonObject(),
                "is_available", available(p), "is_available_for_product_details", available(p)
                        && (arr(p, "skus").size() == 0 || objs(arr(p, "skus")).stream().anyMatch(s -> dbl(s, "stock_quantity", 1) > 0)));
        if (sale) o.add("sale_price", price(effective(p), c));
        double extra = 0;
        for (JsonObject option : objs(arr(p, "options")))
            if (option.has("required") && option.get("required").getAsBoolean() && "radio".equals(str(option, "type")))
                extra += objs(option.getAsJsonArray("values")).stream().mapToDouble(v -> dbl(v, "price", 0)).min().orElse(0);
        if (extra > 0) o.add("starting_price", price(effective(p) + extra, c));
        JsonObject u = c.user();
        o.add("favorite", obj("id", id, "status", u != null && arr(u, "favorites").contains(new JsonPrimitive(id))));
        return o;
    }

    private static boolean available(JsonObject p) {
        return !p.has("stock") || p.get("stock").getAsInt() > 0;
    }

    private JsonObject details(JsonObject p, Call c) {
        JsonObject o = product(p, c);
        for (String key : new String[]{"description", "weight_label", "hide_quantity", "max_items_per_user", "features", "services_blocks"})
            if (p.has(key)) o.add(key, p.get(key));
        JsonArray images = new JsonArray();
        // a seed image is its URL, or a {type, url, video_url} object (a video and its picture)
        for (JsonElement image : p.getAsJsonArray("images")) images.add(image.isJsonObject() ? image : obj("type", "image", "url", image));
        o.add("images", images);
        o.add("brand", byId(db.getAsJsonArray("brands"), p.get("brand").getAsLong()));
        JsonArray tags = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("tags")) tags.add(byId(db.getAsJsonArray("tags"), id.getAsLong()));
        o.add("tags", tags);
        o.addProperty("has_size_guide", arr(p, "size_guides").size() > 0);
        o.add("options", optionsJson(p, c));
        JsonArray skus = new JsonArray();
        JsonObject u = c.user();
        for (JsonObject sku : objs(arr(p, "skus"))) {
            JsonObject s = sku.deepCopy();
            boolean subscribed = false;
            for (JsonObject sub : objs(arr(p, "subscribers")))
                subscribed |= u != null && u.get("id").equals(sub.get("customer")) && sku.get("id").equals(sub.get("option_id"));
            s.addProperty("is_user_subscribed", subscribed);
            skus.add(s);
        }
        o.add("skus", skus);
        return o;
    }

    private JsonArray optionsJson(JsonObject p, Call c) {
        JsonArray options = arr(p, "options").deepCopy();
        for (JsonObject option : objs(options))
            for (JsonObject value : objs(arr(option, "values"))) value.add("price", price(dbl(value, "price", 0), c));
        return options;
    }

    /** The products of a listing, sorted by sort_by and paged, with the ways to sort them. */
    private JsonObject listing(List<JsonObject> ps, Call c, String defaultSort) {
        String sort = c.q("sort_by", "");
        if (sort.isEmpty() || sort.equals("default")) sort = defaultSort;
        Comparator<JsonObject> order = switch (sort) {
            case "price_asc" -> Comparator.comparingDouble(StoreServer::effective);
            case "price_desc" -> Comparator.comparingDouble(StoreServer::effective).reversed();
            case "latest" -> Comparator.comparing((JsonObject p) -> p.get("added").getAsString()).reversed();
            case "most_sales" -> Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed();
            default -> null;
        };
        if (order != null) ps.sort(order);
        JsonArray list = new JsonArray();
        for (JsonObject p : ps) list.add(product(p, c));
        JsonObject r = page(list, c, 20);
        r.add("sort_options", db.getAsJsonObject("shop").get("sort_options"));
        return r;
    }

    private JsonObject comments(JsonArray all, Call c) {
        JsonArray newest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
        JsonObject r = page(newest, c, 20);
        r.addProperty("comments_count", all.size());
        return r;
    }

    private JsonObject addComment(JsonArray comments, String text, Call c) {
        JsonObject u = c.user();
        boolean guests = db.getAsJsonObject("settings").getAsJsonObject("guest").get("can_directly_publish_comments").getAsBoolean();
        if (u == null && !guests) throw new Fail(401, null, msg("unauthenticated"));
        if (text.isEmpty()) throw new Fail(422, "comment", msg("required"));
        comments.add(obj("id", seq(), "name", u == null ? c.t(msg("visitor")) : str(u, "first_name") + " " + str(u, "last_name"),
                "comment", text, "date", date(System.currentTimeMillis())));
        return obj("success", true, "message", msg("comment_added"), "data", obj("message", msg("comment_added")));
    }

    // ---- carts and prices ----

    private JsonObject newCart(JsonObject u) {
        JsonObject cart = obj("id", seq(), "customer", u == null ? null : u.get("id"), "items", new JsonArray(), "closed", false);
        carts.put(cart.get("id").getAsLong(), cart);
        return cart;
    }

    /** An open cart; a closed or unknown one fails with error 303 and the id of a new cart, as BaseModel reads it. */
    private JsonObject cart(long id, Call c) {
        JsonObject cart = carts.get(id);
        if (cart != null && !cart.get("closed").getAsBoolean()) return cart;
        Fail fail = new Fail(404, null, msg("cart_gone"));
        fail.error.addProperty("code", "303");
        fail.extra.add("new_cart_id", newCart(c.user()).get("id"));
        throw fail;
    }

    private void addLine(JsonObject cart, JsonObject p, int quantity, String notes, JsonArray chosen) {
        JsonArray options = normalize(p, chosen);
        JsonObject line = null;
        for (JsonObject x : objs(arr(cart, "items")))
            if (x.get("product_id").equals(p.get("id")) && x.get("options").equals(options) && notes.equals(str(x, "notes"))) line = x;
        int total = Math.max(1, quantity) + (line == null ? 0 : line.get("quantity").getAsInt());
        checkStock(p, options, total);
        if (line == null) arr(cart, "items").add(obj("id", seq(), "product_id", p.get("id"), "quantity", total, "notes", notes,
                "options", options, "files", new JsonArray()));
        else line.addProperty("quantity", total);
    }

    /**
     * The choice made on p's options in the form the cart keeps and shows (selected_options): a radio's value
     * id, a checkbox's list of ids, an image option's list of picture urls, a text. A missing required option fails.
     */
    private JsonArray normalize(JsonObject p, JsonArray chosen) {
        List<JsonElement> valueIds = new ArrayList<>();
        for (JsonObject x : objs(chosen == null ? new JsonArray() : chosen))
            for (JsonElement v : asArray(x.get("value"))) if (isId(v)) valueIds.add(new JsonPrimitive(v.getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject option : objs(arr(p, "options"))) {
            JsonObject pick = chosen == null ? null : byId(chosen, option.get("id"));
            JsonArray given = asArray(pick == null ? null : pick.get("value"));
            boolean shown = !option.has("visibility_condition_value") || valueIds.contains(option.get("visibility_condition_value"));
            boolean empty = given.size() == 0 || given.size() == 1 && given.get(0).isJsonPrimitive() && given.get(0).getAsString().isBlank();
            if (empty) {
                if (shown && option.has("required") && option.get("required").getAsBoolean())
                    throw new Fail(422, "options." + option.get("id"), msg("choose_options"));
                continue;
            }
            String type = str(option, "type");
            JsonObject sel = obj("id", option.get("id"), "name", option.get("name"));
            if (type.equals("image")) {
                // the urls of pictures uploaded through cart/{cart}/option-image
                for (JsonElement v : given)
                    if (!v.isJsonPrimitive() || !uploads.containsKey(Long.parseLong("0" + v.getAsString().replaceAll(".*/uploads/(\\d+)$|.*", "$1"))))
                        throw new Fail(422, "options." + option.get("id"), msg("choose_options"));
                sel.add("value", given);
            } else if (type.equals("radio") || type.equals("checkbox")) {
                JsonArray ids = new JsonArray();
                List<String> names = new ArrayList<>();
                for (JsonElement v : given) {
                    JsonObject value = isId(v) ? byId(option.getAsJsonArray("values"), v.getAsLong()) : null;
                    if (value == null) throw new Fail(422, "options." + option.get("id"), msg("choose_options"));
                    ids.add(v.getAsLong());
                    names.add(value.get("name").getAsString());
                }
                sel.add("value", type.equals("radio") ? ids.get(0) : ids);
                sel.addProperty("valueName", String.join(" , ", names));
                sel.add("value_ids", ids);
            } else {
                sel.addProperty("valueName", given.get(0).getAsString());
                sel.add("value", given.get(0));
            }
            out.add(sel);
        }
        return out;
    }

    private static boolean isId(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsString().matches("\\d+(\\.0+)?");
    }

    private static JsonArray asArray(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The price of one unit of p with the option values chosen (selected_options form), in the seed's currency. */
    private static double unitPrice(JsonObject p, JsonArray selected, boolean regular) {
        double amount = regular ? p.get("price").getAsDouble() : effective(p);
        for (JsonObject sel : objs(selected == null ? new JsonArray() : selected)) {
            JsonObject option = byId(arr(p, "options"), sel.get("id").getAsLong());
            if (option != null && sel.has("value_ids"))
                for (JsonElement v : sel.getAsJsonArray("value_ids")) {
                    JsonObject value = byId(option.getAsJsonArray("values"), v.getAsLong());
                    if (value != null) amount += dbl(value, "price", 0);
                }
        }
        return amount;
    }

    private void checkStock(JsonObject p, JsonArray selected, int quantity) {
        if (p.has("max_items_per_user") && quantity > p.get("max_items_per_user").getAsInt())
            throw new Fail(422, "quantity", msg("max_quantity"));
        if (p.has("stock") && quantity > p.get("stock").getAsInt()) throw new Fail(422, "quantity", msg("out_of_stock"));
        List<JsonElement> chosen = new ArrayList<>();
        for (JsonObject sel : objs(selected)) if (sel.has("value_ids")) sel.getAsJsonArray("value_ids").forEach(chosen::add);
        for (JsonObject sku : objs(arr(p, "skus"))) {
            boolean matches = sku.getAsJsonArray("related_options").size() > 0;
            for (JsonElement v : sku.getAsJsonArray("related_options")) matches &= chosen.contains(v);
            if (matches && sku.has("stock_quantity") && quantity > sku.get("stock_quantity").getAsInt())
                throw new Fail(422, "quantity", msg("out_of_stock"));
        }
    }

    private JsonObject prize(JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonObject group : objs(db.getAsJsonObject("loyalty").getAsJsonArray("prizes"))) {
            JsonObject prize = byId(group.getAsJsonArray("items"), id.getAsLong());
            if (prize != null) return prize;
        }
        return null;
    }

    /** Subtotal, coupon discount, prize discount and total of a cart, in the seed's currency. */
    private double[] totals(JsonObject cart) {
        double subtotal = 0;
        for (JsonObject line : objs(arr(cart, "items")))
            subtotal += line.get("quantity").getAsInt() * unitPrice(product(line.get("product_id").getAsLong()), line.getAsJsonArray("options"), false);
        JsonObject coupon = cart.has("coupon") ? byId(db.getAsJsonObject("shop").getAsJsonArray("coupons"), cart.get("coupon").getAsString(), "code") : null;
        double couponOff = 0;
        if (coupon != null && subtotal >= dbl(coupon, "min_total", 0))
            couponOff = "percentage".equals(str(coupon, "type")) ? subtotal * dbl(coupon, "value", 0) / 100 : Math.min(subtotal, dbl(coupon, "value", 0));
        JsonObject prize = prize(cart.get("prize"));
        double prizeOff = prize == null ? 0 : Math.min(subtotal - couponOff, dbl(prize, "discount", 0));
        return new double[]{subtotal, couponOff, prizeOff, subtotal - couponOff - prizeOff};
    }

    private JsonObject cartJson(JsonObject cart, Call c) {
        JsonArray items = new JsonArray();
        for (JsonObject line : objs(arr(cart, "items"))) {
            JsonObject p = product(line.get("product_id").getAsLong());
            JsonArray selected = line.getAsJsonArray("options");
            JsonObject item = obj("id", line.get("id"), "product_id", p.get("id"), "name", p.get("name"), "image", p.getAsJsonArray("images").get(0),
                    "sku", "SKU-" + p.get("id"), "quantity", line.get("quantity"), "notes", line.get("notes"),
                    "price", price(unitPrice(p, selected, false), c), "regular_price", price(unitPrice(p, selected, true), c),
                    "has_special_price", p.has("sale_price"), "uploaded_files", line.get("files"), "options", optionsJson(p, c));
            if (p.has("sale_price")) item.add("sale_price", price(unitPrice(p, selected, false), c));
            for (String key : new String[]{"weight_label", "hide_quantity", "max_items_per_user", "features"}) if (p.has(key)) item.add(key, p.get(key));
            if (!p.has("hide_quantity")) item.addProperty("hide_quantity", false);
            JsonArray shown = new JsonArray();
            for (JsonObject sel : objs(selected)) {
                JsonObject s = sel.deepCopy();
                s.remove("value_ids");
                shown.add(s);
            }
            item.add("selected_options", shown);
            item.add("skus", arr(p, "skus"));
            items.add(item);
        }
        double[] t = totals(cart);
        double threshold = db.getAsJsonObject("shop").get("free_shipping_over").getAsDouble();
        JsonObject o = obj("id", cart.get("id"), "items", items, "cart_total", price(t[3], c),
                "free_shipping", obj("has_free_shipping", t[3] >= threshold, "remaining_to_free_shipping", price(Math.max(0, threshold - t[3]), c)));
        if (cart.has("coupon")) {
            JsonObject coupon = byId(db.getAsJsonObject("shop").getAsJsonArray("coupons"), cart.get("coupon").getAsString(), "code");
            o.add("coupon", obj("name", coupon.get("code"), "type", coupon.get("type"),
                    "value", "percentage".equals(str(coupon, "type")) ? coupon.get("value") : price(dbl(coupon, "value", 0), c).get("amount")));
        }
        JsonObject u = cart.get("customer").isJsonNull() ? null : byId(db.getAsJsonArray("customers"), cart.get("customer").getAsLong());
        JsonObject prize = prize(cart.get("prize"));
        if (u != null) o.add("loyalty_program", obj("points", u.get("points"),
                "prize", prize == null ? null : obj("id", prize.get("id"), "name", prize.get("name"), "points", prize.get("cost_points"))));
        return o;
    }

    // ---- orders ----

    /** Turns a cart into an order of its customer (unpaid), closes the cart and takes the items from stock. */
    private JsonObject placeOrder(JsonObject cart, String status) {
        double[] t = totals(cart);
        JsonObject shop = db.getAsJsonObject("shop");
        long id = seq();
        JsonArray items = new JsonArray();
        for (JsonObject line : objs(arr(cart, "items"))) {
            JsonObject p = product(line.get("product_id").getAsLong());
            checkStock(p, line.getAsJsonArray("options"), line.get("quantity").getAsInt());
            if (p.has("stock")) p.addProperty("stock", p.get("stock").getAsInt() - line.get("quantity").getAsInt());
            p.addProperty("sales", p.get("sales").getAsInt() + line.get("quantity").getAsInt());
            items.add(obj("product_id", p.get("id"), "quantity", line.get("quantity"), "options", line.get("options"),
                    "files", line.get("files"), "unit_price", unitPrice(p, line.getAsJsonArray("options"), false)));
        }
        JsonArray discounts = new JsonArray();
        if (t[1] > 0) discounts.add(obj("name", cart.get("coupon"), "amount", t[1]));
        if (t[2] > 0) discounts.add(obj("name", prize(cart.get("prize")).get("name"), "amount", t[2]));
        boolean pickup = cart.has("shipping") && "branch".equals(str(cart.getAsJsonObject("shipping"), "type"));
        double shipping = pickup || t[3] >= shop.get("free_shipping_over").getAsDouble() ? 0 : shop.get("shipping_cost").getAsDouble();
        JsonObject order = obj("id", id, "reference_id", 480000 + id, "customer", cart.get("customer"), "status", status,
                "created", System.currentTimeMillis(), "paid", false, "items", items, "discounts", discounts, "shipping_cost", shipping,
                "shipping", cart.get("shipping"), "guest", cart.get("guest"), "gift", cart.get("gift"));
        db.getAsJsonArray("orders").add(order);
        cart.addProperty("closed", true);
        setStatus(order, status);
        return order;
    }

    private JsonObject order(Call c) {
        JsonObject u = c.needUser();
        JsonObject order = byId(db.getAsJsonArray("orders"), c.id(1));
        if (order == null || !u.get("id").equals(order.get("customer"))) throw new Fail(404, null, msg("not_found"));
        return order;
    }

    private JsonObject status(JsonObject order) {
        return db.getAsJsonObject("shop").getAsJsonObject("order_statuses").getAsJsonObject(order.get("status").getAsString());
    }

    /** Sets the status and tells the customer in the notifications. */
    private void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        if (order.get("customer").isJsonNull()) return;
        JsonObject s = status(order);
        db.getAsJsonArray("notifications").add(obj("id", seq(), "customer", order.get("customer"),
                "type", obj("name", "order", "id", order.get("id"), "reference_id", order.get("reference_id")),
                "status", obj("name", s.get("name"), "color", s.get("color")), "note", "", "color", s.get("color"),
                "hex_icon", 59756, "created", System.currentTimeMillis()));
    }

    /** Subtotal, discounts, shipping and total of an order, in the seed's currency. */
    private static double[] orderTotals(JsonObject order) {
        double subtotal = 0, off = 0;
        for (JsonObject item : objs(order.getAsJsonArray("items"))) subtotal += item.get("quantity").getAsInt() * item.get("unit_price").getAsDouble();
        for (JsonObject d : objs(arr(order, "discounts"))) off += d.get("amount").getAsDouble();
        double shipping = order.get("shipping_cost").getAsDouble();
        return new double[]{subtotal, off, shipping, subtotal - off + shipping};
    }

    private JsonObject orderJson(JsonObject order, Call c, boolean full) {
        JsonObject s = status(order);
        double[] t = orderTotals(order);
        boolean pending = "pending_payment".equals(str(order, "status")) && !order.get("paid").getAsBoolean();
        // The payment deadline is a fixed two hours after the order was created, counted down in
        // seconds and never below zero.
        long deadline = Math.max(0, (order.get("created").getAsLong() + 2 * 3600_000L - System.currentTimeMillis()) / 1000);
        JsonObject o = obj("id", order.get("id"), "reference_id", order.get("reference_id"), "status", obj("name", s.get("name"), "color", s.get("color")),
                "date", obj("date", date(order.get("created").getAsLong())), "total", price(t[3], c),
                "is_pending_payment", pending, "payment_deadline", pending ? deadline : 0);
        JsonArray items = new JsonArray();
        for (JsonObject item : objs(order.getAsJsonArray("items"))) {
            JsonObject p = product(item.get("product_id").getAsLong());
            if (!full) {
                items.add(obj("name", p.get("name"), "quantity", item.get("quantity")));
                continue;
            }
            JsonArray options = new JsonArray();
            for (JsonObject sel : objs(item.getAsJsonArray("options"))) {
                JsonObject option = byId(arr(p, "options"), sel.get("id").getAsLong());
                JsonElement value = sel.get("value");
                if (sel.has("value_ids")) {
                    JsonArray names = new JsonArray();
                    for (JsonElement v : sel.getAsJsonArray("value_ids"))
                        names.add(obj("name", byId(option.getAsJsonArray("values"), v.getAsLong()).get("name")));
                    value = "radio".equals(str(option, "type")) ? names.get(0) : names;
                }
                options.add(obj("name", sel.get("name"), "type", option.get("type"), "value", value));
            }
            JsonArray files = new JsonArray();
            for (JsonObject f : objs(arr(item, "files"))) files.add(obj("name", "#" + f.get("id"), "url", f.get("url")));
            items.add(obj("product", product(p, c), "quantity", item.get("quantity"), "options", options, "files", files,
                    "amounts", obj("total", price(item.get("quantity").getAsInt() * item.get("unit_price").getAsDouble(), c),
                            "price_without_tax", price(item.get("unit_price").getAsDouble() * 100 / (100 + db.getAsJsonObject("shop").get("tax_percent").getAsDouble()), c))));
        }
        if (!full) {
            o.add("order_items", items);
            return o;
        }
        JsonArray discounts = new JsonArray();
        for (JsonObject d : objs(arr(order, "discounts"))) discounts.add(obj("name", d.get("name"), "discount", price(d.get("amount").getAsDouble(), c).get("amount")));
        double tax = db.getAsJsonObject("shop").get("tax_percent").getAsDouble();
        // cash_on_delivery is always a zero amount here, whatever payment method or shipping the
        // cart had.
        o.add("amounts", obj("sub_total", price(t[0], c), "shipping_cost", price(t[2], c), "cash_on_delivery", price(0, c), "discounts", discounts,
                "tax", obj("percent", String.valueOf((int) tax), "amount", price(t[3] * tax / (100 + tax), c)),
                "total", price(t[3], c), "price_without_tax", price(t[3] * 100 / (100 + tax), c)));
        o.add("items", items);
        // The tracking link points at /track/<reference_id>, which web() has no route for, so
        // opening it gives the not-found page rather than any shipment status.
        if (s.has("shipped")) o.add("shipping", obj("shipment", obj("tracking_link", root + "/track/" + order.get("reference_id"))));
        if (pending) o.addProperty("checkout_url", root + "/checkout/order/" + order.get("id"));
        o.addProperty("can_cancel", s.has("cancellable"));
        return o;
    }

    private JsonObject ratingJson(JsonObject order, Call c) {
        JsonObject rating = order.has("rating") ? order.getAsJsonObject("rating") : new JsonObject();
        JsonObject byProduct = rating.has("products") ? rating.getAsJsonObject("products") : new JsonObject();
        JsonArray products = new JsonArray();
        List<JsonElement> seen = new ArrayList<>();
        for (JsonObject item : objs(order.getAsJsonArray("items"))) {
            if (seen.contains(item.get("product_id"))) continue;
            seen.add(item.get("product_id"));
            products.add(obj("product", product(product(item.get("product_id").getAsLong()), c), "feedback", byProduct.get(item.get("product_id").getAsString())));
        }
        JsonObject r = db.getAsJsonObject("settings").getAsJsonObject("rating").deepCopy();
        r.add("store", obj("feedback", rating.get("store")));
        r.add("shipping", obj("company", db.getAsJsonObject("shop").get("shipping_company"), "feedback", rating.get("shipping")));
        r.add("products", products);
        r.add("thanks_message", db.getAsJsonObject("shop").get("rating_thanks"));
        return r;
    }

    // ---- content, branches, addresses ----

    private JsonObject pageOf(Call c) {
        JsonObject page = byId(db.getAsJsonArray("pages"), c.m.group(1));
        if (page == null) throw new Fail(404, null, msg("not_found"));
        return page;
    }

    private JsonObject notificationJson(JsonObject n) {
        long minutes = (System.currentTimeMillis() - n.get("created").getAsLong()) / 60000;
        String unit = minutes < 60 ? "ago_minutes" : minutes < 1440 ? "ago_hours" : "ago_days";
        long count = minutes < 60 ? minutes : minutes < 1440 ? minutes / 60 : minutes / 1440;
        JsonObject ago = new JsonObject();
        for (Map.Entry<String, JsonElement> text : msg(unit).entrySet())
            ago.addProperty(text.getKey(), text.getValue().getAsString().replace(":n", String.valueOf(count)));
        JsonObject o = obj("ago_time", ago);
        for (String key : new String[]{"id", "type", "status", "note", "color", "hex_icon", "campaign"}) if (n.has(key)) o.add(key, n.get(key));
        return o;
    }

    private boolean isOpen(JsonObject branch) {
        Calendar now = Calendar.getInstance();
        String time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        if (!branch.getAsJsonArray("open_days").contains(new JsonPrimitive(now.get(Calendar.DAY_OF_WEEK) - 1))) return false;
        for (JsonObject range : objs(branch.getAsJsonArray("hours")))
            if (time.compareTo(range.get("from").getAsString()) >= 0 && time.compareTo(range.get("to").getAsString()) <= 0) return true;
        return false;
    }

    private JsonObject branchJson(JsonObject b) {
        JsonArray days = new JsonArray();
        JsonArray names = db.getAsJsonObject("shop").getAsJsonArray("day_names");
        for (int d = 0; d < 7; d++)
            days.add(obj("name", names.get(d), "times", b.getAsJsonArray("open_days").contains(new JsonPrimitive(d)) ? b.get("hours") : new JsonArray()));
        // is_restaurant is a fixed true for every branch, while is_open and closest_time follow
        // the seed's open_days and hours.
        JsonObject o = obj("is_restaurant", true, "is_open", isOpen(b), "working_hours", days,
                "closest_time", b.getAsJsonArray("open_days").size() == 0 ? null : b.getAsJsonArray("hours").get(0));
        for (String key : new String[]{"id", "name", "status", "preparation_time", "formatted", "location", "contacts"}) if (b.has(key)) o.add(key, b.get(key));
        return o;
    }

    private JsonObject address(Call c, JsonObject u) {
        JsonObject a = byId(db.getAsJsonArray("addresses"), c.id(1));
        if (a == null || !u.get("id").equals(a.get("customer"))) throw new Fail(404, null, msg("not_found"));
        return a;
    }

    private static JsonObject addressJson(JsonObject a) {
        // No geocoding happens here: the formatted address line is the saved name with the raw
        // coordinates. is_restaurant is a fixed false and is_open a fixed true for every address.
        return obj("id", a.get("id"), "name", a.get("name"), "is_restaurant", false, "is_open", true, "lat", a.get("lat"), "lng", a.get("lng"),
                "formatted", obj("address_one", str(a, "name") + " (" + a.get("lat") + ", " + a.get("lng") + ")"));
    }

    // ---- JSON helpers ----

    private long seq() {
        return ++nextId;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(millis);
    }

    private static JsonObject ok(JsonElement data) {
        return obj("success", true, "data", data);
    }

    private static JsonObject list(JsonArray data) {
        return obj("success", true, "data", data, "pagination", obj("count", data.size(), "current_page", 1, "next", null));
    }

    /** One page of a list (page, per_page), with pagination: next is null on the last page. */
    private static JsonObject page(JsonArray all, Call c, int perPage) {
        int page = Math.max(1, c.qi("page", 1));
        int per = Math.max(1, c.qi("per_page", perPage));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) data.add(all.get(i));
        return obj("success", true, "data", data,
                "pagination", obj("count", all.size(), "current_page", page, "next", page * per < all.size() ? page + 1 : null));
    }

    /** A JSON object from name and value pairs (strings, numbers, booleans, JSON, null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double dbl(JsonObject o, String key, double otherwise) {
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static JsonObject byId(JsonArray a, Object id) {
        return byId(a, id, "id");
    }

    /** The object of a whose field key equals value (numbers compared as whole numbers). */
    private static JsonObject byId(JsonArray a, Object value, String key) {
        String wanted = value instanceof JsonElement ? keyOf((JsonElement) value) : String.valueOf(value);
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && keyOf(o.get(key)).equals(wanted)) return o;
        }
        return null;
    }

    private static String keyOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return String.valueOf(e);
        return e.getAsJsonPrimitive().isNumber() ? String.valueOf(e.getAsLong()) : e.getAsString();
    }
}
