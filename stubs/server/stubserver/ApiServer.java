package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's API server (not to be had). A path answers with code 1 and the first of its
 * records whose params all equal the posted form's (null: absent), else with code 0.
 */
public class ApiServer {
  public static HttpServer start(String dataFile) throws IOException {
    Map<String, List<JsonObject>> data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), UTF_8),
        new TypeToken<Map<String, List<JsonObject>>>() {}.getType());
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      Map<String, String> form = new HashMap<>();
      for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
        String[] kv = pair.split("=", 2);
        if (kv.length == 2) form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
      }
      JsonObject reply = new JsonObject();
      reply.addProperty("code", 0);
      reply.addProperty("msg", "没有找到");
      for (JsonObject record : data.getOrDefault(exchange.getRequestURI().getPath().substring(1), List.of())) {
        boolean match = true;
        for (Map.Entry<String, JsonElement> param : record.getAsJsonObject("params").entrySet()) {
          match &= Objects.equals(param.getValue().isJsonNull() ? null : param.getValue().getAsString(), form.get(param.getKey()));
        }
        if (match) {
          reply.addProperty("code", 1);
          reply.addProperty("msg", "成功");
          record.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
          reply.remove("params");
          break;
        }
      }
      byte[] body = reply.toString().getBytes(UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }
}
