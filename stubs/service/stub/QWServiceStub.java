/*
 * Stand-in for the programme's web service (QWService), which cannot be had here. An HTTP server on
 * 127.0.0.1 that answers the app's six calls from its own data file, stubs/service/qw-service.json,
 * and keeps every record sent to it for as long as it runs. The app reaches it through the system
 * property qw.domain, set to url().
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

public class QWServiceStub {

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> registros = new ArrayList<>();

    /** Starts the server on the given port, or on a free one for 0. */
    public QWServiceStub(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "service", "qw-service.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        handle("/ficha", this::ficha);
        handle("/organizaciones", request -> ok("organizaciones", data.get("organizaciones")));
        handle("/ubigeo", request -> {
            JsonObject ubigeo = new JsonObject();
            for (String tabla : new String[]{"departamentos", "provincias", "distritos"}) {
                ubigeo.add(tabla, data.get(tabla));
            }
            return ok("data", ubigeo);
        });
        handle("/login", this::login);
        handle("/colegios", this::colegios);
        handle("/registro/insertar", this::insertar);
        server.start();
    }

    /** Base URL of the service, ending in "/" as Retrofit needs. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Copies of the records received so far, in arrival order. */
    public synchronized List<JsonObject> registros() {
        return new ArrayList<>(registros);
    }

    public void stop() {
        server.stop(0);
    }

    // The template of the requested process, with its questions.
    private JsonObject ficha(JsonObject request) {
        for (JsonElement ficha : data.getAsJsonArray("fichas")) {
            if (ficha.getAsJsonObject().get("iCodProceso").equals(request.get("iCodProceso"))) {
                JsonObject result = new JsonObject();
                result.add("ficha", ficha);
                result.add("preguntas", filter("preguntas", "iCodFicha", ficha.getAsJsonObject().get("iCodFicha")));
                return ok("data", result);
            }
        }
        return status(404);
    }

    private JsonObject login(JsonObject request) {
        JsonArray usuarios = filter("usuarios", "vcCodDocumento", request.get("vcCodDocumento"));
        return usuarios.size() == 0 ? status(404) : ok("data", usuarios.get(0));
    }

    private JsonObject colegios(JsonObject request) {
        return ok("colegios", filter("colegios", "cCodProvincia", request.get("cCodProvincia")));
    }

    // Keeps the record with its answers and stamps the time it arrived.
    private JsonObject insertar(JsonObject request) {
        if (!request.has("registro") || !request.get("registro").isJsonObject()) {
            return status(400);
        }
        JsonObject registro = request.getAsJsonObject("registro").deepCopy();
        registro.addProperty("dtFechaRegistro", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        synchronized (this) {
            registros.add(registro);
        }
        return ok("registro", registro);
    }

    private JsonArray filter(String tabla, String campo, JsonElement valor) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(tabla)) {
            if (row.getAsJsonObject().get(campo).equals(valor)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject reply = status(200);
        reply.add(key, value);
        return reply;
    }

    private static JsonObject status(int status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    private void handle(String path, Function<JsonObject, JsonObject> answer) {
        server.createContext(path, exchange -> {
            JsonElement request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            reply(exchange, answer.apply(request.isJsonObject() ? request.getAsJsonObject() : new JsonObject()));
        });
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
