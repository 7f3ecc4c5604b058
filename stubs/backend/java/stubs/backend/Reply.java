// Stand-in for the app's backend: an HTTP answer (status and JSON body).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * A status and a JSON body (or an image file). Most endpoints answer the envelope the app reads
 * as APIResponse:
 * {"AdditionalInfo": ..., "Response": {"Code", "Description", "InnerException", "IsValid", "Type"},
 * "Data": ...}, where Code 0 means success.
 */
public final class Reply {

    final int status;
    final JsonElement body;
    final byte[] image;

    private Reply(int status, JsonElement body) {
        this(status, body, null);
    }

    private Reply(int status, JsonElement body, byte[] image) {
        this.status = status;
        this.body = body;
        this.image = image;
    }

    /**
     * 200 with an image file.
     */
    public static Reply image(byte[] image) {
        return new Reply(200, null, image);
    }

    /**
     * A body written as it is (objects go through Gson).
     */
    public static Reply json(int status, Object body) {
        return new Reply(status, body instanceof JsonElement ? (JsonElement) body : BackendServer.GSON.toJsonTree(body));
    }

    /**
     * 200 with the success envelope around data.
     */
    public static Reply ok(Object data) {
        return json(200, envelope(0, "Success", data));
    }

    /**
     * 200 with an envelope whose nonzero code the app turns into an error.
     */
    public static Reply failure(int code, String description) {
        return json(200, envelope(code, description, null));
    }

    /**
     * 401 for a request that needs a signed-in user and carries no known token.
     */
    public static Reply unauthorized() {
        return json(401, envelope(401, "Authorization has been denied for this request.", null));
    }

    public static JsonObject envelope(int code, String description, Object data) {
        JsonObject response = new JsonObject();
        response.addProperty("Code", code);
        response.addProperty("Description", description);
        response.add("InnerException", JsonNull.INSTANCE);
        response.addProperty("IsValid", code == 0);
        response.addProperty("Type", 0);
        JsonObject envelope = new JsonObject();
        envelope.add("AdditionalInfo", JsonNull.INSTANCE);
        envelope.add("Response", response);
        envelope.add("Data", data instanceof JsonElement ? (JsonElement) data : BackendServer.GSON.toJsonTree(data));
        return envelope;
    }
}
