/*
 * Stand-in for the academy's portal server (its app_dashboard/JSONn/ pages), which can't be had
 * here. It runs on the JDK's HttpServer at the address in Common.PORTAL. A GET of NAME.php lists
 * the rows of table NAME in stubs/portal/portal.json whose fields equal the request's parameters;
 * marksdata.php and notesimg.php store what they are sent; any other path serves a file from
 * stubs/portal/files. Each answer waits delay ms first.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrera.academy.Common;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PortalServer {

    public static final File UPLOADS = new File("target/portal/uploads");
    private static final File DIR = new File("stubs/portal");
    private static HttpServer server;
    private static Map<String, List<Map<String, String>>> tables;
    public static volatile long delay;

    /**
     * Brings the portal up once; a portal already bound to the address in this JVM is kept.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        tables = new Gson().fromJson(Files.readString(new File(DIR, "portal.json").toPath()),
                new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
        URI portal = URI.create(Common.PORTAL);
        try {
            server = HttpServer.create(new InetSocketAddress(portal.getHost(), portal.getPort()), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext(portal.getPath(), PortalServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String page = exchange.getRequestURI().getPath().substring(URI.create(Common.PORTAL).getPath().length());
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> posted = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String table = page.replace(".php", "");
        byte[] answer;
        int status = 200;
        if (page.equals("marksdata.php")) {
            answer = marks(posted);
        } else if (page.equals("notesimg.php")) {
            answer = notes(posted);
        } else if (page.endsWith(".php") && tables.containsKey(table)) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : tables.get(table)) {
                if (row.entrySet().containsAll(params.entrySet())) {
                    rows.add(row);
                }
            }
            answer = new Gson().toJson(rows).replace("{portal}", Common.PORTAL).getBytes(StandardCharsets.UTF_8);
        } else if (!page.contains("..") && new File(DIR, "files/" + page).isFile()) {
            answer = Files.readAllBytes(new File(DIR, "files/" + page).toPath());
        } else {
            status = 404;
            answer = ("No page " + page).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * Stores a quiz's score under the name of the chapter that tid names, dated today.
     */
    private static byte[] marks(Map<String, String> posted) {
        String testname = posted.get("tid");
        for (Map<String, String> chapter : tables.get("chapter")) {
            if (chapter.get("id").equals(posted.get("tid"))) {
                testname = chapter.get("chapter");
            }
        }
        List<Map<String, String>> marks = tables.get("marks");
        marks.add(row("id", "" + (marks.size() + 1), "testname", testname, "marks", posted.get("marks"),
                "tdate", LocalDate.now().toString(), "userId", posted.get("userId")));
        return "Marks Saved".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Stores an uploaded notes image in UPLOADS and its row in the notes table.
     */
    private static byte[] notes(Map<String, String> posted) throws IOException {
        List<Map<String, String>> notes = tables.get("notes");
        String file = (notes.size() + 1) + ".jpg";
        UPLOADS.mkdirs();
        Files.write(new File(UPLOADS, file).toPath(), Base64.getMimeDecoder().decode(posted.get("image_path")));
        notes.add(row("id", "" + (notes.size() + 1), "notes", posted.get("image_name"), "image", file,
                "classs", posted.get("classs"), "descr", posted.get("descr"), "ndate", LocalDate.now().toString()));
        return "Image Uploaded Successfully".getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> row(String... pairs) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
