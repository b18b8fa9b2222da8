/*
 * Stand-in for a resource site's search API, which is an outside server: answers
 * "?wd=&pg=&t=" (the videos whose name holds wd, of type t, PAGE_SIZE a page, with the type list)
 * and "?ac=videolist&ids=" (those videos with their play lists) from the data set
 * stubs/configserver/search.json, in the JSON shape such sites use. "{host}" in the data becomes
 * the server's own address.
 */
package configserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SearchApiHandler implements HttpHandler {

    static final String DATA_FILE = "stubs/configserver/search.json";
    static final int PAGE_SIZE = 5;
    /** The fields a search list item carries; the detail carries them all. */
    private static final List<String> LIST_FIELDS = Arrays.asList(
            "vod_id", "vod_name", "type_id", "type_name", "vod_remarks", "vod_time");

    private final String host;

    SearchApiHandler(String host) {
        this.host = host;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(new File(DATA_FILE).toPath()),
                StandardCharsets.UTF_8).replace("{host}", host), JsonObject.class);
        JsonObject answer = "videolist".equals(query.get("ac")) ? detail(data, query) : search(data, query);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JsonObject search(JsonObject data, Map<String, String> query) {
        String word = query.getOrDefault("wd", "").trim();
        String type = query.getOrDefault("t", "").trim();
        int page = Math.max(1, toInt(query.get("pg"), 1));
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("list")) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("vod_name").getAsString().contains(word)
                    && (type.isEmpty() || type.equals(video.get("type_id").getAsString()))) {
                found.add(video);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            JsonObject item = new JsonObject();
            for (String field : LIST_FIELDS) {
                item.add(field, found.get(i).getAsJsonObject().get(field));
            }
            list.add(item);
        }
        JsonObject answer = answer(list);
        answer.addProperty("page", page);
        answer.addProperty("pagecount", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.addProperty("limit", String.valueOf(PAGE_SIZE));
        answer.addProperty("total", found.size());
        answer.add("class", data.getAsJsonArray("class"));
        return answer;
    }

    private static JsonObject detail(JsonObject data, Map<String, String> query) {
        List<String> ids = Arrays.asList(query.getOrDefault("ids", "").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("list")) {
            if (ids.contains(element.getAsJsonObject().get("vod_id").getAsString())) {
                list.add(element);
            }
        }
        return answer(list);
    }

    private static JsonObject answer(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("msg", "数据列表");
        answer.add("list", list);
        return answer;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static int toInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
