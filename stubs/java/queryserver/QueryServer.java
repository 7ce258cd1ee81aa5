// Stand-in for the app's back-end query server (TerminalValidate, Q report classes, SaveBill, POSTFILE, media and update files) on 127.0.0.1:7001.
package queryserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Routes (paths and parameter names case-insensitive; the fields of a form-encoded POST body join the query's):
 * /TerminalValidate, /Q and /q?FReportClass=, the report classes of stubs/server/reports.sql that are endpoints of
 * their own (/GetTargetAddressList, /GetToken, ...),
 * POST /SaveBill, POST /POSTFILE?SysTag=&UploadDate=&FileName=, and GET of any other path: an uploaded file
 * (/<SysTag>/<yyyyMMdd>/<file>) or a file under stubs/server/files (the version file /update/dj.inf, the apk; <file>.b64 is
 * served decoded as <file>).
 * The data directory is the system property queryserver.dir (default stubs/server).
 */
public final class QueryServer {
    public static final int PORT = 7001;
    private static HttpServer server;
    private static ExecutorService pool;
    private static Db db;
    private static Path files, uploads;
    private static int starts;

    private QueryServer() { }

    /** Starts the server once (later calls do nothing) and returns its port. */
    public static synchronized int start() throws Exception {
        if (server != null) return PORT;
        Path dir = Paths.get(System.getProperty("queryserver.dir", "stubs/server")).toAbsolutePath();
        db = new Db(dir, "queryserver" + (++starts));
        files = dir.resolve("files");
        uploads = Files.createTempDirectory("queryserver-uploads");
        // it stands where the app's server name points (stubs/hosts: 127.0.0.1)
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("app.vendor.example"), PORT), 0);
        server.createContext("/", QueryServer::handle);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
        return PORT;
    }

    /** Stops the server and drops its database and uploaded files. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        db.close();
        delete(uploads.toFile());
        server = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("query server on 127.0.0.1:" + PORT);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String name = path.replaceAll("^/+|/+$", "");
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) params(new String(body, StandardCharsets.UTF_8)).forEach(p::putIfAbsent);
            if (name.equalsIgnoreCase("Q")) {
                reply(ex, 200, db.run(p.getOrDefault("FReportClass", ""), p));
            } else if (name.equalsIgnoreCase("SaveBill")) {
                reply(ex, 200, new Db.Answer(db.saveBill(new String(body, StandardCharsets.UTF_8)), "text/plain; charset=utf-8"));
            } else if (name.equalsIgnoreCase("POSTFILE")) {
                reply(ex, 200, new Db.Answer(store(p, type, body), "text/plain; charset=utf-8"));
            } else if (!name.contains("/") && db.has(name)) {
                reply(ex, 200, db.run(name, p));
            } else {
                File f = find(uploads.toFile(), path);
                if (f == null) f = find(files.toFile(), path);
                File b64 = f == null ? find(files.toFile(), path + ".b64") : null; // a binary media file kept as base64 text
                if (b64 != null) send(ex, 200, java.util.Base64.getMimeDecoder().decode(Files.readAllBytes(b64.toPath())), "application/octet-stream");
                else if (f == null) reply(ex, 404, new Db.Answer("Not Found", "text/plain; charset=utf-8"));
                else send(ex, 200, Files.readAllBytes(f.toPath()), "application/octet-stream");
            }
        } catch (Exception e) {
            reply(ex, 500, new Db.Answer(String.valueOf(e), "text/plain; charset=utf-8"));
        } finally {
            ex.close();
        }
    }

    /** Query parameters by case-insensitive name; the first occurrence wins; a value that is not valid URL encoding is kept as sent. */
    private static Map<String, String> params(String query) {
        Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (query == null) return p;
        for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = decode(e < 0 ? kv : kv.substring(0, e));
            if (!k.isEmpty()) p.putIfAbsent(k, e < 0 ? "" : decode(kv.substring(e + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** POSTFILE: the raw body, or the first part of a multipart/form-data body, goes to <SysTag>/<UploadDate>/<FileName>. */
    private static String store(Map<String, String> p, String type, byte[] body) throws IOException {
        String tag = p.getOrDefault("SysTag", ""), date = p.getOrDefault("UploadDate", ""), file = p.getOrDefault("FileName", "");
        for (String s : new String[] {tag, date, file})
            if (s.isEmpty() || s.contains("/") || s.contains("\\") || s.contains("..")) return "参数不正确";
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) body = firstPart(type, body);
        Path dir = uploads.resolve(tag).resolve(date);
        Files.createDirectories(dir);
        Files.write(dir.resolve(file), body);
        return "OK";
    }

    private static byte[] firstPart(String type, byte[] body) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) return body;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, sep, 0);
        if (start < 0) return body;
        int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (head < 0) return body;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), head + 4);
        return Arrays.copyOfRange(body, head + 4, end < 0 ? body.length : end);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The file under root at the given URL path, each segment matched case-insensitively. */
    private static File find(File root, String path) {
        File f = root;
        for (String seg : path.split("/")) {
            if (seg.isEmpty()) continue;
            String name = decode(seg);
            File[] kids = f.listFiles();
            if (kids == null || name.equals("..")) return null;
            f = null;
            for (File k : kids) if (k.getName().equalsIgnoreCase(name)) { f = k; break; }
            if (f == null) return null;
        }
        return f.isFile() ? f : null;
    }

    private static void reply(HttpExchange ex, int code, Db.Answer a) throws IOException {
        send(ex, code, a.body.getBytes(StandardCharsets.UTF_8), a.type);
    }

    private static void send(HttpExchange ex, int code, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    private static void delete(File f) {
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) delete(k);
        f.delete();
    }
}
