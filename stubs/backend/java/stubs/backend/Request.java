// Stand-in for the app's backend: what one HTTP request carries, read for the route code.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method, path segments, query, headers and body of a request. Query and form names are matched
 * without regard to case, as the server binds them.
 */
public final class Request {

    private final HttpExchange exchange;
    private final String method;
    private final String path;
    private final List<String> segments = new ArrayList<>();
    private final Map<String, String> query;
    private final String body;
    private Map<String, String> form;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = exchange.getRequestURI().getRawPath();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty()) {
                segments.add(decode(part));
            }
        }
        this.path = BackendServer.normalize(rawPath);
        this.query = parse(exchange.getRequestURI().getRawQuery());
        this.body = read(exchange.getRequestBody());
    }

    public String method() {
        return method;
    }

    /**
     * The path in the form routes are keyed by: lower case, single slashes, no trailing slash.
     */
    public String path() {
        return path;
    }

    /**
     * A path segment as sent (decoded, case kept); null past the end.
     */
    public String segment(int index) {
        return index < segments.size() ? segments.get(index) : null;
    }

    /**
     * A query value; "" for a name sent without a value, null when absent.
     */
    public String query(String name) {
        return query.get(name.toLowerCase(Locale.ROOT));
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String body() {
        return body;
    }

    /**
     * The body parsed as JSON (JsonNull when empty).
     */
    public JsonElement json() {
        return new JsonParser().parse(body);
    }

    /**
     * A field of a form-encoded body; null when absent.
     */
    public String form(String name) {
        if (form == null) {
            form = parse(body);
        }
        return form.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * The user whose token the Authorization header carries ("bearer <token>" or the bare token),
     * or null when there is none or the token is unknown.
     */
    public String user() {
        String authorization = header("Authorization");
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        return Store.userForToken(token);
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            values.put(name.toLowerCase(Locale.ROOT), value);
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), "UTF-8");
    }
}
