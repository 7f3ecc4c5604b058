// Stand-in for the app's backend: tracking a filed request by its code, and the workflow step
// actions that move it on afterwards (which role may take which action, and the state it leads to).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * A filed request is an item of Store.items(REQUESTS) as the submit route keeps it: the body the
 * app sent, its WorkflowRequest completed with RequestCode, Created, CurrentStep {Id, UniqueKey,
 * EnglishName, ArabicName}, ConsumerChoiceEmail, ConsumerChoiceMobile, Workflow {Id, Key, Name}
 * and History (entries with Step, Action, Created). GET api/request/?code= answers that
 * WorkflowRequest. take() takes a step action in a role, by the steps of backend/tracking.json.
 */
public class TrackingRoutes implements Routes {

    /**
     * The Store kind that holds the filed requests of every workflow.
     */
    public static final String REQUESTS = ComplaintRoutes.REQUESTS;

    /**
     * The role the app acts in.
     */
    public static final String APP_ROLE = "MOBILE_USER";

    private static final JsonObject DATA = Store.read("backend/tracking.json").getAsJsonObject();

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

    /**
     * Takes the action actionKey of the current step of the request filed as code, in role: only
     * when the step has that action and the action lists the role. The request moves to the
     * action's target step, and its history gains the step reached, the action, the role and, when
     * that step has an owner, the employee who holds the request now (TaskOwner). Returns whether
     * the action was taken.
     */
    public static boolean take(String code, String actionKey, String role) {
        JsonObject filed = find(code);
        if (filed == null) {
            return false;
        }
        synchronized (filed) {
            JsonObject workflowRequest = filed.getAsJsonObject("WorkflowRequest");
            String prefix = workflowRequest.get("RequestCode").getAsString().split("-")[0] + "_";
            String current = workflowRequest.getAsJsonObject("CurrentStep").get("UniqueKey").getAsString();
            JsonObject step = current.startsWith(prefix) ? DATA.getAsJsonObject("steps").getAsJsonObject(current.substring(prefix.length())) : null;
            JsonObject action = null;
            for (JsonElement candidate : step == null ? new JsonArray() : step.getAsJsonArray("Actions")) {
                if (candidate.getAsJsonObject().get("UniqueKey").getAsString().equals(actionKey) && mayTake(candidate.getAsJsonObject(), role)) {
                    action = candidate.getAsJsonObject();
                }
            }
            if (action == null) {
                return false;
            }
            String targetKey = action.get("Target").getAsString();
            JsonObject target = DATA.getAsJsonObject("steps").getAsJsonObject(targetKey);
            JsonObject reached = new JsonObject();
            reached.addProperty("Id", workflowRequest.getAsJsonObject("Workflow").get("Id").getAsString() + "/" + targetKey);
            reached.addProperty("UniqueKey", prefix + targetKey);
            reached.add("EnglishName", target.get("EnglishName"));
            reached.add("ArabicName", target.get("ArabicName"));
            JsonObject taken = new JsonObject();
            taken.addProperty("UniqueKey", prefix + actionKey);
            taken.add("EnglishName", action.get("EnglishName"));
            taken.add("ArabicName", action.get("ArabicName"));
            JsonObject entry = new JsonObject();
            entry.add("Step", reached.deepCopy());
            entry.add("Action", taken);
            entry.add("Role", DATA.getAsJsonObject("roles").getAsJsonObject(role).deepCopy());
            if (target.has("Owner")) {
                entry.add("TaskOwner", DATA.getAsJsonObject("employees").getAsJsonObject(target.get("Owner").getAsString()).deepCopy());
            }
            entry.addProperty("Created", LocalDateTime.now(ComplaintRoutes.DUBAI).format(ComplaintRoutes.CREATED));
            workflowRequest.add("CurrentStep", reached);
            workflowRequest.getAsJsonArray("History").add(entry);
            return true;
        }
    }

    private static boolean mayTake(JsonObject action, String role) {
        for (JsonElement allowed : action.getAsJsonArray("Roles")) {
            if (allowed.getAsString().equals(role)) {
                return true;
            }
        }
        return false;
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
