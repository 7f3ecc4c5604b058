// Stand-in for the app's backend: the endpoints the app calls while it starts (app token, sign-in,
// signed-in user, version check, lookup lists, store types, survey, random store review).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StartRoutes implements Routes {

    /**
     * Lifetime of the tokens handed out, in seconds (14 days).
     */
    static final int TOKEN_LIFETIME = 14 * 24 * 60 * 60 - 1;

    private static final Random RANDOM = new Random();
    private static final byte[] IMAGE = image();

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Authorization/AppToken", StartRoutes::appToken);
        BackendServer.route("POST", "/token", StartRoutes::token);
        BackendServer.route("GET", "/api/Authorization/GetLoggedInUser", StartRoutes::loggedInUser);
        BackendServer.route("GET", "/api/shared/Getplatform", StartRoutes::platform);
        // lookups?lookupCode=<code>&type=<n>, lookups/Get?id=<code>, lookups/<code> (GetCategories
        // and GetAreas are lookup codes too).
        BackendServer.route("GET", "/api/lookups", request -> lookup(request, request.query("lookupCode")));
        BackendServer.route("GET", "/api/lookups/Get", request -> lookup(request, request.query("id")));
        BackendServer.route("GET", "/api/lookups/*", request -> lookup(request, request.segment(2)));
        BackendServer.route("GET", "/api/Store/GetAllCategories", StartRoutes::storeTypes);
        BackendServer.route("GET", "/api/Survey/CheckOpenSiteSurveyForMenu", StartRoutes::openSurvey);
        BackendServer.route("GET", "/api/Store/GetRandomStoreWithReviews", StartRoutes::randomStore);
        // The pictures the data names (Content/images/<kind>/<file>): one plain placeholder.
        BackendServer.route("GET", "/Content/images/*/*", request -> Reply.image(IMAGE));
    }

    /**
     * The app's own credentials ({"UserName", "Password"}) for the app token, in the envelope; a
     * wrong pair gets a nonzero code and a token reply without access_token.
     */
    static Reply appToken(Request request) {
        JsonObject body = object(request.json());
        String client = string(body, "UserName");
        if (Store.checkAppClient(client, string(body, "Password"))) {
            return Reply.ok(token(Store.issueAppToken(client)));
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "invalid_client");
        error.addProperty("error_description", "The client credentials are invalid.");
        return Reply.json(200, Reply.envelope(1, "The client credentials are invalid.", error));
    }

    /**
     * Password grant (form username, password, grant_type=password): the token reply; wrong
     * credentials get 200 with the grant error and no access_token (what LoginPresenter reads as a
     * refused login), another grant type 400.
     */
    static Reply token(Request request) {
        if (!"password".equals(request.form("grant_type"))) {
            return Reply.json(400, grantError("unsupported_grant_type", "The grant type is not supported."));
        }
        String userName = request.form("username");
        if (!Store.checkUser(userName, request.form("password"))) {
            return Reply.json(200, grantError("invalid_grant", "The user name or password is incorrect."));
        }
        return Reply.json(200, token(Store.issueToken(userName)));
    }

    /**
     * The profile of the user whose token the request carries, with its AddressList (empty until
     * an address is added).
     */
    static Reply loggedInUser(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject profile = Store.profile(user).deepCopy();
        if (!profile.has("AddressList")) {
            profile.add("AddressList", new JsonArray());
        }
        return Reply.ok(profile);
    }

    /**
     * The published version of ?platform=.
     */
    static Reply platform(Request request) {
        JsonObject platform = Store.platform(request.query("platform"));
        if (platform == null) {
            return Reply.failure(1, "Unknown platform: " + request.query("platform"));
        }
        return Reply.ok(platform);
    }

    /**
     * A lookup list, only the rows of ?type= when given, with its display names in the language of
     * the CultureNeutralCode header (English by default).
     */
    static Reply lookup(Request request, String code) {
        JsonArray list = code == null ? null : Store.lookup(code);
        if (list == null) {
            return Reply.failure(1, "Unknown lookup: " + code);
        }
        String type = request.query("type");
        JsonArray rows = new JsonArray();
        for (JsonElement element : list) {
            JsonObject row = element.getAsJsonObject();
            if (type != null && !type.isEmpty() && row.has("Type") && !row.get("Type").getAsString().equals(type)) {
                continue;
            }
            rows.add(localize(row, request));
        }
        return Reply.ok(rows);
    }

    /**
     * The store categories, as one group.
     */
    static Reply storeTypes(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonElement category : Store.lookup("store_categories")) {
            categories.add(localize(category.getAsJsonObject(), request));
        }
        JsonObject group = new JsonObject();
        group.add("ItemCategories", categories);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return Reply.ok(groups);
    }

    /**
     * The first open survey, or no data when none is open.
     */
    static Reply openSurvey(Request request) {
        synchronized (Store.surveys()) {
            for (JsonObject survey : Store.surveys()) {
                if (survey.has("IsOpen") && survey.get("IsOpen").getAsBoolean()) {
                    return Reply.ok(survey.deepCopy());
                }
            }
        }
        return Reply.ok(null);
    }

    /**
     * A store picked at random among the shown stores that have reviews; no data when there is none.
     */
    static Reply randomStore(Request request) {
        List<JsonObject> reviewed = new ArrayList<>();
        synchronized (Store.stores()) {
            for (JsonObject store : Store.stores().values()) {
                boolean hidden = store.has("IsHidden") && store.get("IsHidden").getAsBoolean();
                if (!hidden && store.has("ReviewsList") && store.get("ReviewsList").isJsonArray()
                        && store.getAsJsonArray("ReviewsList").size() > 0) {
                    reviewed.add(store.deepCopy());
                }
            }
        }
        if (reviewed.isEmpty()) {
            return Reply.ok(null);
        }
        return Reply.ok(forReply(reviewed.get(RANDOM.nextInt(reviewed.size()))));
    }

    /**
     * A copy of a store whose reviews carry their age in hours ("Hours"), worked out from "Created".
     */
    static JsonObject forReply(JsonObject store) {
        JsonObject copy = store.deepCopy();
        if (copy.has("ReviewsList") && copy.get("ReviewsList").isJsonArray()) {
            for (JsonElement review : copy.getAsJsonArray("ReviewsList")) {
                JsonObject row = review.getAsJsonObject();
                String created = string(row, "Created");
                if (created != null) {
                    row.addProperty("Hours", Duration.between(LocalDateTime.parse(created), LocalDateTime.now()).toHours());
                }
            }
        }
        return copy;
    }

    /**
     * DisplayName from NameEn/NameAr, CategoryName from CategoryNameEN/CategoryNameAR, by the
     * request's CultureNeutralCode ("ar" or else English).
     */
    static JsonObject localize(JsonObject row, Request request) {
        boolean arabic = "ar".equalsIgnoreCase(request.header("CultureNeutralCode"));
        if (row.has("NameEn")) {
            row.add("DisplayName", row.get(arabic ? "NameAr" : "NameEn"));
        }
        if (row.has("CategoryNameEN")) {
            row.add("CategoryName", row.get(arabic ? "CategoryNameAR" : "CategoryNameEN"));
        }
        return row;
    }

    static JsonObject token(String accessToken) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", TOKEN_LIFETIME);
        return token;
    }

    static JsonObject grantError(String error, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("error_description", description);
        return reply;
    }

    static JsonObject object(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] image() {
        try (InputStream in = StartRoutes.class.getClassLoader().getResourceAsStream("backend/image.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend/image.png", e);
        }
    }
}
