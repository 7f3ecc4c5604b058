// Stand-in for the app's backend: the workflows the app names and the requests filed through them
// (consumer complaints, inquiries and comments here; other kinds reuse the static helpers).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET api/workflow/?key= and GET api/workflow/GetStartupStepAction?workflowId= answer from the
 * workflows in backend/complaints.json. PUT api/request/ files the body under the workflow its
 * WorkflowRequest.WorkflowKey names: the request is kept in Store.items(REQUESTS), numbered
 * "<CodePrefix>-<yy>-<n>" (n counts per prefix), and the number is the reply's data.
 *
 * A kept request is the body as posted, its WorkflowRequest completed with: Workflow {Id, Key,
 * Name}, RequestCode, Created ("yyyy-MM-dd'T'HH:mm:ss", Dubai time), CurrentStep (the workflow's
 * StartStep: Id, UniqueKey, EnglishName, ArabicName), ConsumerChoiceEmail and ConsumerChoiceMobile
 * (the participant's Email and MobileNumber from RequestDetails.ParticipantDetails) and History
 * (one entry: Step, Action, Created). A GET of the request by its code can answer it as it is.
 */
public class ComplaintRoutes implements Routes {

    /**
     * The Store kind that holds every request filed through PUT api/request/, of any workflow.
     */
    public static final String REQUESTS = "requests";

    static final ZoneId DUBAI = ZoneId.of("Asia/Dubai");
    static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static final Map<String, JsonObject> WORKFLOWS = new LinkedHashMap<>();
    private static final Map<String, Handler> FILERS = new ConcurrentHashMap<>();

    static {
        for (JsonElement workflow : Store.read("backend/complaints.json").getAsJsonObject().getAsJsonArray("workflows")) {
            WORKFLOWS.put(key(workflow.getAsJsonObject().get("Key").getAsString()), workflow.getAsJsonObject());
        }
    }

    @Override
    public void register() {
        BackendServer.route("GET", "/api/workflow", ComplaintRoutes::workflow);
        BackendServer.route("GET", "/api/workflow/GetStartupStepAction", ComplaintRoutes::startupStepAction);
        BackendServer.route("PUT", "/api/request", ComplaintRoutes::fileRequest);
    }

    /**
     * Has PUT api/request/ bodies of one workflow key answered by another handler (for a kind that
     * does more than keep and number its request).
     */
    public static void fileAs(String workflowKey, Handler handler) {
        FILERS.put(key(workflowKey), handler);
    }

    /**
     * A copy of the workflow under key (any case): Key, Id, Name, CodePrefix, StartStep,
     * StartAction; null for an unknown key.
     */
    public static JsonObject workflowByKey(String workflowKey) {
        JsonObject workflow = workflowKey == null ? null : WORKFLOWS.get(key(workflowKey));
        return workflow == null ? null : workflow.deepCopy();
    }

    /**
     * A copy of the workflow whose Id is id (any case); null for an unknown id.
     */
    public static JsonObject workflowById(String id) {
        for (JsonObject workflow : WORKFLOWS.values()) {
            if (workflow.get("Id").getAsString().equalsIgnoreCase(String.valueOf(id))) {
                return workflow.deepCopy();
            }
        }
        return null;
    }

    /**
     * Keeps a request body under the workflow of workflowKey, as the class comment describes, and
     * returns the kept request (live). The key must be a known workflow.
     */
    public static JsonObject keep(String workflowKey, JsonObject body) {
        JsonObject workflow = workflowByKey(workflowKey);
        if (workflow == null) {
            throw new IllegalArgumentException("Unknown workflow: " + workflowKey);
        }
        String created = LocalDateTime.now(DUBAI).format(CREATED);
        String prefix = workflow.get("CodePrefix").getAsString();
        String code = prefix + "-" + created.substring(2, 4) + "-" + Store.nextId(REQUESTS + ":" + prefix);

        JsonObject kept = body.deepCopy();
        JsonObject workflowRequest = StartRoutes.object(kept.get("WorkflowRequest"));
        JsonObject participant = StartRoutes.object(StartRoutes.object(kept.get("RequestDetails")).get("ParticipantDetails"));
        JsonObject reference = new JsonObject();
        reference.add("Id", workflow.get("Id"));
        reference.add("Key", workflow.get("Key"));
        reference.add("Name", workflow.get("Name"));
        JsonObject history = new JsonObject();
        history.add("Step", workflow.get("StartStep").deepCopy());
        history.add("Action", workflow.get("StartAction").deepCopy());
        history.addProperty("Created", created);
        JsonArray histories = new JsonArray();
        histories.add(history);

        workflowRequest.add("WorkflowKey", workflow.get("Key"));
        workflowRequest.add("Workflow", reference);
        workflowRequest.addProperty("RequestCode", code);
        workflowRequest.addProperty("Created", created);
        workflowRequest.add("CurrentStep", workflow.get("StartStep").deepCopy());
        workflowRequest.addProperty("ConsumerChoiceEmail", StartRoutes.string(participant, "Email"));
        workflowRequest.addProperty("ConsumerChoiceMobile", StartRoutes.string(participant, "MobileNumber"));
        workflowRequest.add("History", histories);
        kept.add("WorkflowRequest", workflowRequest);
        Store.items(REQUESTS).add(kept);
        return kept;
    }

    /**
     * The workflow named by ?key=: Id, Key and Name.
     */
    static Reply workflow(Request request) {
        JsonObject workflow = workflowByKey(request.query("key"));
        if (workflow == null) {
            return Reply.failure(1, "Unknown workflow: " + request.query("key"));
        }
        JsonObject reply = new JsonObject();
        reply.add("Id", workflow.get("Id"));
        reply.add("Key", workflow.get("Key"));
        reply.add("Name", workflow.get("Name"));
        return Reply.ok(reply);
    }

    /**
     * The startup step action of the workflow whose Id is ?workflowId=, its Target the step a new
     * request starts in.
     */
    static Reply startupStepAction(Request request) {
        JsonObject workflow = workflowById(request.query("workflowId"));
        if (workflow == null) {
            return Reply.failure(1, "Unknown workflow: " + request.query("workflowId"));
        }
        JsonObject action = workflow.getAsJsonObject("StartAction");
        JsonObject target = workflow.getAsJsonObject("StartStep");
        target.add("WorkflowId", workflow.get("Id"));
        action.add("DisplayName", action.get("EnglishName"));
        action.add("Target", target);
        action.add("RolesPrivilages", new JsonArray());
        return Reply.ok(action);
    }

    /**
     * Files the body under its WorkflowRequest.WorkflowKey; a 400 for a body that names no known
     * workflow.
     */
    static Reply fileRequest(Request request) throws Exception {
        JsonObject body = StartRoutes.object(request.json());
        String workflowKey = StartRoutes.string(StartRoutes.object(body.get("WorkflowRequest")), "WorkflowKey");
        Handler filer = workflowKey == null ? null : FILERS.get(key(workflowKey));
        if (filer != null) {
            return filer.handle(request);
        }
        if (workflowByKey(workflowKey) == null) {
            return Reply.json(400, Reply.envelope(1, "Unknown workflow: " + workflowKey, null));
        }
        return Reply.ok(keep(workflowKey, body).getAsJsonObject("WorkflowRequest").get("RequestCode"));
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
