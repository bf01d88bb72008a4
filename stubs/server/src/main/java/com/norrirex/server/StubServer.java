package com.norrirex.server;

/*
 * Stands in for the app's backend servers, which cannot be reached from here: the API at ApiClient's
 * base URL (".../app/", every route of webservice/ApiInterface.kt), the weather host (".../media/")
 * and the assets host (".../assets/"). It is a small working server on 127.0.0.1 with its own data
 * file (data.json on the class path). It keeps what the app sends (users, OTPs, tokens, crops,
 * queries, replies, uploads, devices, read counts) in memory, so a fresh start is the data file's
 * state. OTPs are printed on the console, as an SMS gateway would send them.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Reference fields: key in an item, collection it points into, fields copied from the target. */
    private static final String[][] REFS = {
            {"countryId", "countries", "_id name code"},
            {"stateId", "states", "_id name code"},
            {"districtId", "districts", "_id name code"},
            {"mandalId", "mandals", "_id name code"},
            {"villageId", "villages", "_id name code"},
            {"cropId", "crops", "_id name published iconURL"},
            {"stageId", "stages", "_id name"},
            {"pestId", "pests", "_id name"},
            {"categoryId", "productCategories", "_id name recommendation"},
            {"productId", "products", "_id name published"},
            {"marketId", "markets", "_id name location stateId districtId countryId"},
            {"cropStageId", "cropStages", "_id fromDay toDay unit description cropId stageId"},
            {"createdBy", "users", "_id mobile firstName lastName"}};
    private static final List<String> LAUNCH_TYPES = Arrays.asList("product", "launch", "event", "campaign");
    private static final List<String> KC_TYPES = Arrays.asList("blog", "pop", "demo", "training");

    interface Route {
        JsonObject handle(Req r) throws IOException;
    }

    /** One API request: the id from the last path segment, the JSON body or the multipart parts, the user. */
    static final class Req {
        String id;
        JsonObject body = new JsonObject();
        Map<String, Part> parts = new HashMap<>();
        JsonObject user;
        String language = "";
    }

    static final class Part {
        String name, fileName, type;
        byte[] data;
    }

    /** Ends a request with this HTTP status and {"msg": message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> sentOtps = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Set<String> dataFiles = new HashSet<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;

    private StubServer(int port) throws IOException {
        db = load();
        routes();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last OTP code sent to this mobile number (what the user reads in the SMS), or null. */
    public String lastOtp(String mobile) {
        return sentOtps.get(mobile);
    }

    /** The live data of this name (a collection, or "settings"): what the app sent, and what it is served. */
    public synchronized JsonElement data(String name) {
        return db.get(name);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stub server running at " + server.url() + " (API /app/, weather /media/, files /assets/)");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Open routes: the ones the app calls before sign-in (and the third-party weather host).
        pub("languages/list-all", r -> page(items("languages"), r.body, "name", o -> o));
        pub("states/list-all", place("states", null, "countryId"));
        pub("districts/list-all", place("districts", "stateId", "stateId", "countryId"));
        pub("mandals/list-all", place("mandals", "districtId", "stateId", "districtId", "countryId"));
        pub("villages/list-all", place("villages", "mandalId", "stateId", "districtId", "mandalId", "countryId"));
        pub("crops/list-all", r -> page(items("crops"), r.body, "name", o -> pick(o, "_id name")));
        pub("settings/*", this::settings);
        pub("auth/signup", this::signup);
        pub("auth/signin", this::signin);
        pub("auth/generate/*", r -> {
            JsonObject u = need(userByMobile(r.id), "This mobile number is not registered");
            sendOtp(str(u, "mobile"));
            return ok("We have sent an OTP to " + str(u, "mobile"));
        });
        pub("auth/verify/*", this::verify);
        pub("auth/forgot-password", r -> {
            JsonObject u = userByMobile(str(r.body, "mobile").trim());
            if (u == null || !bool(u, "verified")) return notOk("This mobile number is not registered");
            sendOtp(str(u, "mobile"));
            return ok("We have sent an OTP to reset your password");
        });
        pub("auth/reset-password", r -> {
            JsonObject u = need(userByMobile(str(r.body, "mobile").trim()), "This mobile number is not registered");
            check(str(r.body, "otp").equals(otps.get(str(u, "mobile"))), "The OTP is not valid");
            check(str(r.body, "newPassword").length() >= 8, "The password must have at least 8 characters");
            otps.remove(str(u, "mobile"));
            u.addProperty("password", str(r.body, "newPassword"));
            u.addProperty("verified", true);
            return ok("Your password has been reset. Please sign in.");
        });
        pub("weather/current/get", r -> weather(r, "current"));
        pub("weather/hourly/get", r -> weather(r, "hourly"));
        pub("weather/forecast/get", r -> weather(r, "forecast"));

        // The signed-in user's own data.
        me("me/profile/get", r -> with(ok(""), "item", userOut(r.user, false)));
        me("me/profile/update", this::updateProfile);
        me("me/profile/update-photo", r -> {
            check(r.parts.containsKey("file"), "Please choose a photo");
            String name = store(r.parts.get("file"));
            r.user.add("photo", media(name, "image"));
            return with(ok("Your photo has been updated"), "item", userOut(r.user, false));
        });
        me("me/change-password", r -> {
            check(str(r.user, "password").equals(str(r.body, "currentPassword")), "The current password is not correct");
            check(str(r.body, "newPassword").length() >= 8, "The password must have at least 8 characters");
            r.user.addProperty("password", str(r.body, "newPassword"));
            return ok("Your password has been changed");
        });
        me("me/register-device", r -> {
            all("devices").remove(first(items("devices"), eq("deviceId", str(r.body, "deviceId"))));
            JsonObject d = pick(r.body, "os deviceId registrationId");
            d.addProperty("userId", id(r.user));
            all("devices").add(d);
            return ok("Device registered");
        });
        me("upload-media", r -> {
            check(r.parts.containsKey("file"), "Please choose a file");
            Part file = r.parts.get("file");
            Part type = r.parts.get("mediaType");
            String mediaType = type != null ? new String(type.data, StandardCharsets.UTF_8).trim()
                    : String.valueOf(file.type).replaceAll("/.*", "");
            JsonObject o = with(ok("File uploaded"), "item", media(store(file), mediaType));
            o.addProperty("success", "true");
            return o;
        });
        me("me/profile/crops/list", r -> page(mine("myCrops", r), r.body, "sowingDate",
                o -> expand(pick(o, "_id cropId sowingDate farmSize unit"), "cropId")));
        me("me/profile/crops/create", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("_id", newId("mc"));
            c.addProperty("userId", id(r.user));
            all("myCrops").add(myCrop(c, r.body));
            return cropsOk("Your crop has been added");
        });
        me("me/profile/crops/update/*", r -> {
            myCrop(need(first(mine("myCrops", r), eq("_id", r.id)), "Crop not found"), r.body);
            return cropsOk("Your crop has been updated");
        });
        me("me/profile/crops/delete/*", r -> {
            all("myCrops").remove(need(first(mine("myCrops", r), eq("_id", r.id)), "Crop not found"));
            return cropsOk("Your crop has been deleted");
        });
        me("me/query/create", r -> {
            JsonObject q = new JsonObject();
            q.addProperty("_id", newId("q"));
            q.addProperty("userId", id(r.user));
            q.addProperty("status", "open");
            q.addProperty("isResponded", false);
            q.addProperty("createdAt", now());
            q.add("list", new JsonArray());
            all("queries").add(query(q, r.body));
            return cropsOk("Your query has been sent to our experts. You will get a reply soon.");
        });
        me("me/query/list", r -> page(where(mine("queries", r), text(r.body, "name", "name description")), r.body,
                "-updatedAt", this::queryOut));
        me("me/query/get/*", r -> with(ok(""), "item", queryOut(ownQuery(r, r.id))));
        me("me/query/update/*", r -> {
            JsonObject q = ownQuery(r, r.id);
            check("open".equals(str(q, "status")), "A closed query cannot be changed");
            query(q, r.body);
            return cropsOk("Your query has been updated");
        });
        me("me/query/reply/create", r -> {
            JsonObject q = ownQuery(r, str(r.body, "queryId"));
            check("open".equals(str(q, "status")), "This query is closed");
            check(!str(r.body, "description").trim().isEmpty(), "Please enter a description");
            JsonObject reply = new JsonObject();
            reply.addProperty("_id", newId("rp"));
            reply.addProperty("queryType", "query");
            reply.addProperty("createdBy", id(r.user));
            reply.addProperty("description", str(r.body, "description"));
            reply.add("medias", medias(r.body.get("medias")));
            reply.addProperty("createdAt", now());
            q.getAsJsonArray("list").add(reply);
            q.addProperty("updatedAt", now());
            return cropsOk("Your reply has been sent");
        });
        me("me/query/query-count/get", r -> counts(r.user, "replies", expertReplies(r.user), null, "queryCount"));
        me("me/query/query-count/reset", r -> reset(r.user, "replies", expertReplies(r.user)));
        me("me/new-launches/total-count/get", r -> counts(r.user, "launches", items("newLaunches"), null, "total"));
        me("me/new-launches/category-count/get", r -> counts(r.user, "launches", items("newLaunches"), "launchType", null));
        me("me/new-launches/category-count/reset", r -> reset(r.user, "launches",
                where(items("newLaunches"), eq("launchType", any(r.body, "launchType", "category")))));
        me("me/knowledge-centers/total-count/get", r -> counts(r.user, "kc", items("knowledgeCenters"), null, "total"));
        me("me/knowledge-centers/category-count/get", r -> counts(r.user, "kc", items("knowledgeCenters"), "kcType", null));
        me("me/knowledge-centers/category-count/reset", r -> reset(r.user, "kc",
                where(items("knowledgeCenters"), eq("kcType", any(r.body, "kcType", "category", "referenceId")))));
        me("notification/list", r -> page(where(items("notifications"),
                o -> (o.get("userId") == null || str(o, "userId").equals(id(r.user))) && text(r.body, "name", "title description").test(o)),
                r.body, "-createdAt", o -> {
                    JsonObject n = o.deepCopy();
                    n.remove("userId");
                    return n;
                }));

        // Catalogue: crops, stages, recommendations, products.
        me("crops/list", r -> page(where(items("crops"), text(r.body, "name", "name description")), r.body, "name", o -> o));
        me("crops/search", r -> page(where(items("crops"), text(r.body, "search", "name description")), r.body, "name", o -> o));
        me("crops/list-market", r -> page(where(items("crops"), c -> first(items("prices"), eq("cropId", id(c))) != null),
                r.body, "name", o -> pick(o, "_id name")));
        me("crop-activities/list", r -> page(where(items("cropActivities"), reference(r.body, "cropId")), r.body, "fromDay",
                o -> expand(pick(o, "cropId description fromDay toDay"), "cropId")));
        me("crop-stages/list", r -> page(where(items("cropStages"), eq("cropId", str(r.body, "cropId"))), r.body, "fromDay", this::stageOut));
        me("crop-stages/get/*", r -> with(ok(""), "item", stageOut(need(find("cropStages", r.id), "Crop stage not found"))));
        me("crop-stages/search", r -> page(where(items("cropStages").stream().map(this::stageOut).collect(Collectors.toList()),
                text(r.body, "search", "stageId.name cropId.name description")), r.body, "cropId.name", o -> o));
        me("crop-stages-recommands/list", r -> page(where(items("cropStageRecommendations"), eq("cropStageId", str(r.body, "cropStageId"))),
                r.body, "_id", this::recommendationOut));
        me("crop-stages-recommands/get/*", r -> with(ok(""), "item",
                recommendationOut(need(find("cropStageRecommendations", r.id), "Recommendation not found"))));
        me("crop-stages-recommands/search", r -> page(where(items("cropStageRecommendations").stream().map(this::recommendationOut)
                        .collect(Collectors.toList()), text(r.body, "search", "pestId.name description cropStageId.cropId.name cropStageId.stageId.name")),
                r.body, "_id", o -> o));
        me("pest-types/list-all", r -> page(where(items("pests"), eq("productCategoryId", str(r.body, "productCategoryId"))), r.body, "name",
                o -> pick(o, "_id name")));
        me("product-categories/list", r -> page(where(items("productCategories"), text(r.body, "name", "name")), r.body, "order",
                o -> pick(o, "_id name")));
        me("products/list", r -> products(r, where(items("products"), eq("categoryId", str(r.body, "categoryId"))
                .and(eq("pestId", str(r.body, "pestId"))).and(forCrop(str(r.body, "cropId"))).and(text(r.body, "name", "name description")))));
        me("products/search", r -> products(r, where(items("products"), text(r.body, "search", "name description activeIngredients"))));
        me("products/get/*", r -> with(ok(""), "item", productOut(need(find("products", r.id), "Product not found"))));
        me("product-recommendations/list", r -> page(where(items("productRecommendations"), reference(r.body, "productId")), r.body, "_id",
                o -> expand(pick(o, "cropId pestId hectare acre unit expansion"), "cropId", "pestId")));

        // Knowledge centre and new launches.
        me("knowledge-centers/list", r -> page(where(items("knowledgeCenters"), kc(r.body, "name")), r.body, "-createdAt", o -> o));
        me("knowledge-centers/search", r -> page(where(items("knowledgeCenters"), kc(r.body, "search")), r.body, "-createdAt", o -> o));
        me("knowledge-centers/get/*", r -> with(ok(""), "item", need(find("knowledgeCenters", r.id), "Item not found")));
        me("new-launches/list", r -> page(where(items("newLaunches"), eq("launchType", any(r.body, "launchType", "category"))
                .and(text(r.body, "name", "name description"))), r.body, "-createdAt", o -> o));
        me("new-launches/search", r -> page(where(items("newLaunches"), eq("launchType", any(r.body, "category", "launchType"))
                .and(text(r.body, "search", "name description"))), r.body, "-createdAt", o -> o));
        me("new-launches/get/*", r -> with(ok(""), "item", need(find("newLaunches", r.id), "Item not found")));

        // Markets and prices.
        me("markets/list-all", r -> page(where(items("markets"), eq("stateId", str(r.body, "stateId"))
                .and(eq("districtId", str(r.body, "districtId")))), r.body, "name", this::marketOut));
        me("markets/list-by-location", r -> nearby(r.body, where(items("markets"), m -> str(r.body, "cropId").isEmpty()
                || first(items("prices"), eq("marketId", id(m)).and(eq("cropId", str(r.body, "cropId")))) != null), this::marketOut));
        me("markets/list-by-crop", r -> {
            List<JsonObject> latest = new ArrayList<>();
            for (JsonObject m : where(items("markets"), reference(r.body, "stateId")))
                for (String crop : cropsAt(id(m), ""))
                    if (str(r.body, "cropId").isEmpty() || crop.equals(str(r.body, "cropId")))
                        latest.add(latest(id(m), crop, ""));
            return page(latest, r.body, "marketName", o -> {
                JsonObject e = expand(pick(o, "_id marketId cropId variety arrival modelPrice minAmt maxAmt"), "marketId", "cropId");
                e.addProperty("time", str(o, "date"));
                return e;
            });
        });
        me("market-history/crops/list", r -> page(cropsAt(str(r.body, "marketId"), "").stream().map(c -> find("crops", c))
                .collect(Collectors.toList()), r.body, "name", o -> pick(o, "_id name")));
        me("market-history/crops/list-all", r -> page(cropsAt(str(r.body, "marketId"), day(str(r.body, "date"))).stream()
                .map(c -> find("crops", c)).collect(Collectors.toList()), r.body, "name", o -> pick(o, "_id name")));
        me("market-history/price", r -> price(r, null));
        me("market-history/price-by-district", r -> price(r, "districtId"));
        me("market-history/price-by-state", r -> price(r, "stateId"));
        me("market-history/price-by-country", r -> price(r, "countryId"));
        me("market-history/trends", r -> page(where(items("prices"), eq("marketId", str(r.body, "marketId"))
                        .and(eq("cropId", str(r.body, "cropId"))).and(onOrBefore(str(r.body, "date")))), r.body, "-date", this::priceOut));

        // Dealers.
        me("dealer/list", r -> page(where(items("dealers"), eq("stateId", str(r.body, "stateId")).and(eq("districtId", str(r.body, "districtId")))
                .and(eq("mandalId", str(r.body, "mandalId"))).and(str(r.body, "reference").isEmpty()
                        ? d -> str(r.body, "referenceId").isEmpty() || str(r.body, "referenceId").equals(str(d, "districtId"))
                        || str(r.body, "referenceId").equals(str(d, "stateId")) : reference(r.body, "districtId"))),
                r.body, "firstName", this::dealerOut));
        me("dealer/list-by-location", r -> nearby(r.body, items("dealers"), this::dealerOut));
    }

    private void pub(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void me(String path, Route route) {
        routes.put(path, route);
    }

    private Route place(String coll, String parent, String... refs) {
        return r -> page(where(items(coll), eq(parent == null ? "_id" : parent, parent == null ? "" : any(r.body, "referenceId", parent))),
                r.body, "name", o -> expand(o, refs));
    }

    private JsonObject settings(Req r) {
        JsonElement item = db.getAsJsonObject("settings").get(r.id);
        if (item == null) throw new Fail(404, "No setting named " + r.id);
        return with(ok(""), "item", item);
    }

    private JsonObject signup(Req r) {
        JsonObject b = r.body;
        String mobile = str(b, "mobile").trim();
        check(!str(b, "firstName").trim().isEmpty(), "Please enter your first name");
        check(!str(b, "lastName").trim().isEmpty(), "Please enter your last name");
        check(mobile.matches("\\d{10}"), "Please enter a valid 10-digit mobile number");
        check(str(b, "password").length() >= 8, "The password must have at least 8 characters");
        check(!"false".equals(str(b, "terms")), "Please accept the terms and conditions");
        JsonObject old = userByMobile(mobile);
        check(old == null || !bool(old, "verified"), "This mobile number is already registered. Please sign in.");
        for (String ref : new String[]{"stateId", "districtId", "mandalId", "cropId"}) ref(b, ref);
        if (old != null) {
            all("users").remove(old);
            for (JsonObject c : where(items("myCrops"), eq("userId", id(old)))) all("myCrops").remove(c);
        }
        JsonObject u = new JsonObject();
        u.addProperty("_id", newId("u"));
        u.addProperty("role", "farmer");
        u.addProperty("verified", false);
        for (String f : "firstName lastName mobile password email stateId districtId mandalId villageId village".split(" "))
            u.addProperty(f, str(b, f).trim());
        u.addProperty("languageId", find("languages", r.language) != null ? r.language : id(items("languages").get(0)));
        all("users").add(u);
        if (!str(b, "cropId").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", newId("mc"));
            c.addProperty("userId", id(u));
            c.addProperty("sowingDate", now());
            c.addProperty("unit", "Acre");
            c.addProperty("cropId", str(b, "cropId"));
            c.addProperty("farmSize", plain(str(b, "farmSize")));
            all("myCrops").add(c);
        }
        sendOtp(mobile);
        return with(ok("We have sent an OTP to " + mobile + ". Enter it to verify your mobile number."), "item", userOut(u, true));
    }

    private JsonObject signin(Req r) {
        JsonObject u = userByMobile(str(r.body, "mobile").trim());
        if (u == null || !"farmer".equals(str(u, "role")) || !str(u, "password").equals(str(r.body, "password")))
            throw new Fail(400, "Incorrect mobile number or password");
        if (!bool(u, "verified")) {
            sendOtp(str(u, "mobile"));
            return notOk("Your mobile number is not verified yet. We have sent you an OTP to verify it.");
        }
        return loggedIn(u, "Signed in");
    }

    private JsonObject verify(Req r) {
        JsonObject u = need(userByMobile(r.id), "This mobile number is not registered");
        if (!str(r.body, "otp").equals(otps.get(str(u, "mobile")))) return notOk("The OTP is not valid");
        otps.remove(str(u, "mobile"));
        u.addProperty("verified", true);
        return loggedIn(u, "Your mobile number is verified");
    }

    private JsonObject loggedIn(JsonObject u, String msg) {
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        tokens.put(token, id(u));
        JsonObject o = with(ok(msg), "item", userOut(u, true));
        o.addProperty("token", token);
        return o;
    }

    private void sendOtp(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, code);
        sentOtps.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] <#> Your one time password is: " + code + " FarmApp");
    }

    private JsonObject updateProfile(Req r) {
        JsonObject b = r.body, u = r.user;
        if (b.has("mobile")) {
            String mobile = str(b, "mobile").trim();
            check(mobile.matches("\\d{10}"), "Please enter a valid 10-digit mobile number");
            JsonObject other = userByMobile(mobile);
            check(other == null || other == u, "This mobile number belongs to another account");
        }
        if (b.has("firstName")) check(!str(b, "firstName").trim().isEmpty(), "Please enter your first name");
        if (b.has("lastName")) check(!str(b, "lastName").trim().isEmpty(), "Please enter your last name");
        for (String ref : new String[]{"stateId", "districtId", "mandalId", "villageId"}) ref(b, ref);
        check(str(b, "languageId").isEmpty() || find("languages", str(b, "languageId")) != null, "Unknown language");
        for (String f : "firstName lastName mobile email village stateId districtId mandalId villageId languageId".split(" "))
            if (b.has(f)) u.addProperty(f, str(b, f).trim());
        return with(ok("Your profile has been updated"), "item", userOut(u, false));
    }

    private JsonObject myCrop(JsonObject c, JsonObject b) {
        if (b.has("cropId") || !c.has("cropId")) {
            check(find("crops", str(b, "cropId")) != null, "Please select a crop");
            c.addProperty("cropId", str(b, "cropId"));
        }
        if (b.has("farmSize") || !c.has("farmSize")) {
            String size = plain(str(b, "farmSize"));
            check(size.matches("\\d*\\.?\\d+") && Double.parseDouble(size) > 0, "Please enter the farm size");
            c.addProperty("farmSize", size);
        }
        for (String f : new String[]{"sowingDate", "unit"})
            if (b.has(f) || !c.has(f)) c.addProperty(f, str(b, f).isEmpty() ? (f.equals("unit") ? "Acre" : now()) : str(b, f));
        return c;
    }

    private JsonObject query(JsonObject q, JsonObject b) {
        check(!str(b, "name").trim().isEmpty(), "Please enter a title");
        check(!str(b, "description").trim().isEmpty(), "Please enter the details");
        q.addProperty("name", str(b, "name").trim());
        q.addProperty("description", str(b, "description"));
        q.add("medias", medias(b.get("medias")));
        q.addProperty("updatedAt", now());
        return q;
    }

    private JsonObject ownQuery(Req r, String id) {
        return need(first(mine("queries", r), eq("_id", id)), "Query not found");
    }

    private List<JsonObject> expertReplies(JsonObject user) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject q : where(items("queries"), eq("userId", id(user))))
            for (JsonElement e : q.getAsJsonArray("list"))
                if ("reply".equals(str(e.getAsJsonObject(), "queryType"))) replies.add(e.getAsJsonObject());
        return replies;
    }

    /** {item: {total|queryCount: n}} or {item: {type: n, ...}}: how many of these items the user has not yet reset. */
    private JsonObject counts(JsonObject user, String group, List<JsonObject> all, String typeField, String totalName) {
        JsonArray seen = seen(user, group);
        JsonObject item = new JsonObject();
        if (typeField != null)
            for (String t : typeField.equals("kcType") ? KC_TYPES : LAUNCH_TYPES) item.addProperty(t, 0);
        int total = 0;
        for (JsonObject o : all) {
            if (seen.contains(o.get("_id"))) continue;
            total++;
            if (typeField != null) item.addProperty(str(o, typeField), num(item, str(o, typeField), 0) + 1);
        }
        if (totalName != null) item.addProperty(totalName, total);
        return with(ok(""), "item", item);
    }

    private JsonObject reset(JsonObject user, String group, List<JsonObject> items) {
        JsonArray seen = seen(user, group);
        for (JsonObject o : items) if (!seen.contains(o.get("_id"))) seen.add(o.get("_id"));
        return ok("Count reset");
    }

    private static JsonArray seen(JsonObject user, String group) {
        if (!user.has("seen")) user.add("seen", new JsonObject());
        JsonObject s = user.getAsJsonObject("seen");
        if (!s.has(group)) s.add(group, new JsonArray());
        return s.getAsJsonArray(group);
    }

    private JsonObject products(Req r, List<JsonObject> list) {
        if (!"categoryOrder".equals(str(r.body, "sortBy"))) return page(list, r.body, "order", this::productOut);
        Comparator<JsonObject> c = Comparator.comparingDouble(p -> num(find("productCategories", str(p, "categoryId")), "order", 0));
        c = c.thenComparing(by("order"));
        list.sort(str(r.body, "sort").startsWith("d") ? c.reversed() : c);
        return page(list, r.body, null, this::productOut);
    }

    private Predicate<JsonObject> forCrop(String cropId) {
        return p -> cropId.isEmpty() || first(items("productRecommendations"), eq("productId", id(p)).and(eq("cropId", cropId))) != null;
    }

    private JsonObject price(Req r, String area) {
        String crop = str(r.body, "cropId"), date = str(r.body, "date");
        JsonObject market = need(find("markets", str(r.body, "marketId")), "Market not found");
        JsonObject best = null;
        for (JsonObject m : area == null ? Arrays.asList(market) : where(items("markets"), eq(area, str(market, area)))) {
            JsonObject p = latest(id(m), crop, date);
            if (p != null && (best == null || num(p, "maxAmt", 0) > num(best, "maxAmt", 0))) best = p;
        }
        return with(ok(""), "item", priceOut(need(best, "No price is available for this crop")));
    }

    /** The price of a crop at a market on the given day, or on the last day before it that has one. */
    private JsonObject latest(String marketId, String cropId, String date) {
        return where(items("prices"), eq("marketId", marketId).and(eq("cropId", cropId)).and(onOrBefore(date))).stream()
                .max(by("date")).orElse(null);
    }

    private List<String> cropsAt(String marketId, String day) {
        Set<String> crops = new LinkedHashSet<>();
        for (JsonObject p : where(items("prices"), eq("marketId", marketId)))
            if (day.isEmpty() || day(str(p, "date")).equals(day)) crops.add(str(p, "cropId"));
        return new ArrayList<>(crops);
    }

    private static Predicate<JsonObject> onOrBefore(String date) {
        return p -> date.isEmpty() || day(str(p, "date")).compareTo(day(date)) <= 0;
    }

    /** Items within body.km of body.location (or body.latitude/longitude), nearest first, each with its distance in km. */
    private JsonObject nearby(JsonObject body, List<JsonObject> list, Function<JsonObject, JsonObject> out) {
        JsonObject at = body.has("location") && body.get("location").isJsonObject() ? body.getAsJsonObject("location") : body;
        double lat = Double.parseDouble(any(at, "latitude", "lat").isEmpty() ? "0" : any(at, "latitude", "lat"));
        double lng = Double.parseDouble(any(at, "longitude", "lng", "lon", "long").isEmpty() ? "0" : any(at, "longitude", "lng", "lon", "long"));
        double km = Double.parseDouble(str(body, "km").isEmpty() ? "100" : str(body, "km"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject o : list) {
            JsonObject loc = o.getAsJsonObject("location");
            double d = distance(lat, lng, loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble());
            if (d <= km) near.add(with(o.deepCopy(), "distance", new JsonPrimitive(Math.round(d * 100) / 100.0)));
        }
        return page(near, body, "distance", o -> with(out.apply(o), "distance", o.get("distance")));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject weather(Req r, String kind) {
        JsonObject at = r.body.has("location") && r.body.get("location").isJsonObject() ? r.body.getAsJsonObject("location") : r.body;
        String lat = any(at, "latitude", "lat"), lng = any(at, "longitude", "lng", "lon", "long");
        JsonObject place = items("weather").get(0);
        if (!lat.isEmpty() && !lng.isEmpty())
            place = items("weather").stream().min(Comparator.comparingDouble(w -> distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    w.get("latitude").getAsDouble(), w.get("longitude").getAsDouble()))).orElse(place);
        JsonElement data = place.get(kind).deepCopy();
        int days = num(r.body, "days", 0);
        while (days > 0 && data.isJsonArray() && data.getAsJsonArray().size() > days) data.getAsJsonArray().remove(days);
        return with(ok(""), "item", with(new JsonObject(), "data", data));
    }

    // ---------------------------------------------------------------- output shapes

    private JsonObject userOut(JsonObject u, boolean languageObject) {
        JsonObject o = pick(u, "_id firstName lastName mobile email villageId village mandalId districtId stateId");
        for (String f : "email villageId village mandalId districtId stateId".split(" ")) o.addProperty(f, str(u, f));
        JsonObject lang = find("languages", str(u, "languageId"));
        o.add("languageId", languageObject && lang != null ? lang.deepCopy() : new JsonPrimitive(str(u, "languageId")));
        if (u.has("photo") && u.get("photo").isJsonObject()) o.add("photo", u.get("photo"));
        return o;
    }

    private JsonObject stageOut(JsonObject o) {
        return expand(o, "cropId", "stageId");
    }

    private JsonObject recommendationOut(JsonObject o) {
        JsonObject r = expand(o, "cropStageId", "pestId");
        JsonArray products = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("products")) products.add(expand(p.getAsJsonObject(), "productId"));
        r.add("products", products);
        return r;
    }

    private JsonObject productOut(JsonObject p) {
        JsonObject o = expand(p, "categoryId", "pestId");
        JsonArray recs = new JsonArray();
        for (JsonObject rec : where(items("productRecommendations"), eq("productId", id(p)))) recs.add(pick(rec, "_id"));
        o.add("productRecommendationsId", recs);
        return o;
    }

    private JsonObject marketOut(JsonObject m) {
        return expand(pick(m, "_id name location stateId districtId countryId"), "stateId", "districtId", "countryId");
    }

    private JsonObject priceOut(JsonObject p) {
        return expand(p, "marketId", "cropId");
    }

    private JsonObject dealerOut(JsonObject d) {
        return expand(d, "villageId", "mandalId", "districtId", "stateId", "countryId");
    }

    private JsonObject queryOut(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("userId");
        JsonArray list = new JsonArray();
        JsonObject response = null;
        for (JsonElement e : q.getAsJsonArray("list")) {
            list.add(expand(e.getAsJsonObject(), "createdBy"));
            if ("reply".equals(str(e.getAsJsonObject(), "queryType"))) response = e.getAsJsonObject();
        }
        o.add("list", list);
        if (response != null) {
            JsonObject s = pick(response, "_id description createdAt medias");
            s.addProperty("respondedAt", str(response, "createdAt"));
            o.add("response", s);
        }
        return o;
    }

    private JsonObject cropsOk(String msg) {
        return with(ok(msg), "list", new JsonArray());
    }

    /** A copy of o in which each named reference id is replaced by the referenced item (its listed fields, expanded in turn). */
    private JsonObject expand(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            JsonElement v = c.get(k);
            String[] ref = ref(k);
            if (v == null || !v.isJsonPrimitive() || ref == null) continue;
            JsonObject target = find(ref[1], v.getAsString());
            if (target == null) {
                c.remove(k);
                continue;
            }
            JsonObject p = pick(target, ref[2]);
            c.add(k, expand(p, p.keySet().stream().filter(f -> ref(f) != null).toArray(String[]::new)));
        }
        return c;
    }

    private static String[] ref(String key) {
        for (String[] r : REFS) if (r[0].equals(key)) return r;
        return null;
    }

    // ---------------------------------------------------------------- list helpers

    /** {status, success, msg, count, list}: the items sorted (body.sortBy/sort, else defaultSort; "-" = descending), then body.skip/limit. */
    private JsonObject page(List<JsonObject> items, JsonObject body, String defaultSort, Function<JsonObject, JsonObject> out) {
        List<JsonObject> list = new ArrayList<>(items);
        if (defaultSort != null) {
            boolean desc = defaultSort.startsWith("-");
            String sortBy = str(body, "sortBy"), dir = str(body, "sort").toLowerCase();
            if (sortBy.isEmpty() || list.stream().noneMatch(o -> value(o, str(body, "sortBy")) != null)) sortBy = defaultSort.replace("-", "");
            if (!dir.isEmpty()) desc = dir.startsWith("d");
            list.sort(desc ? by(sortBy).reversed() : by(sortBy));
        }
        int skip = Math.max(0, num(body, "skip", 0)), limit = num(body, "limit", 0);
        JsonArray page = new JsonArray();
        for (int i = skip; i < list.size() && (limit <= 0 || i < skip + limit); i++) page.add(out.apply(list.get(i).deepCopy()));
        JsonObject o = ok("");
        o.addProperty("count", list.size());
        o.add("list", page);
        return o;
    }

    private Comparator<JsonObject> by(String field) {
        return (a, b) -> {
            JsonElement x = value(a, field), y = value(b, field);
            if (x != null && y != null && x.isJsonPrimitive() && y.isJsonPrimitive()
                    && x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber())
                return Double.compare(x.getAsDouble(), y.getAsDouble());
            return text(x).compareToIgnoreCase(text(y));
        };
    }

    /** A field by dotted path ("cropId.name"); "marketName" is the name of the item's market. */
    private JsonElement value(JsonObject o, String path) {
        if (path.equals("marketName")) return find("markets", str(o, "marketId")).get("name");
        JsonElement e = o;
        for (String f : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(f) : null;
        return e;
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    /** Matches items whose field equals the value; an empty value matches everything. */
    private static Predicate<JsonObject> eq(String field, String value) {
        return o -> value == null || value.isEmpty() || value.equals(str(o, field));
    }

    /** Items whose body.reference field (defaultField if absent) equals body.referenceId. */
    private static Predicate<JsonObject> reference(JsonObject body, String defaultField) {
        String field = str(body, "reference").isEmpty() ? defaultField : str(body, "reference");
        return eq(field, str(body, "referenceId"));
    }

    /** Items where any of the (dotted) fields contains the body's search text, ignoring case. */
    private Predicate<JsonObject> text(JsonObject body, String key, String fields) {
        String q = str(body, key).trim().toLowerCase();
        return o -> q.isEmpty() || Arrays.stream(fields.split(" ")).anyMatch(f -> text(value(o, f)).toLowerCase().contains(q));
    }

    private Predicate<JsonObject> kc(JsonObject body, String textKey) {
        String type = any(body, "kcType", "kcType".equals(str(body, "reference")) ? "referenceId" : "kcType");
        return eq("kcType", type).and(eq("languageId", str(body, "languageId"))).and(text(body, textKey, "name subTitle description"));
    }

    private List<JsonObject> mine(String coll, Req r) {
        return where(items(coll), eq("userId", id(r.user)));
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray all(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    private List<JsonObject> items(String coll) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all(coll)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String coll, String id) {
        return id == null || id.isEmpty() ? null : first(items(coll), eq("_id", id));
    }

    private JsonObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : first(items("users"), eq("mobile", mobile));
    }

    /** Checks that a reference sent in the body (if any) names an existing item. */
    private void ref(JsonObject body, String key) {
        String[] ref = ref(key);
        if (!str(body, key).isEmpty() && find(ref[1], str(body, key)) == null) throw new Fail(400, "Unknown " + key + " " + str(body, key));
    }

    private String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    private String store(Part part) {
        String name = "upload-" + (nextId++) + "-" + String.valueOf(part.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, part.data);
        if (part.type != null) fileTypes.put(name, part.type);
        return name;
    }

    private static JsonObject media(String name, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("thumbURL", name);
        m.addProperty("mediaURL", name);
        m.addProperty("mediaType", type);
        return m;
    }

    private static JsonArray medias(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray())
                if (e.isJsonObject()) out.add(pick(e.getAsJsonObject(), "thumbURL mediaURL mediaType"));
        return out;
    }

    private static JsonObject pick(JsonObject o, String fields) {
        JsonObject p = new JsonObject();
        for (String f : fields.split(" ")) if (o.has(f)) p.add(f, o.get(f).deepCopy());
        return p;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("success", true);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject notOk(String msg) {
        JsonObject o = ok(msg);
        o.addProperty("success", false);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = notOk(msg);
        o.addProperty("status", code);
        return o;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw new Fail(400, msg);
    }

    private static <T> T need(T value, String msg) {
        if (value == null) throw new Fail(404, msg);
        return value;
    }

    private static String id(JsonObject o) {
        return str(o, "_id");
    }

    private static String str(JsonObject o, String key) {
        return text(o == null ? null : o.get(key));
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first non-empty of these body fields. */
    private static String any(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }

    private static int num(JsonObject o, String key, int def) {
        try {
            return str(o, key).isEmpty() ? def : (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    /** "2.0" -> "2", "2.50" -> "2.5"; other text unchanged. */
    private static String plain(String number) {
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number.trim();
        }
    }

    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private JsonObject load() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data.json is not on the class path");
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray prices = new JsonArray();
            for (JsonElement h : data.getAsJsonArray("priceHistory"))
                for (JsonElement d : h.getAsJsonObject().getAsJsonArray("days")) {
                    JsonObject p = pick(h.getAsJsonObject(), "marketId cropId variety");
                    p.addProperty("_id", "ph-" + (prices.size() + 1));
                    for (Map.Entry<String, JsonElement> e : d.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
                    p.addProperty("date", str(p, "date") + "T00:00:00.000Z");
                    prices.add(p);
                }
            data.remove("priceHistory");
            data.add("prices", prices);
            collectFiles(data);
            return data;
        }
    }

    /** Every relative media name in the data (thumbURL, mediaURL, iconURL) is a file this server serves. */
    private void collectFiles(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectFiles(x);
        if (e.isJsonObject())
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getKey().endsWith("URL") && x.getValue().isJsonPrimitive() && !x.getValue().getAsString().contains("://"))
                    dataFiles.add(x.getValue().getAsString());
                collectFiles(x.getValue());
            }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            List<String> seg = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) if (!decode(s).trim().isEmpty()) seg.add(decode(s).trim());
            if (!seg.isEmpty() && seg.get(0).equals("assets")) {
                serveFile(ex, String.join("/", seg.subList(1, seg.size())));
                return;
            }
            if (seg.size() < 2 || !(seg.get(0).equals("app") || seg.get(0).equals("media"))) throw new Fail(404, "Not found");
            Req r = new Req();
            String key = String.join("/", seg.subList(1, seg.size()));
            if (!routes.containsKey(key) && seg.size() > 2) {
                r.id = seg.get(seg.size() - 1);
                key = String.join("/", seg.subList(1, seg.size() - 1)) + "/*";
            }
            if (!routes.containsKey(key) && seg.get(1).equals("settings") && seg.size() > 3) {
                r.id = String.join("/", seg.subList(2, seg.size() - 1));
                key = "settings/*";
            }
            if (!routes.containsKey(key)) throw new Fail(404, "No route " + String.join("/", seg));
            readBody(ex, r);
            synchronized (this) {
                if (!open.contains(key)) {
                    r.user = find("users", tokens.get(ex.getRequestHeaders().getFirst("x-access-token")));
                    if (r.user == null) throw new Fail(401, "Your session has expired. Please sign in again.");
                }
                out = routes.get(key).handle(r);
            }
        } catch (Fail f) {
            out = error(code = f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = error(code = 500, "Server error: " + e);
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        r.language = String.valueOf(ex.getRequestHeaders().getFirst("x-access-language"));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            for (Part p : multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))) r.parts.put(p.name, p);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return;
        JsonElement json;
        try {
            json = new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new Fail(400, "The request body is not JSON");
        }
        if (json.isJsonObject()) r.body = json.getAsJsonObject();
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int from = start + delim.length + 2, next = indexOf(body, delim, from);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, from, headEnd - from, StandardCharsets.UTF_8);
                Part p = new Part();
                p.name = head.replaceAll("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) p.fileName = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                if (head.toLowerCase().contains("content-type:")) p.type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim();
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                parts.add(p);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Percent-decodes a path segment ("+" stays "+", as in a path). */
    private static String decode(String segment) {
        byte[] raw = segment.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '%' && i + 2 < raw.length) {
                out.write(Integer.parseInt(new String(raw, i + 1, 2, StandardCharsets.ISO_8859_1), 16));
                i += 2;
            } else out.write(raw[i]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        readAll(ex.getRequestBody());
        byte[] data = files.get(name);
        if (data == null && dataFiles.contains(name)) {
            data = makeFile(name);
            if (data != null) files.put(name, data);
        }
        if (data == null) {
            send(ex, 404, "application/json; charset=utf-8", GSON.toJson(error(404, "No file " + name)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = fileTypes.get(name);
        if (type == null) type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        send(ex, 200, type, data);
    }

    /** The placeholder content of a data file: a plain picture coloured by its name, or a short tone. */
    private static byte[] makeFile(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (name.endsWith(".png") || name.matches(".*\\.jpe?g")) {
            Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 96, 96);
            g.setColor(color.darker());
            g.fillRect(0, 64, 96, 32);
            g.dispose();
            ImageIO.write(img, name.endsWith(".png") ? "png" : "jpg", out);
        } else if (name.endsWith(".wav")) {
            int rate = 8000, n = rate / 2;
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            le(out, 36 + n, 4);
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            le(out, n, 4);
            for (int i = 0; i < n; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        } else return null;
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
