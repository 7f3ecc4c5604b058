// Stand-in for the app's backend: its in-memory state (lookup lists and settings from the data
// file, users and tokens, stores, and whatever the app posts).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * All state of the backend, shared by every route class. Lookup lists, app clients, platform
 * versions and surveys come from backend/lookups.json, stores from backend/stores.json (both on the
 * class path); users, tokens and posted items start empty and live as long as the JVM.
 *
 * Values handed out by items, stores and surveys are the live collections: a caller that changes
 * them changes what later requests see (synchronize on the collection while iterating).
 */
public final class Store {

    private static final Map<String, JsonArray> LOOKUPS = new HashMap<>();
    private static final Map<String, String> APP_CLIENTS = new HashMap<>();
    private static final Map<String, JsonObject> PLATFORMS = new HashMap<>();
    private static final List<JsonObject> SURVEYS = Collections.synchronizedList(new ArrayList<JsonObject>());
    private static final Map<String, JsonObject> STORES = Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>());

    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, JsonObject> PROFILES = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, String> APP_TOKENS = new HashMap<>();
    private static final Map<String, List<JsonObject>> ITEMS = new HashMap<>();
    private static final Map<String, Integer> COUNTERS = new HashMap<>();
    private static String paymentStatus = "unpaid";

    static {
        JsonObject data = read("backend/lookups.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("lookups").entrySet()) {
            LOOKUPS.put(key(list.getKey()), list.getValue().getAsJsonArray());
        }
        for (JsonElement client : data.getAsJsonArray("appClients")) {
            APP_CLIENTS.put(client.getAsJsonObject().get("UserName").getAsString(),
                    client.getAsJsonObject().get("Password").getAsString());
        }
        for (JsonElement platform : data.getAsJsonArray("platforms")) {
            PLATFORMS.put(key(platform.getAsJsonObject().get("Platform").getAsString()), platform.getAsJsonObject());
        }
        for (JsonElement survey : data.getAsJsonArray("surveys")) {
            SURVEYS.add(survey.getAsJsonObject());
        }
        for (JsonElement store : read("backend/stores.json").getAsJsonArray()) {
            STORES.put(store.getAsJsonObject().get("place_id").getAsString(), store.getAsJsonObject());
        }
    }

    private Store() {
    }

    // ---- lookups and settings -------------------------------------------------------------

    /**
     * A copy of the lookup list under code (any case), or null for an unknown code.
     */
    public static synchronized JsonArray lookup(String code) {
        JsonArray list = LOOKUPS.get(key(code));
        return list == null ? null : list.deepCopy();
    }

    public static synchronized boolean checkAppClient(String name, String password) {
        return name != null && password != null && password.equals(APP_CLIENTS.get(name));
    }

    /**
     * A copy of the published version of a platform ("Android", "iOS"; any case): Platform,
     * VersionName, IsForced ("1" forced, "0" may wait). Null for an unknown platform.
     */
    public static synchronized JsonObject platform(String name) {
        JsonObject platform = name == null ? null : PLATFORMS.get(key(name));
        return platform == null ? null : platform.deepCopy();
    }

    public static synchronized void setPlatform(String name, String versionName, boolean forced) {
        JsonObject platform = new JsonObject();
        platform.addProperty("Platform", name);
        platform.addProperty("VersionName", versionName);
        platform.addProperty("IsForced", forced ? "1" : "0");
        PLATFORMS.put(key(name), platform);
    }

    /**
     * The site surveys (ID, Title, IsOpen), live.
     */
    public static List<JsonObject> surveys() {
        return SURVEYS;
    }

    /**
     * The stores in the shape of the app's storeRating Store, keyed by place_id, live.
     */
    public static Map<String, JsonObject> stores() {
        return STORES;
    }

    /**
     * "unpaid" until a test sets another status ("paid", "pending").
     */
    public static synchronized String paymentStatus() {
        return paymentStatus;
    }

    public static synchronized void setPaymentStatus(String status) {
        paymentStatus = status;
    }

    // ---- users and tokens -----------------------------------------------------------------

    /**
     * Adds a user (user names match in any case). The profile is what GetLoggedInUser answers; it
     * gets an Id and the UserName when it has none, and never keeps a Password.
     */
    public static synchronized void registerUser(String userName, String password, JsonObject profile) {
        JsonObject stored = profile.deepCopy();
        stored.remove("Password");
        if (!stored.has("Id") || stored.get("Id").isJsonNull()) {
            stored.addProperty("Id", UUID.randomUUID().toString());
        }
        if (!stored.has("UserName") || stored.get("UserName").isJsonNull()) {
            stored.addProperty("UserName", userName);
        }
        PASSWORDS.put(key(userName), password);
        PROFILES.put(key(userName), stored);
    }

    public static synchronized boolean hasUser(String userName) {
        return userName != null && PASSWORDS.containsKey(key(userName));
    }

    /** Whether a registered user's profile has this MobileNumber. */
    public static synchronized boolean hasMobileNumber(String mobileNumber) {
        for (JsonObject profile : PROFILES.values()) {
            if (mobileNumber != null && mobileNumber.equals(StartRoutes.string(profile, "MobileNumber"))) {
                return true;
            }
        }
        return false;
    }

    public static synchronized boolean checkUser(String userName, String password) {
        return userName != null && password != null && password.equals(PASSWORDS.get(key(userName)));
    }

    public static synchronized void setPassword(String userName, String password) {
        PASSWORDS.put(key(userName), password);
    }

    /**
     * Moves a user to another user name (keeping password and profile); tokens issued to the old
     * name no longer sign in.
     */
    public static synchronized void renameUser(String userName, String newUserName) {
        PASSWORDS.put(key(newUserName), PASSWORDS.remove(key(userName)));
        JsonObject profile = PROFILES.remove(key(userName));
        profile.addProperty("UserName", newUserName);
        PROFILES.put(key(newUserName), profile);
    }

    /**
     * The user's profile, live (changes stick), or null for an unknown user.
     */
    public static synchronized JsonObject profile(String userName) {
        return userName == null ? null : PROFILES.get(key(userName));
    }

    /**
     * A fresh token for the user.
     */
    public static synchronized String issueToken(String userName) {
        String token = newToken();
        TOKENS.put(token, userName);
        return token;
    }

    /**
     * A fresh app token (the one sent as "AppAuthorization: app <token>") for the app client.
     */
    public static synchronized String issueAppToken(String client) {
        String token = newToken();
        APP_TOKENS.put(token, client);
        return token;
    }

    /**
     * The app client an app token was issued to, or null.
     */
    public static synchronized String clientForAppToken(String token) {
        return APP_TOKENS.get(token);
    }

    /**
     * The registered user a token was issued to, or null (unknown token, or an app token).
     */
    public static synchronized String userForToken(String token) {
        String userName = TOKENS.get(token);
        return hasUser(userName) ? userName : null;
    }

    // ---- what the app posts ---------------------------------------------------------------

    /**
     * The items of one kind ("complaints", "reviews", "carts", "orders", "budgets", "addresses"...),
     * live; created empty on first use.
     */
    public static synchronized List<JsonObject> items(String kind) {
        List<JsonObject> list = ITEMS.get(kind);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<JsonObject>());
            ITEMS.put(kind, list);
        }
        return list;
    }

    /**
     * 1, 2, 3... for each kind.
     */
    public static synchronized int nextId(String kind) {
        Integer last = COUNTERS.get(kind);
        int next = last == null ? 1 : last + 1;
        COUNTERS.put(kind, next);
        return next;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    /**
     * Reads a JSON data file of the stand-in from the class path. The parser is lenient, so the
     * files may start with // comments.
     */
    static JsonElement read(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("Backend data file not on the class path: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }
}
