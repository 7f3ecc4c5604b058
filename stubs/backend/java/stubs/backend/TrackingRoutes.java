// Stand-in for the app's backend: tracking a filed request by its code.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A filed request is an item of Store.items(REQUESTS) as the submit route keeps it: the body the
 * app sent, its WorkflowRequest completed with RequestCode, Created, CurrentStep {Id, UniqueKey,
 * EnglishName, ArabicName}, ConsumerChoiceEmail, ConsumerChoiceMobile, Workflow {Id, Key, Name}
 * and History (entries with Step, Action, Created). GET api/request/?code= answers that
 * WorkflowRequest.
 */
public class TrackingRoutes implements Routes {

    /**
     * The Store kind that holds the filed requests of every workflow.
     */
    private static final String REQUESTS = ComplaintRoutes.REQUESTS;

    @Override
    public void register() {
        BackendServer.route("GET", "/api/request", TrackingRoutes::track);
    }

    /**
     * ?code= (any case): the filed request's WorkflowRequest; no data for an unknown code.
     */
    static Reply track(Request request) {
        JsonObject filed = find(request.query("code"));
        if (filed == null) {
            return Reply.failure(1, "No request has the code " + request.query("code"));
        }
        JsonObject data = new JsonObject();
        synchronized (filed) {
            data.add("WorkflowRequest", filed.getAsJsonObject("WorkflowRequest").deepCopy());
        }
        return Reply.ok(data);
    }

    private static JsonObject find(String code) {
        if (code == null) {
            return null;
        }
        synchronized (Store.items(REQUESTS)) {
            for (JsonObject filed : Store.items(REQUESTS)) {
                JsonElement filedCode = filed.getAsJsonObject("WorkflowRequest").get("RequestCode");
                if (filedCode != null && code.equalsIgnoreCase(filedCode.getAsString())) {
                    return filed;
                }
            }
        }
        return null;
    }
}
