/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) over stubs/server/data.json. Every call takes a JSON body, reads the
 * caller from the "token" header and answers {"success", "resultObj", "resultView"}.
 * Tests start it in-process; alone: see README.md.
 */
package com.renrano.gb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    public static final int PORT = 8088;
    private final HttpServer mHttpServer;
    private final JsonObject mData;
    private final Map<String, JsonObject> mUsersByToken = new HashMap<>();

    public StubServer() throws IOException {
        try (FileReader reader = new FileReader("stubs/server/data.json")) {
            mData = JsonParser.parseReader(reader).getAsJsonObject();
        }
        mHttpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        mHttpServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new StubServer().start();
    }

    public void start() {
        mHttpServer.start();
    }

    public void stop() {
        mHttpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject user = mUsersByToken.get(exchange.getRequestHeaders().getFirst("token"));
            envelope.add("resultObj", answer(exchange.getRequestURI().getPath(), body, user));
            envelope.addProperty("success", true);
        } catch (IllegalStateException e) {
            envelope.addProperty("success", false);
            envelope.addProperty("resultView", e.getMessage());
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonElement answer(String path, JsonObject body, JsonObject user) {
        switch (path) {
            case "/login":
                for (JsonElement element : mData.getAsJsonArray("users")) {
                    JsonObject account = element.getAsJsonObject();
                    if (account.get("account").equals(body.get("account")) && account.get("password").equals(body.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        mUsersByToken.put(token, account);
                        JsonObject result = account.deepCopy();
                        result.remove("password");
                        result.addProperty("token", token);
                        return result;
                    }
                }
                throw new IllegalStateException("Wrong account or password");
            case "/identify/price":
                for (JsonElement element : mData.getAsJsonArray("prices")) {
                    JsonObject price = element.getAsJsonObject();
                    if (price.get("productCode").equals(body.get("productCode")) && price.get("type").equals(body.get("type"))) {
                        JsonObject result = new JsonObject();
                        result.add("userType", loggedIn(user).get("type"));
                        result.add("memberView", price.get("memberView"));
                        return result;
                    }
                }
                throw new IllegalStateException("No price for this product");
            case "/goods/search":
                return page(searchGoods(body), body);
            case "/moments":
                return page(moments(body.get("productId"), user), body);
            case "/admire":
                JsonElement custNo = loggedIn(user).get("custNo");
                JsonObject moment = find("moments", body.get("productId"));
                JsonArray likedBy = moment.getAsJsonArray("likedBy");
                int likes = moment.get("likes").getAsInt();
                if (likedBy.remove(custNo)) {
                    likes--;
                } else {
                    likedBy.add(custNo);
                    likes++;
                }
                moment.addProperty("likes", likes);
                return null;
            default:
                throw new IllegalStateException("Unknown call " + path);
        }
    }

    private static JsonObject loggedIn(JsonObject user) {
        if (user == null)
            throw new IllegalStateException("Please log in");
        return user;
    }

    private JsonObject find(String table, JsonElement productId) {
        for (JsonElement element : mData.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get("productId").equals(productId))
                return element.getAsJsonObject();
        }
        throw new IllegalStateException("Not found: " + productId);
    }

    /**
     * Goods whose name holds "word", that carry "tag", or whose id is among "ids" (all goods when
     * none is given), in the order of "sortRule"; the data file lists them in comprehensive order.
     */
    private List<JsonElement> searchGoods(JsonObject body) {
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("goods")) {
            JsonObject good = element.getAsJsonObject();
            if (body.has("word") && !good.get("name").getAsString().toLowerCase().contains(body.get("word").getAsString().toLowerCase()))
                continue;
            if (body.has("tag") && !good.getAsJsonArray("tags").contains(body.get("tag")))
                continue;
            if (body.has("ids") && !body.getAsJsonArray("ids").contains(good.get("productId")))
                continue;
            goods.add(good);
        }
        switch (body.get("sortRule").getAsString()) {
            case "LATEST":
                goods.sort(Comparator.comparingInt((JsonElement good) -> good.getAsJsonObject().get("time").getAsInt()).reversed());
                break;
            case "HIGHEST_PRICE":
                goods.sort(Comparator.comparingDouble((JsonElement good) -> good.getAsJsonObject().get("price").getAsDouble()).reversed());
                break;
            case "LOWEST_PRICE":
                goods.sort(Comparator.comparingDouble(good -> good.getAsJsonObject().get("price").getAsDouble()));
                break;
        }
        return goods;
    }

    /**
     * The moments of an event, each with doLike for the caller and, as its tag, the first event
     * it belongs to.
     */
    private List<JsonElement> moments(JsonElement eventId, JsonObject user) {
        List<JsonElement> moments = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("moments")) {
            JsonObject moment = element.getAsJsonObject();
            JsonArray events = moment.getAsJsonArray("events");
            if (!events.contains(eventId))
                continue;
            JsonObject result = moment.deepCopy();
            result.addProperty("doLike", user != null && moment.getAsJsonArray("likedBy").contains(user.get("custNo")));
            result.add("tags", find("events", events.get(0)));
            moments.add(result);
        }
        return moments;
    }

    private static JsonObject page(List<JsonElement> items, JsonObject body) {
        int pageSize = body.get("pageSize").getAsInt();
        int currentPage = body.get("currentPage").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (currentPage - 1) * pageSize; i < Math.min(items.size(), currentPage * pageSize); i++)
            list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("currentPage", currentPage);
        page.addProperty("totalPage", (items.size() + pageSize - 1) / pageSize);
        return page;
    }
}
