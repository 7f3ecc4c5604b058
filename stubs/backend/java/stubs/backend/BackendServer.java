// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that the tests and the start
// command run the app against (the real backend can't be had).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * The server. start() brings it up once (per class loader) on an ephemeral port and points the
 * app at it through the system property "ded.host", which DEDNetworkService.host reads when it
 * loads. Requests are routed on method and path; paths match in any case and with doubled or
 * trailing slashes, and a path segment written "*" in a route matches any one segment. Every
 * public *Routes class of this package registers its endpoints through route().
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final List<String> PATTERNS = new CopyOnWriteArrayList<>();
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static String host;

    private BackendServer() {
    }

    /**
     * Starts the server if it is not running, sets "ded.host" and returns that host
     * ("http://127.0.0.1:<port>/").
     */
    public static synchronized String start() {
        if (server == null) {
            registerAreas();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in cannot listen", e);
            }
            server.createContext("/", BackendServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it, so it is
            // started from a daemon thread: the server never keeps the JVM alive.
            Thread starter = new Thread(server::start, "backend-stand-in-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("ded.host", host);
        return host;
    }

    /**
     * Registers the handler for a method and path (as the app writes it, e.g. "/api/Store/GetAllCategories";
     * "*" stands for any one segment). A later registration of the same route replaces it.
     */
    public static void route(String method, String path, Handler handler) {
        String key = method.toUpperCase(Locale.ROOT) + " " + normalize(path);
        ROUTES.put(key, handler);
        if (key.contains("*") && !PATTERNS.contains(key)) {
            PATTERNS.add(key);
        }
    }

    /**
     * The platform version the check-version call answers for Android; forced updates must be
     * taken, others may wait.
     */
    public static void setPlatformVersion(String versionName, boolean forced) {
        Store.setPlatform("Android", versionName, forced);
    }

    /**
     * What the payment check answers: "unpaid" (the default), "paid" or "pending".
     */
    public static void setPaymentStatus(String status) {
        Store.setPaymentStatus(status);
    }

    /**
     * Every request received so far, as "METHOD /normalized/path", oldest first.
     */
    public static List<String> requests() {
        return REQUESTS;
    }

    /**
     * Lower case, no query, single slashes, a leading slash and no trailing one.
     */
    static String normalize(String path) {
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        StringBuilder normal = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                normal.append('/').append(part.toLowerCase(Locale.ROOT));
            }
        }
        return normal.length() == 0 ? "/" : normal.toString();
    }

    private static Handler find(String method, String path) {
        Handler handler = ROUTES.get(method + " " + path);
        if (handler != null) {
            return handler;
        }
        String[] parts = (method + " " + path).split("/");
        for (String pattern : PATTERNS) {
            String[] patternParts = pattern.split("/");
            if (patternParts.length != parts.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                match = patternParts[i].equals("*") || patternParts[i].equals(parts[i]);
            }
            if (match) {
                return ROUTES.get(pattern);
            }
        }
        return null;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            REQUESTS.add(request.method() + " " + request.path());
            Handler handler = find(request.method(), request.path());
            if (handler == null) {
                System.err.println("[backend stand-in] no route for " + request.method() + " " + exchange.getRequestURI());
                JsonObject message = new JsonObject();
                message.addProperty("Message", "No HTTP resource was found that matches the request URI '" + exchange.getRequestURI() + "'.");
                reply = Reply.json(404, message);
            } else {
                reply = handler.handle(request);
            }
        } catch (Exception e) {
            System.err.println("[backend stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed:");
            e.printStackTrace();
            JsonObject message = new JsonObject();
            message.addProperty("Message", "An error has occurred.");
            message.addProperty("ExceptionMessage", String.valueOf(e));
            reply = Reply.json(500, message);
        }
        byte[] bytes = reply.image != null ? reply.image : GSON.toJson(reply.body).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", reply.image != null ? "image/*" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Finds the *Routes classes of this package on the class path (directories and jars) and calls
     * register on each, in name order.
     */
    private static void registerAreas() {
        String packageName = BackendServer.class.getName().substring(0, BackendServer.class.getName().lastIndexOf('.'));
        String packagePath = packageName.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = BackendServer.class.getClassLoader().getResources(packagePath);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    String[] files = new File(URLDecoder.decode(root.getPath(), "UTF-8")).list();
                    for (String file : files == null ? new String[0] : files) {
                        names.add(file);
                    }
                } else if (root.getProtocol().equals("jar")) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(packagePath + "/") && entry.indexOf('/', packagePath.length() + 1) < 0) {
                            names.add(entry.substring(packagePath.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list the backend route classes", e);
        }
        List<String> areas = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("Routes.class") && !name.equals("Routes.class")) {
                areas.add(name.substring(0, name.length() - ".class".length()));
            }
        }
        for (String area : areas) {
            try {
                Class<?> type = Class.forName(packageName + "." + area, true, BackendServer.class.getClassLoader());
                if (Routes.class.isAssignableFrom(type)) {
                    ((Routes) type.getConstructor().newInstance()).register();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot register backend routes of " + area, e);
            }
        }
    }
}
