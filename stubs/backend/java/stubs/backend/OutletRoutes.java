// Stand-in for the app's backend: the outlet endpoints (branch search, outlet details and their
// reviews, rating criteria, review and add-store requests, likes of outlet reviews).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The outlets are the catalogue's branches (ShoppingRoutes.branches); offers and criteria come
 * from backend/outlets.json (the workflows from ComplaintRoutes); the outlet reviews start from
 * it and live in Store.items("outletReviews");
 * review and add-store requests are kept in Store.items("storeRequests").
 */
public class OutletRoutes implements Routes {

    static final String REVIEWS = "outletReviews";
    static final String REQUESTS = "storeRequests";

    private static final JsonObject DATA = Store.read("backend/outlets.json").getAsJsonObject();

    @Override
    public void register() {
        List<JsonObject> reviews = Store.items(REVIEWS);
        synchronized (reviews) {
            if (reviews.isEmpty()) {
                for (JsonElement review : DATA.getAsJsonArray("reviews")) {
                    reviews.add(review.getAsJsonObject().deepCopy());
                }
            }
        }
        BackendServer.route("GET", "/api/PlaceOrder/SearchBranch", OutletRoutes::searchBranches);
        BackendServer.route("GET", "/api/Store/GetStoreDetailsByID", OutletRoutes::storeDetails);
        BackendServer.route("GET", "/api/Store/GetCriterias", OutletRoutes::criterias);
        BackendServer.route("POST", "/api/request", OutletRoutes::storeRequest);
        // The path the app sends an outlet review's like to.
        BackendServer.route("GET", "/api/PlaceOrder/ScanProduct", OutletRoutes::likeReview);
    }

    /**
     * The branches that match every filter sent (an empty value filters nothing): branchId,
     * branchName (part of the English or Arabic name, any case), outletTypeCode, areaCode,
     * categoryId, and overallRating as the least rating.
     */
    static Reply searchBranches(Request request) {
        String name = request.query("branchName");
        String rating = request.query("overallRating");
        JsonArray found = new JsonArray();
        for (JsonObject listed : ShoppingRoutes.branches(request)) {
            JsonObject branch = withRating(listed);
            if (matches(request.query("branchId"), branch, "Id")
                    && matches(request.query("outletTypeCode"), branch, "OutletTypeCode")
                    && matches(request.query("areaCode"), branch, "AreaCode")
                    && matches(request.query("categoryId"), branch, "categoryId")
                    && (empty(name) || contains(branch, "NameEn", name) || contains(branch, "NameAr", name))
                    && (empty(rating) || branch.get("OverallRating").getAsInt() >= Integer.parseInt(rating))) {
                found.add(branch);
            }
        }
        return Reply.ok(found);
    }

    /**
     * The outlet of ?storeID= with its reviews (newest first), rating summary, offers and map
     * point; its name in the language of the CultureNeutralCode header.
     */
    static Reply storeDetails(Request request) {
        JsonObject branch = branch(request, request.query("storeID"));
        if (branch == null) {
            return Reply.failure(1, "Store not found: " + request.query("storeID"));
        }
        String user = request.user();
        JsonArray reviews = new JsonArray();
        int total = 0;
        for (JsonObject review : reviewsOf(branch)) {
            total += review.get("Score").getAsInt();
            reviews.add(forReply(review, user));
        }
        JsonObject map = new JsonObject();
        map.addProperty("LocationX", Double.parseDouble(StartRoutes.string(branch, "LocationX")));
        map.addProperty("LocationY", Double.parseDouble(StartRoutes.string(branch, "LocationY")));
        JsonArray offers = new JsonArray();
        for (JsonElement offer : DATA.getAsJsonArray("offers")) {
            if (branch.get("Id").getAsString().equals(StartRoutes.string(offer.getAsJsonObject(), "BranchId"))) {
                JsonObject copy = offer.getAsJsonObject().deepCopy();
                copy.remove("BranchId");
                offers.add(copy);
            }
        }
        JsonArray images = new JsonArray();
        if (StartRoutes.string(branch, "ImageUrl") != null) {
            JsonObject image = new JsonObject();
            image.add("URL", branch.get("ImageUrl"));
            images.add(image);
        }
        JsonObject details = new JsonObject();
        details.add("StoreID", branch.get("Id"));
        details.add("StoreName", branch.get(arabic(request) ? "NameAr" : "NameEn"));
        details.add("StoreAddress", branch.get("Address"));
        details.add("StoreMobile", branch.get("PhoneNumber"));
        details.add("StoreSiteUrl", branch.get("WebsiteUrl"));
        details.add("Map", map);
        details.addProperty("TotalReviewsCount", reviews.size());
        details.addProperty("TotalReviewsAvg", reviews.size() == 0 ? 0 : Math.round((float) total / reviews.size()));
        details.add("ReviewsList", reviews);
        details.add("Offers", offers);
        details.addProperty("IsFound", true);
        details.add("Images", images);
        return Reply.ok(details);
    }

    /**
     * The rating criteria of the outlet type ?outletID=, each with a DisplayName in the request's
     * language and no ranking yet.
     */
    static Reply criterias(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : DATA.getAsJsonArray("criterias")) {
            JsonObject criteria = element.getAsJsonObject();
            if (criteria.get("OutletType").getAsString().equals(request.query("outletID"))) {
                JsonObject row = criteria.deepCopy();
                row.add("DisplayName", criteria.get(arabic(request) ? "ArabicName" : "EnglishName"));
                row.addProperty("Ranking", 0);
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /**
     * A request of a known workflow ({"RequestDetails", "WorkflowRequest": {"Workflow": {"Id"},
     * "Action"}}), kept with its user. A review (RequestDetails with BranchId) must name a known
     * branch and is added to that outlet's reviews; any other request is a store to add. The
     * answer's data is the request's number.
     */
    static Reply storeRequest(Request request) {
        JsonObject body = StartRoutes.object(request.json());
        JsonObject details = StartRoutes.object(body.get("RequestDetails"));
        JsonObject workflowRequest = StartRoutes.object(body.get("WorkflowRequest"));
        JsonObject workflow = ComplaintRoutes.workflowById(StartRoutes.string(StartRoutes.object(workflowRequest.get("Workflow")), "Id"));
        if (workflow == null) {
            return Reply.failure(1, "The request names no known workflow.");
        }
        String user = request.user();
        String branchId = StartRoutes.string(details, "BranchId");
        boolean review = details.has("BranchId");
        if (review && branch(request, branchId) == null) {
            return Reply.failure(1, "Store not found: " + branchId);
        }
        int number = Store.nextId(REQUESTS);
        String now = OrderRoutes.now();
        JsonObject kept = new JsonObject();
        kept.addProperty("Id", number);
        kept.addProperty("Kind", review ? "Review" : "Store");
        kept.addProperty("UserName", user);
        kept.add("Workflow", workflow.get("Key"));
        kept.add("RequestDetails", details);
        kept.addProperty("Created", now);
        Store.items(REQUESTS).add(kept);
        if (review) {
            JsonArray criterias = new JsonArray();
            if (details.has("Criterias") && details.get("Criterias").isJsonArray()) {
                for (JsonElement element : details.getAsJsonArray("Criterias")) {
                    JsonObject criteria = element.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("CriteriaName", criteria.get("EnglishName"));
                    row.add("CriteriaNameAr", criteria.get("ArabicName"));
                    row.add("CriteriaValue", criteria.get("Ranking"));
                    criterias.add(row);
                }
            }
            JsonObject added = new JsonObject();
            added.addProperty("RevID", UUID.randomUUID().toString());
            added.addProperty("BranchId", branchId);
            added.add("ReviewTitle", details.get("ReviewTitle"));
            added.add("FullText", details.get("FullText"));
            added.add("Score", details.get("Score"));
            added.addProperty("Created", now);
            added.add("LikesUsers", new JsonArray());
            added.add("DisLikesUsers", new JsonArray());
            added.add("Reviewer", reviewer(user));
            added.add("Criterias", criterias);
            Store.items(REVIEWS).add(added);
        }
        return Reply.ok(String.valueOf(number));
    }

    /**
     * The signed-in user's like (?thumb=true) or dislike (false) of the outlet review ?reviewID=;
     * each user holds at most one of the two. Once recorded, Data holds the review answer the app
     * reads, its Data true.
     */
    static Reply likeReview(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject review = review(request.query("reviewID"));
        if (review == null) {
            return Reply.failure(1, "Review not found: " + request.query("reviewID"));
        }
        boolean like = Boolean.parseBoolean(request.query("thumb"));
        synchronized (review) {
            JsonArray likes = review.getAsJsonArray("LikesUsers");
            JsonArray dislikes = review.getAsJsonArray("DisLikesUsers");
            likes.remove(new JsonPrimitive(user));
            dislikes.remove(new JsonPrimitive(user));
            (like ? likes : dislikes).add(user);
        }
        JsonObject recorded = new JsonObject();
        recorded.addProperty("Data", true);
        return Reply.ok(recorded);
    }

    // ---- state ----------------------------------------------------------------------------

    static JsonObject branch(Request request, String id) {
        for (JsonObject branch : ShoppingRoutes.branches(request)) {
            if (branch.get("Id").getAsString().equalsIgnoreCase(String.valueOf(id))) {
                return branch;
            }
        }
        return null;
    }

    /**
     * The branch's reviews, newest first (live objects).
     */
    static List<JsonObject> reviewsOf(JsonObject branch) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> reviews = Store.items(REVIEWS);
        synchronized (reviews) {
            for (JsonObject review : reviews) {
                if (branch.get("Id").getAsString().equals(StartRoutes.string(review, "BranchId"))) {
                    found.add(review);
                }
            }
        }
        found.sort((a, b) -> b.get("Created").getAsString().compareTo(a.get("Created").getAsString()));
        return found;
    }

    static JsonObject review(String id) {
        List<JsonObject> reviews = Store.items(REVIEWS);
        synchronized (reviews) {
            for (JsonObject review : reviews) {
                if (review.get("RevID").getAsString().equalsIgnoreCase(String.valueOf(id))) {
                    return review;
                }
            }
        }
        return null;
    }

    /**
     * A copy of the branch with OverallRating (the rounded mean score) and TotalReviewers from
     * its reviews.
     */
    private static JsonObject withRating(JsonObject branch) {
        List<JsonObject> reviews = reviewsOf(branch);
        int total = 0;
        for (JsonObject review : reviews) {
            total += review.get("Score").getAsInt();
        }
        JsonObject copy = branch.deepCopy();
        copy.addProperty("OverallRating", reviews.isEmpty() ? 0 : Math.round((float) total / reviews.size()));
        copy.addProperty("TotalReviewers", reviews.size());
        return copy;
    }

    /**
     * A review as the details answer it: like counts, the user's own thumbs and its age in hours.
     */
    private static JsonObject forReply(JsonObject review, String user) {
        JsonObject copy;
        synchronized (review) {
            copy = review.deepCopy();
        }
        JsonArray likes = copy.getAsJsonArray("LikesUsers");
        JsonArray dislikes = copy.getAsJsonArray("DisLikesUsers");
        boolean liked = user != null && likes.contains(new JsonPrimitive(user));
        boolean disliked = user != null && dislikes.contains(new JsonPrimitive(user));
        copy.remove("BranchId");
        copy.remove("LikesUsers");
        copy.remove("DisLikesUsers");
        copy.addProperty("TotalLike", likes.size());
        copy.addProperty("TotalDisLike", dislikes.size());
        copy.addProperty("IsLiked", liked);
        copy.addProperty("IsDisLiked", disliked);
        copy.addProperty("IsThumbedByCurrentUser", liked || disliked);
        copy.addProperty("Hours", String.valueOf(Duration.between(LocalDateTime.parse(copy.get("Created").getAsString()), LocalDateTime.now()).toHours()));
        return copy;
    }

    /**
     * The reviewer as reviews show it, from the user's profile; no names for a guest.
     */
    private static JsonObject reviewer(String user) {
        JsonObject profile = user == null ? new JsonObject() : Store.profile(user);
        JsonObject reviewer = new JsonObject();
        reviewer.addProperty("ImageURL", (String) null);
        reviewer.addProperty("Name", StoreRoutes.first(profile, "FullNameEN", "FullName", "UserName"));
        reviewer.addProperty("NameAr", StoreRoutes.first(profile, "FullNameAR", "FullName", "UserName"));
        reviewer.addProperty("Adress", StartRoutes.string(profile, "Address"));
        reviewer.addProperty("Memebership", 0);
        reviewer.addProperty("UserName", user);
        return reviewer;
    }

    private static boolean matches(String wanted, JsonObject branch, String field) {
        return empty(wanted) || wanted.equalsIgnoreCase(StartRoutes.string(branch, field));
    }

    private static boolean contains(JsonObject branch, String field, String part) {
        String value = StartRoutes.string(branch, field);
        return value != null && value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean arabic(Request request) {
        return "ar".equalsIgnoreCase(request.header("CultureNeutralCode"));
    }
}
