// Stand-in for the app's backend: the request workflows (workflow by key, startup step action, the
// actions a role may take and the state they lead to) and the tracking of a kept request by its code.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Workflows come from backend/tracking.json. A kept request (an item of one of KINDS, as the
 * submit routes keep it: the body the app sent, with "RequestCode" and "Created") holds its state
 * as "CurrentStep" (the step's UniqueKey) and "History" (one entry per action taken). start()
 * takes the startup action for it as the app's role; take() takes any action a role may take.
 */
public class TrackingRoutes implements Routes {

    /**
     * The kinds of kept requests that a code is looked up in.
     */
    static final String[] KINDS = {"complaints", "inquiries", "comments", "business_complaints", "business_inquiries"};

    /**
     * The role the app acts in.
     */
    public static final String APP_ROLE = "MOBILE_USER";

    private static final JsonObject DATA = read("backend/tracking.json");

    @Override
    public void register() {
        BackendServer.route("GET", "/api/request", TrackingRoutes::track);
        BackendServer.route("GET", "/api/workflow", TrackingRoutes::workflow);
        BackendServer.route("GET", "/api/workflow/GetStartupStepAction", TrackingRoutes::startupStepAction);
    }

    /**
     * ?code= : the kept request's WorkflowRequest (code, state, dates, history, the contacts its
     * participant chose); no data for an unknown code.
     */
    static Reply track(Request request) {
        String code = request.query("code");
        JsonObject item = find(code);
        if (item == null) {
            return Reply.failure(1, "No request has the code " + code);
        }
        JsonObject view = new JsonObject();
        synchronized (item) {
            if (!item.has("CurrentStep")) {
                start(item);
            }
            JsonObject participant = object(object(item.get("RequestDetails")).get("ParticipantDetails"));
            view.add("RequestCode", item.get("RequestCode"));
            view.add("Workflow", summary(workflowOf(item)));
            view.add("ConsumerChoiceEmail", participant.get("Email"));
            view.add("ConsumerChoiceMobile", participant.get("MobileNumber"));
            view.add("CurrentStep", summary(step(string(item, "CurrentStep"))));
            view.add("Created", item.get("Created"));
            view.add("History", item.get("History").deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("WorkflowRequest", view);
        return Reply.ok(data);
    }

    /**
     * ?key= : the workflow (Id, UniqueKey, names).
     */
    static Reply workflow(Request request) {
        JsonObject workflow = workflowByKey(request.query("key"));
        if (workflow == null) {
            return Reply.failure(1, "Unknown workflow: " + request.query("key"));
        }
        return Reply.ok(summary(workflow));
    }

    /**
     * ?workflowId= : the action of the workflow's first step that the app's role may take, with the
     * step it leads to and that step's actions.
     */
    static Reply startupStepAction(Request request) {
        JsonObject workflow = workflowById(request.query("workflowId"));
        if (workflow == null) {
            return Reply.failure(1, "Unknown workflow: " + request.query("workflowId"));
        }
        JsonObject action = allowed(firstStep(), APP_ROLE);
        if (action == null) {
            return Reply.failure(1, "No startup action for " + APP_ROLE);
        }
        return Reply.ok(action(workflow, firstStep(), action, true));
    }

    /**
     * Starts the workflow of a kept request (named by its WorkflowRequest.WorkflowKey) at the first
     * step and takes the startup action as the app's role: the request gets "Created" (now, if it
     * has none), "CurrentStep" and "History". The submit routes call it on what they keep.
     */
    public static void start(JsonObject item) {
        synchronized (item) {
            if (!item.has("Created") || item.get("Created").isJsonNull()) {
                item.addProperty("Created", now());
            }
            item.addProperty("CurrentStep", firstStep().get("UniqueKey").getAsString());
            item.add("History", new JsonArray());
            JsonObject action = allowed(firstStep(), APP_ROLE);
            take(item, action.get("UniqueKey").getAsString(), APP_ROLE);
        }
    }

    /**
     * Takes an action of the request's current step in a role: only when the action is one of that
     * step's and lists the role. The request moves to the action's target step, and the history
     * gains the action, the step reached, who took it and, when that step has an owner, the
     * employee who holds it now. Returns whether the action was taken.
     */
    public static boolean take(JsonObject item, String actionKey, String role) {
        synchronized (item) {
            JsonObject from = step(string(item, "CurrentStep"));
            JsonObject action = null;
            for (JsonElement candidate : from.getAsJsonArray("Actions")) {
                if (candidate.getAsJsonObject().get("UniqueKey").getAsString().equals(actionKey)) {
                    action = candidate.getAsJsonObject();
                }
            }
            if (action == null || !mayTake(action, role)) {
                return false;
            }
            JsonObject to = step(action.get("Target").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("Action", summary(action));
            entry.add("Step", summary(to));
            entry.add("Role", DATA.getAsJsonObject("roles").get(role).deepCopy());
            if (!to.get("Owner").isJsonNull()) {
                entry.add("TaskOwner", DATA.getAsJsonObject("employees").get(to.get("Owner").getAsString()).deepCopy());
            }
            entry.addProperty("Created", now());
            item.addProperty("CurrentStep", to.get("UniqueKey").getAsString());
            item.getAsJsonArray("History").add(entry);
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

    /**
     * The first action of a step that the role may take, or null.
     */
    private static JsonObject allowed(JsonObject step, String role) {
        for (JsonElement action : step.getAsJsonArray("Actions")) {
            if (mayTake(action.getAsJsonObject(), role)) {
                return action.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * An action as the app reads it (setupactionobjet.Action): its roles and privileges, and its
     * Target step with that step's own actions (whose targets are given without actions).
     */
    private static JsonObject action(JsonObject workflow, JsonObject from, JsonObject action, boolean withTargetActions) {
        String workflowId = workflow.get("Id").getAsString();
        JsonObject reply = summary(action);
        reply.addProperty("Id", workflowId + "/" + from.get("UniqueKey").getAsString() + "/" + action.get("UniqueKey").getAsString());
        reply.addProperty("ActivityId", workflowId + "/" + from.get("UniqueKey").getAsString());
        JsonArray privileges = new JsonArray();
        for (JsonElement role : action.getAsJsonArray("Roles")) {
            JsonObject roleObject = DATA.getAsJsonObject("roles").getAsJsonObject(role.getAsString()).deepCopy();
            roleObject.addProperty("UniqueKey", role.getAsString());
            JsonObject privilege = new JsonObject();
            privilege.addProperty("Privilage", 1);
            privilege.add("Role", roleObject);
            privileges.add(privilege);
        }
        reply.add("RolesPrivilages", privileges);
        JsonObject to = step(action.get("Target").getAsString());
        JsonObject target = summary(to);
        target.addProperty("Id", workflowId + "/" + to.get("UniqueKey").getAsString());
        target.addProperty("WorkflowId", workflowId);
        target.add("OwnerPrivilages", new JsonArray());
        target.add("RolesPrivilages", new JsonArray());
        JsonArray actions = new JsonArray();
        if (withTargetActions) {
            for (JsonElement next : to.getAsJsonArray("Actions")) {
                actions.add(action(workflow, to, next.getAsJsonObject(), false));
            }
        }
        target.add("Actions", actions);
        reply.add("Target", target);
        return reply;
    }

    /**
     * UniqueKey, the names (DisplayName in English) and Id when the object has one.
     */
    private static JsonObject summary(JsonObject source) {
        JsonObject summary = new JsonObject();
        if (source.has("Id")) {
            summary.add("Id", source.get("Id"));
        }
        summary.add("UniqueKey", source.get("UniqueKey"));
        summary.add("EnglishName", source.get("EnglishName"));
        summary.add("ArabicName", source.get("ArabicName"));
        summary.add("DisplayName", source.get("EnglishName"));
        return summary;
    }

    private static JsonObject find(String code) {
        if (code == null) {
            return null;
        }
        for (String kind : KINDS) {
            synchronized (Store.items(kind)) {
                for (JsonObject item : Store.items(kind)) {
                    if (code.equalsIgnoreCase(string(item, "RequestCode"))) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject firstStep() {
        return DATA.getAsJsonArray("steps").get(0).getAsJsonObject();
    }

    private static JsonObject step(String key) {
        for (JsonElement step : DATA.getAsJsonArray("steps")) {
            if (step.getAsJsonObject().get("UniqueKey").getAsString().equals(key)) {
                return step.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("Unknown workflow step: " + key);
    }

    private static JsonObject workflowOf(JsonObject item) {
        JsonObject workflow = workflowByKey(string(object(item.get("WorkflowRequest")), "WorkflowKey"));
        if (workflow == null) {
            throw new IllegalArgumentException("Kept request without a known WorkflowRequest.WorkflowKey: " + string(item, "RequestCode"));
        }
        return workflow;
    }

    private static JsonObject workflowByKey(String key) {
        for (JsonElement workflow : DATA.getAsJsonArray("workflows")) {
            if (workflow.getAsJsonObject().get("UniqueKey").getAsString().equalsIgnoreCase(String.valueOf(key))) {
                return workflow.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject workflowById(String id) {
        for (JsonElement workflow : DATA.getAsJsonArray("workflows")) {
            if (workflow.getAsJsonObject().get("Id").getAsString().equalsIgnoreCase(String.valueOf(id))) {
                return workflow.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static JsonObject object(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject read(String resource) {
        InputStream in = TrackingRoutes.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("Backend data file not on the class path: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }
}
