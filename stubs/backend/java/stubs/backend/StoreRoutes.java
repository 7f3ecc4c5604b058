// Stand-in for the app's backend: the store rating endpoints (browse and search stores, store page,
// related stores, reviews, likes, replies, deletion, review photos, rating criteria, reviewer
// summaries, claims and help us), answered from Store.stores() and what the app posts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stores are the live objects of Store.stores(); a store's reviews live in its "ReviewsList" and a
 * review's replies in its "ReplyList". Whatever changes the reviews recomputes the derived fields
 * (summarize): a store's review count, rating and per-criterion summary, and each reviewer's
 * review count. Posted reviews are approved at once (the stand-in has no moderator). Claims and
 * help-us messages are kept in Store.items("storeClaims") and Store.items("helpUs"), review photos
 * in Store.items("reviewPhotos").
 */
public class StoreRoutes implements Routes {

    /**
     * The status of a claim waiting for approval, as the app compares it (any case).
     */
    static final String CLAIM_PENDING = "pending on approval";

    private static final String REVIEW_WORKFLOW = "STORE_REVIEW_WF";
    private static final String CLAIM_WORKFLOW = "CLAIM_STORE_WF";
    private static final String REVIEW_PHOTOS_PATH = "Content/images/reviews/";
    private static final String DEFAULT_REVIEWER_IMAGE = "Content/images/profile/user.png";
    private static final String[] SCORE_NAMES = {"Terrible", "Poor", "Average", "VeryGood", "Excellent"};

    private static final JsonObject CRITERIA = Store.read("backend/storeRating.json").getAsJsonObject().getAsJsonObject("criteria");

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Store/BrowseAllStores", StoreRoutes::browse);
        BackendServer.route("POST", "/api/Store/whatpeopletalkingabout", StoreRoutes::related);
        BackendServer.route("GET", "/api/Store/GetStoreDetails", StoreRoutes::details);
        BackendServer.route("POST", "/api/Store/GetStoreReviews", StoreRoutes::reviews);
        BackendServer.route("GET", "/api/store/LikeReview", StoreRoutes::like);
        BackendServer.route("POST", "/api/Store/DeleteReply", StoreRoutes::delete);
        // Reviews, replies and claims are workflow requests (PUT); POST /api/request is the outlets'.
        // PUT api/request is ComplaintRoutes' route for every workflow; it hands these two here.
        ComplaintRoutes.fileAs(REVIEW_WORKFLOW, StoreRoutes::workflowRequest);
        ComplaintRoutes.fileAs(CLAIM_WORKFLOW, StoreRoutes::workflowRequest);
        BackendServer.route("POST", "/api/Store/AttachReviewImages", StoreRoutes::attachImages);
        BackendServer.route("GET", "/Content/images/reviews/*/*", StoreRoutes::reviewPhoto);
        BackendServer.route("POST", "/api/Store/GetCriterias", StoreRoutes::criteria);
        BackendServer.route("POST", "/api/Store/getReviewerAllReviews", StoreRoutes::reviewerSummary);
        BackendServer.route("POST", "/api/Notification/HelpUs", StoreRoutes::helpUs);
        synchronized (Store.stores()) {
            summarize();
        }
    }

    // ---- stores ---------------------------------------------------------------------------

    /**
     * FiltersCriteria: "location" ("lat,lng") orders the stores by distance and, with "radius"
     * (metres), keeps those within it; "locationId" keeps the stores of that emirate (emirate_hc
     * value, matched on the address); "opennow" keeps open stores; every word of "query" must
     * appear in the name, the address or a type; "rating" (ValueList) keeps the stores whose whole
     * stars are listed. PageNumber and PageSize, when sent, page the result; TotalNumber counts
     * every match.
     */
    static Reply browse(Request request) {
        JsonObject body = StartRoutes.object(request.json());
        Map<String, JsonObject> filters = filters(body);
        double[] point = point(value(filters, "location"));
        String radius = value(filters, "radius");
        String emirate = emirateName(value(filters, "locationId"));
        boolean openNow = "true".equalsIgnoreCase(value(filters, "opennow"));
        String query = value(filters, "query");
        JsonArray ratings = filters.containsKey("rating") ? OrderRoutes.array(filters.get("rating"), "ValueList") : null;

        List<JsonObject> matches = new ArrayList<>();
        synchronized (Store.stores()) {
            for (JsonObject store : Store.stores().values()) {
                if (bool(store, "IsHidden")
                        || (openNow && !bool(StartRoutes.object(store.get("opening_hours")), "open_now"))
                        || (point != null && radius != null && !radius.isEmpty() && distance(point, store) > Double.parseDouble(radius))
                        || (emirate != null && !contains(StartRoutes.string(store, "formatted_address"), emirate))
                        || !matchesQuery(store, query)
                        || (ratings != null && !ratedIn(ratings, store))) {
                    continue;
                }
                matches.add(store);
            }
            if (point != null) {
                matches.sort(Comparator.comparingDouble(store -> distance(point, store)));
            }
            int total = matches.size();
            int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 0;
            int pageNumber = body.has("PageNumber") ? body.get("PageNumber").getAsInt() : 0;
            if (pageSize > 0 && pageNumber > 0) {
                matches = matches.subList(Math.min(total, (pageNumber - 1) * pageSize), Math.min(total, pageNumber * pageSize));
            }
            JsonArray results = new JsonArray();
            for (JsonObject store : matches) {
                results.add(answer(store, request));
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalNumber", total);
            data.add("ResultList", results);
            return Reply.ok(data);
        }
    }

    /**
     * What people are talking about: the shown stores of any of the posted types that have reviews,
     * the most recently reviewed first.
     */
    static Reply related(Request request) {
        List<String> types = new ArrayList<>();
        for (JsonElement type : arrayOf(request.json())) {
            types.add(type.getAsString().toLowerCase(Locale.ROOT));
        }
        List<JsonObject> stores = new ArrayList<>();
        synchronized (Store.stores()) {
            for (JsonObject store : Store.stores().values()) {
                boolean sameType = false;
                for (JsonElement type : OrderRoutes.array(store, "types")) {
                    sameType |= types.contains(type.getAsString().toLowerCase(Locale.ROOT));
                }
                if (sameType && !bool(store, "IsHidden") && OrderRoutes.array(store, "ReviewsList").size() > 0) {
                    stores.add(store);
                }
            }
            stores.sort(Comparator.comparing(StoreRoutes::lastReviewed).reversed());
            JsonArray answer = new JsonArray();
            for (JsonObject store : stores) {
                answer.add(answer(store, request));
            }
            return Reply.ok(answer);
        }
    }

    /**
     * The store of ?placeId=, with the caller's claim status.
     */
    static Reply details(Request request) {
        synchronized (Store.stores()) {
            JsonObject store = Store.stores().get(request.query("placeId"));
            if (store == null || bool(store, "IsHidden")) {
                return Reply.failure(1, "Unknown store: " + request.query("placeId"));
            }
            return Reply.ok(answer(store, request));
        }
    }

    // ---- reviews --------------------------------------------------------------------------

    /**
     * One page (PageNumber from 1, PageSize) of the reviews of the store named by the "place_id"
     * filter, the newest first; TotalNumber counts them all.
     */
    static Reply reviews(Request request) {
        JsonObject body = StartRoutes.object(request.json());
        String user = userName(request);
        synchronized (Store.stores()) {
            JsonObject store = Store.stores().get(value(filters(body), "place_id"));
            if (store == null) {
                return Reply.failure(1, "Unknown store: " + value(filters(body), "place_id"));
            }
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonElement review : OrderRoutes.array(store, "ReviewsList")) {
                reviews.add(0, review.getAsJsonObject());
            }
            // Newest first; reviews of the same second, the later posted first.
            reviews.sort(Comparator.comparing((JsonObject review) -> created(review)).reversed());
            int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : reviews.size();
            int pageNumber = body.has("PageNumber") ? Math.max(1, body.get("PageNumber").getAsInt()) : 1;
            JsonArray page = new JsonArray();
            for (int i = (pageNumber - 1) * pageSize; i < Math.min(reviews.size(), pageNumber * pageSize); i++) {
                page.add(reviewForReply(reviews.get(i), user));
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalNumber", reviews.size());
            data.add("ResultList", page);
            return Reply.ok(data);
        }
    }

    /**
     * ?reviewID=&thumb=true likes a review for the signed-in user, thumb=false dislikes it; either
     * takes back the opposite vote. Answers true when the vote was counted, false when the user had
     * already cast it.
     */
    static Reply like(Request request) {
        String user = userName(request);
        if (user == null) {
            return Reply.unauthorized();
        }
        boolean like = "true".equalsIgnoreCase(request.query("thumb"));
        synchronized (Store.stores()) {
            JsonObject[] found = findReview(request.query("reviewID"));
            if (found == null) {
                return Reply.failure(1, "Unknown review: " + request.query("reviewID"));
            }
            JsonObject review = found[1];
            JsonArray votes = OrderRoutes.array(review, like ? "LikesUsers" : "DisLikesUsers");
            JsonArray opposite = OrderRoutes.array(review, like ? "DisLikesUsers" : "LikesUsers");
            if (indexOf(votes, user) >= 0) {
                return Reply.ok(false);
            }
            votes.add(user);
            review.add(like ? "LikesUsers" : "DisLikesUsers", votes);
            add(review, like ? "TotalLike" : "TotalDisLike", 1);
            int previous = indexOf(opposite, user);
            if (previous >= 0) {
                opposite.remove(previous);
                review.add(like ? "DisLikesUsers" : "LikesUsers", opposite);
                add(review, like ? "TotalDisLike" : "TotalLike", -1);
            }
            return Reply.ok(true);
        }
    }

    /**
     * Deletes the review or reply {"RevID"} of the signed-in user (with its replies); true when
     * deleted, false when it is someone else's.
     */
    static Reply delete(Request request) {
        String user = userName(request);
        if (user == null) {
            return Reply.unauthorized();
        }
        String revId = StartRoutes.string(StartRoutes.object(request.json()), "RevID");
        synchronized (Store.stores()) {
            JsonObject[] found = findReview(revId);
            if (found == null) {
                return Reply.failure(1, "Unknown review: " + revId);
            }
            if (!user.equalsIgnoreCase(StartRoutes.string(StartRoutes.object(found[1].get("Reviewer")), "UserName"))) {
                return Reply.ok(false);
            }
            JsonArray siblings = found[2] == null ? OrderRoutes.array(found[0], "ReviewsList") : OrderRoutes.array(found[2], "ReplyList");
            siblings.remove(found[1]);
            summarize();
            return Reply.ok(true);
        }
    }

    /**
     * PUT /api/request: {"WorkflowRequest": {"WorkflowKey"}, "RequestDetails", "SubmitMode"}.
     * STORE_REVIEW_WF adds a review (Score 1 to 5, ReviewTitle, FullText, GoogleId = place id,
     * Criterias) or, with a ParentId, a reply to that review; CLAIM_STORE_WF claims the store
     * GoogleId. Answers the new review's or claim's id.
     */
    static Reply workflowRequest(Request request) {
        String user = userName(request);
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        String workflow = StartRoutes.string(StartRoutes.object(body.get("WorkflowRequest")), "WorkflowKey");
        JsonObject details = StartRoutes.object(body.get("RequestDetails"));
        synchronized (Store.stores()) {
            JsonObject store = Store.stores().get(StartRoutes.string(details, "GoogleId"));
            if (store == null) {
                return Reply.failure(1, "Unknown store: " + StartRoutes.string(details, "GoogleId"));
            }
            if (REVIEW_WORKFLOW.equals(workflow)) {
                return addReview(store, details, request, user);
            }
            if (CLAIM_WORKFLOW.equals(workflow)) {
                return claim(store, user);
            }
        }
        return Reply.failure(1, "Unknown workflow: " + workflow);
    }

    private static Reply addReview(JsonObject store, JsonObject details, Request request, String user) {
        String parentId = StartRoutes.string(details, "ParentId");
        JsonObject parent = null;
        if (parentId != null && !parentId.isEmpty()) {
            JsonObject[] found = findReview(parentId);
            if (found == null || found[0] != store) {
                return Reply.failure(1, "Unknown review: " + parentId);
            }
            parent = found[1];
        }
        int score = details.has("Score") ? details.get("Score").getAsInt() : 0;
        if (parent == null && (score < 1 || score > 5)) {
            return Reply.failure(1, "The score must be from 1 to 5.");
        }
        JsonObject review = new JsonObject();
        review.addProperty("RevID", UUID.randomUUID().toString());
        review.addProperty("ParentId", parent == null ? null : parentId);
        review.addProperty("ReviewTitle", StartRoutes.string(details, "ReviewTitle"));
        review.addProperty("FullText", StartRoutes.string(details, "FullText"));
        review.addProperty("Score", score);
        review.addProperty("Created", OrderRoutes.now());
        review.addProperty("TotalLike", 0);
        review.addProperty("TotalDisLike", 0);
        review.add("ImagesLst", new JsonArray());
        review.add("Reviewer", reviewer(request, user));
        review.addProperty("IsThumbedByCurrentUser", false);
        review.addProperty("IsLiked", false);
        review.addProperty("IsDisLiked", false);
        review.add("Criterias", details.has("Criterias") && details.get("Criterias").isJsonArray() ? details.get("Criterias") : new JsonArray());
        review.add("ReplyList", new JsonArray());
        review.addProperty("Visible", "true");
        review.addProperty("Status", "Approved");
        review.add("LikesUsers", new JsonArray());
        review.add("DisLikesUsers", new JsonArray());
        JsonArray siblings = parent == null ? OrderRoutes.array(store, "ReviewsList") : OrderRoutes.array(parent, "ReplyList");
        siblings.add(review);
        (parent == null ? store : parent).add(parent == null ? "ReviewsList" : "ReplyList", siblings);
        summarize();
        return Reply.ok(review.get("RevID").getAsString());
    }

    /**
     * A claim waits for approval, which the stand-in never gives: the store gets no owner. A store
     * with an owner, or one the user already claimed, cannot be claimed.
     */
    private static Reply claim(JsonObject store, String user) {
        String placeId = StartRoutes.string(store, "place_id");
        String owner = StartRoutes.string(store, "OwnerUserName");
        if (owner != null && !owner.isEmpty()) {
            return Reply.failure(1, "The store is already claimed.");
        }
        if (claimStatus(placeId, user) != null) {
            return Reply.failure(1, "You already claimed this store.");
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("Id", String.valueOf(Store.nextId("storeClaims")));
        claim.addProperty("GoogleId", placeId);
        claim.addProperty("UserName", user);
        claim.addProperty("Status", CLAIM_PENDING);
        claim.addProperty("Created", OrderRoutes.now());
        Store.items("storeClaims").add(claim);
        return Reply.ok(claim.get("Id").getAsString());
    }

    /**
     * {"WorkflowRequest": {"Id": review id}, "RequestDetails": {"ImagesLst": [{"Name", "Extension",
     * "Data" (base64), "CRUD", "FileSize"}]}}: keeps each image and lists its path (under the
     * server root, as the app loads it) in the review's ImagesLst.
     */
    /**
     * A photo attached to a review, as it was uploaded.
     */
    static Reply reviewPhoto(Request request) {
        synchronized (Store.items("reviewPhotos")) {
            for (JsonObject photo : Store.items("reviewPhotos")) {
                if (("/" + StartRoutes.string(photo, "Path")).equalsIgnoreCase(request.path())) {
                    return Reply.image(Base64.getDecoder().decode(StartRoutes.string(photo, "Data")));
                }
            }
        }
        return Reply.json(404, Reply.envelope(1, "No such photo: " + request.path(), null));
    }

    static Reply attachImages(Request request) {
        if (userName(request) == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        String revId = StartRoutes.string(StartRoutes.object(body.get("WorkflowRequest")), "Id");
        synchronized (Store.stores()) {
            JsonObject[] found = findReview(revId);
            if (found == null) {
                return Reply.failure(1, "Unknown review: " + revId);
            }
            JsonArray paths = OrderRoutes.array(found[1], "ImagesLst");
            for (JsonElement element : OrderRoutes.array(StartRoutes.object(body.get("RequestDetails")), "ImagesLst")) {
                JsonObject image = element.getAsJsonObject();
                byte[] bytes = Base64.getMimeDecoder().decode(StartRoutes.string(image, "Data"));
                if (bytes.length == 0) {
                    return Reply.failure(1, "The image " + StartRoutes.string(image, "Name") + " is empty.");
                }
                String path = REVIEW_PHOTOS_PATH + revId + "/" + (paths.size() + 1) + "_" + StartRoutes.string(image, "Name");
                JsonObject photo = new JsonObject();
                photo.addProperty("Path", path);
                photo.addProperty("Extension", StartRoutes.string(image, "Extension"));
                photo.addProperty("FileSize", bytes.length);
                photo.addProperty("Data", Base64.getEncoder().encodeToString(bytes));
                Store.items("reviewPhotos").add(photo);
                paths.add(path);
            }
            found[1].add("ImagesLst", paths);
            return Reply.ok(true);
        }
    }

    /**
     * The rating criteria of the posted store types (a JSON array), each criterion once.
     */
    static Reply criteria(Request request) {
        boolean arabic = "ar".equalsIgnoreCase(request.header("CultureNeutralCode"));
        Map<String, JsonObject> criteria = new LinkedHashMap<>();
        for (JsonElement type : arrayOf(request.json())) {
            JsonElement list = CRITERIA.get(type.getAsString().toLowerCase(Locale.ROOT));
            for (JsonElement element : list == null ? new JsonArray() : list.getAsJsonArray()) {
                JsonObject criterion = element.getAsJsonObject().deepCopy();
                if (!criteria.containsKey(StartRoutes.string(criterion, "Id"))) {
                    criterion.add("DisplayName", criterion.get(arabic ? "ArabicName" : "EnglishName"));
                    criterion.addProperty("OutletType", type.getAsString());
                    criterion.addProperty("Ranking", 0);
                    criteria.put(StartRoutes.string(criterion, "Id"), criterion);
                }
            }
        }
        return Reply.ok(new ArrayList<>(criteria.values()));
    }

    /**
     * {"UserName"}: how many reviews the reviewer wrote, how many of each score (1 Terrible to 5
     * Excellent), and the likes and dislikes they got.
     */
    static Reply reviewerSummary(Request request) {
        String userName = StartRoutes.string(StartRoutes.object(request.json()), "UserName");
        int[] scores = new int[SCORE_NAMES.length];
        int total = 0;
        int likes = 0;
        int dislikes = 0;
        synchronized (Store.stores()) {
            for (JsonObject store : Store.stores().values()) {
                for (JsonElement element : OrderRoutes.array(store, "ReviewsList")) {
                    JsonObject review = element.getAsJsonObject();
                    if (userName != null && userName.equalsIgnoreCase(StartRoutes.string(StartRoutes.object(review.get("Reviewer")), "UserName"))) {
                        total++;
                        int score = (int) Math.round(number(review, "Score"));
                        if (score >= 1 && score <= SCORE_NAMES.length) {
                            scores[score - 1]++;
                        }
                        likes += (int) number(review, "TotalLike");
                        dislikes += (int) number(review, "TotalDisLike");
                    }
                }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("TotalNumbOfReviews", total);
        for (int i = 0; i < SCORE_NAMES.length; i++) {
            summary.addProperty(SCORE_NAMES[i], scores[i]);
        }
        summary.addProperty("TotalNumbOfThumbUp", likes);
        summary.addProperty("TotalNumbOfThumbDown", dislikes);
        return Reply.ok(summary);
    }

    /**
     * {"CommentType": a UniqueKey of LK_IMPROVEWEBSITE_ALIASES_Lookup, "Comment"} from the
     * signed-in user; answers the message's id.
     */
    static Reply helpUs(Request request) {
        String user = userName(request);
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        String type = StartRoutes.string(body, "CommentType");
        boolean known = false;
        for (JsonElement row : Store.lookup("LK_IMPROVEWEBSITE_ALIASES_Lookup")) {
            known |= row.getAsJsonObject().get("UniqueKey").getAsString().equals(type);
        }
        String comment = StartRoutes.string(body, "Comment");
        if (!known || comment == null || comment.trim().isEmpty()) {
            return Reply.failure(1, "A known comment type and a comment are required.");
        }
        JsonObject message = new JsonObject();
        message.addProperty("Id", String.valueOf(Store.nextId("helpUs")));
        message.addProperty("CommentType", type);
        message.addProperty("Comment", comment);
        message.addProperty("UserName", user);
        message.addProperty("Created", OrderRoutes.now());
        Store.items("helpUs").add(message);
        return Reply.ok(message.get("Id").getAsString());
    }

    // ---- derived fields -------------------------------------------------------------------

    /**
     * Recomputes every store's TotalReviews, rating (OverallRating, TotalReviewsAvg: the mean
     * score to one decimal) and RatingSummary (per criterion: the mean ranking of the reviews that
     * rated it, and their count; names from the criteria data), and every reviewer's TotalReviews. Call with Store.stores() held.
     */
    static void summarize() {
        Map<String, Integer> reviewsByUser = new HashMap<>();
        for (JsonObject store : Store.stores().values()) {
            JsonArray reviews = OrderRoutes.array(store, "ReviewsList");
            double sum = 0;
            Map<String, JsonObject> summary = new LinkedHashMap<>();
            Map<String, double[]> rankings = new HashMap<>();
            for (JsonElement element : reviews) {
                JsonObject review = element.getAsJsonObject();
                sum += number(review, "Score");
                String user = StartRoutes.string(StartRoutes.object(review.get("Reviewer")), "UserName");
                if (user != null) {
                    reviewsByUser.merge(user.toLowerCase(Locale.ROOT), 1, Integer::sum);
                }
                for (JsonElement rated : OrderRoutes.array(review, "Criterias")) {
                    JsonObject criterion = rated.getAsJsonObject();
                    int ranking = (int) number(criterion, "Ranking");
                    String key = StartRoutes.string(criterion, "Id") != null ? StartRoutes.string(criterion, "Id") : StartRoutes.string(criterion, "EnglishName");
                    if (ranking <= 0 || key == null) {
                        continue;
                    }
                    if (!summary.containsKey(key)) {
                        JsonObject named = criterionNamed(StartRoutes.string(criterion, "Id"), criterion);
                        JsonObject row = new JsonObject();
                        row.add("CriteraDisplayName", named.get("EnglishName"));
                        row.add("NameEn", named.get("EnglishName"));
                        row.add("NameAr", named.get("ArabicName"));
                        summary.put(key, row);
                        rankings.put(key, new double[2]);
                    }
                    rankings.get(key)[0] += ranking;
                    rankings.get(key)[1]++;
                }
            }
            double rating = reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
            store.addProperty("TotalReviews", reviews.size());
            store.addProperty("rating", rating);
            store.addProperty("OverallRating", rating);
            store.addProperty("TotalReviewsAvg", rating);
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonObject> row : summary.entrySet()) {
                double[] ranked = rankings.get(row.getKey());
                row.getValue().addProperty("Score", Math.round(ranked[0] / ranked[1] * 10) / 10.0);
                row.getValue().addProperty("TotalNumbOfReviews", (int) ranked[1]);
                rows.add(row.getValue());
            }
            store.add("RatingSummary", rows);
        }
        for (JsonObject store : Store.stores().values()) {
            for (JsonElement review : OrderRoutes.array(store, "ReviewsList")) {
                JsonObject reviewer = StartRoutes.object(review.getAsJsonObject().get("Reviewer"));
                String user = StartRoutes.string(reviewer, "UserName");
                if (user != null) {
                    reviewer.addProperty("TotalReviews", reviewsByUser.get(user.toLowerCase(Locale.ROOT)));
                }
            }
        }
    }

    // ---- answers --------------------------------------------------------------------------

    /**
     * A copy of a store as answered: review ages and the caller's votes, photo URLs on this server,
     * and the caller's claim status.
     */
    private static JsonObject answer(JsonObject store, Request request) {
        String user = userName(request);
        JsonObject copy = StartRoutes.forReply(store);
        JsonArray reviews = new JsonArray();
        for (JsonElement review : OrderRoutes.array(copy, "ReviewsList")) {
            reviews.add(votes(review.getAsJsonObject(), user));
        }
        copy.add("ReviewsList", reviews);
        for (JsonElement photo : OrderRoutes.array(copy, "photos")) {
            String url = StartRoutes.string(photo.getAsJsonObject(), "URL");
            if (url != null && !url.contains("://")) {
                photo.getAsJsonObject().addProperty("URL", "http://" + request.header("Host") + "/" + url);
            }
        }
        copy.addProperty("CurrentUserClaimStatus", user == null ? null : claimStatus(StartRoutes.string(store, "place_id"), user));
        return copy;
    }

    private static JsonObject reviewForReply(JsonObject review, String user) {
        JsonObject store = new JsonObject();
        JsonArray reviews = new JsonArray();
        reviews.add(review);
        store.add("ReviewsList", reviews);
        return votes(StartRoutes.forReply(store).getAsJsonArray("ReviewsList").get(0).getAsJsonObject(), user);
    }

    private static JsonObject votes(JsonObject review, String user) {
        boolean liked = user != null && indexOf(OrderRoutes.array(review, "LikesUsers"), user) >= 0;
        boolean disliked = user != null && indexOf(OrderRoutes.array(review, "DisLikesUsers"), user) >= 0;
        review.addProperty("IsLiked", liked);
        review.addProperty("IsDisLiked", disliked);
        review.addProperty("IsThumbedByCurrentUser", liked || disliked);
        return review;
    }

    /**
     * The reviewer record of a new review, from the user's profile.
     */
    private static JsonObject reviewer(Request request, String user) {
        JsonObject profile = Store.profile(request.user());
        String name = first(profile, "FullNameEN", "FullName", "UserNameEn");
        JsonObject reviewer = new JsonObject();
        reviewer.addProperty("ImageURL", DEFAULT_REVIEWER_IMAGE);
        reviewer.addProperty("Name", name != null ? name : user);
        String nameAr = first(profile, "FullNameAR", "UserNameAr");
        reviewer.addProperty("NameAr", nameAr != null ? nameAr : name != null ? name : user);
        reviewer.addProperty("Adress", first(profile, "Address"));
        reviewer.addProperty("Memebership", 0);
        reviewer.addProperty("TotalReviews", 0);
        reviewer.addProperty("UserName", user);
        reviewer.addProperty("MembershipType", "Normal");
        return reviewer;
    }

    // ---- helpers --------------------------------------------------------------------------

    /**
     * The criterion of the data with this id, else the one the review carries.
     */
    private static JsonObject criterionNamed(String id, JsonObject posted) {
        for (Map.Entry<String, JsonElement> type : CRITERIA.entrySet()) {
            for (JsonElement criterion : type.getValue().getAsJsonArray()) {
                if (id != null && id.equals(StartRoutes.string(criterion.getAsJsonObject(), "Id"))) {
                    return criterion.getAsJsonObject();
                }
            }
        }
        return posted;
    }

    /**
     * The signed-in user's user name as the profile gives it, or null without a known token.
     */
    private static String userName(Request request) {
        String user = request.user();
        if (user == null) {
            return null;
        }
        String profileName = StartRoutes.string(Store.profile(user), "UserName");
        return profileName != null ? profileName : user;
    }

    /**
     * {store, review, parent review or null} for a review or reply id, or null.
     */
    private static JsonObject[] findReview(String revId) {
        if (revId == null) {
            return null;
        }
        for (JsonObject store : Store.stores().values()) {
            for (JsonElement element : OrderRoutes.array(store, "ReviewsList")) {
                JsonObject review = element.getAsJsonObject();
                if (revId.equals(StartRoutes.string(review, "RevID"))) {
                    return new JsonObject[]{store, review, null};
                }
                for (JsonElement reply : OrderRoutes.array(review, "ReplyList")) {
                    if (reply.isJsonObject() && revId.equals(StartRoutes.string(reply.getAsJsonObject(), "RevID"))) {
                        return new JsonObject[]{store, reply.getAsJsonObject(), review};
                    }
                }
            }
        }
        return null;
    }

    private static String claimStatus(String placeId, String user) {
        synchronized (Store.items("storeClaims")) {
            for (JsonObject claim : Store.items("storeClaims")) {
                if (claim.get("GoogleId").getAsString().equals(placeId) && claim.get("UserName").getAsString().equalsIgnoreCase(user)) {
                    return claim.get("Status").getAsString();
                }
            }
        }
        return null;
    }

    private static String emirateName(String emirateValue) {
        if (emirateValue == null || emirateValue.isEmpty()) {
            return null;
        }
        for (JsonElement row : Store.lookup("emirate_hc")) {
            JsonObject emirate = row.getAsJsonObject();
            if (emirateValue.equals(StartRoutes.string(emirate, "Value")) || emirateValue.equals(StartRoutes.string(emirate, "Id"))) {
                return StartRoutes.string(emirate, "NameEn");
            }
        }
        return emirateValue;
    }

    private static boolean ratedIn(JsonArray stars, JsonObject store) {
        for (JsonElement star : stars) {
            if (star.getAsInt() == (int) Math.floor(number(store, "rating"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesQuery(JsonObject store, String query) {
        if (query == null) {
            return true;
        }
        for (String word : query.trim().split("\\s+")) {
            boolean found = word.isEmpty() || contains(StartRoutes.string(store, "name"), word)
                    || contains(StartRoutes.string(store, "formatted_address"), word);
            for (JsonElement type : OrderRoutes.array(store, "types")) {
                found |= contains(type.getAsString(), word);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Metres between a point and a store (haversine).
     */
    private static double distance(double[] point, JsonObject store) {
        JsonObject location = StartRoutes.object(StartRoutes.object(store.get("geometry")).get("location"));
        double lat1 = Math.toRadians(point[0]);
        double lat2 = Math.toRadians(number(location, "lat"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(number(location, "lng") - point[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double[] point(String location) {
        if (location == null || !location.contains(",")) {
            return null;
        }
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static String lastReviewed(JsonObject store) {
        String last = "";
        for (JsonElement review : OrderRoutes.array(store, "ReviewsList")) {
            String created = created(review.getAsJsonObject());
            last = created.compareTo(last) > 0 ? created : last;
        }
        return last;
    }

    private static String created(JsonObject review) {
        String created = StartRoutes.string(review, "Created");
        return created == null ? "" : created;
    }

    /**
     * The FiltersCriteria of a request body by lower-case name.
     */
    private static Map<String, JsonObject> filters(JsonObject body) {
        Map<String, JsonObject> filters = new HashMap<>();
        for (JsonElement filter : OrderRoutes.array(body, "FiltersCriteria")) {
            String name = StartRoutes.string(filter.getAsJsonObject(), "Name");
            if (name != null) {
                filters.put(name.toLowerCase(Locale.ROOT), filter.getAsJsonObject());
            }
        }
        return filters;
    }

    private static String value(Map<String, JsonObject> filters, String name) {
        JsonObject filter = filters.get(name.toLowerCase(Locale.ROOT));
        return filter == null ? null : StartRoutes.string(filter, "Value");
    }

    static String first(JsonObject object, String... names) {
        for (String name : names) {
            String value = object == null ? null : StartRoutes.string(object, name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static int indexOf(JsonArray names, String name) {
        for (int i = 0; i < names.size(); i++) {
            if (!names.get(i).isJsonNull() && names.get(i).getAsString().equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void add(JsonObject object, String name, int delta) {
        object.addProperty(name, (int) number(object, name) + delta);
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static double number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static JsonArray arrayOf(JsonElement element) {
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }
}
