// Stand-in for the app's backend: smart shopping (shopping areas, branches, products with their
// prices per branch, promotions) from the catalogue in backend/catalogue.json, and the carts the
// app saves.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalogue is read once. Categories stay in lookups.json (GetCategories); areas are the
 * GetAreas lookup rows. Public static methods give other route classes (a barcode scan, orders)
 * the catalogue's products, branches and prices.
 */
public class ShoppingRoutes implements Routes {

    private static final JsonObject CATALOGUE = Store.read("backend/catalogue.json").getAsJsonObject();

    @Override
    public void register() {
        BackendServer.route("POST", "/api/lookups/SearchAreas", ShoppingRoutes::searchAreas);
        BackendServer.route("GET", "/api/Outlet", ShoppingRoutes::outletBranches);
        BackendServer.route("POST", "/api/Product/Search", ShoppingRoutes::searchProducts);
        BackendServer.route("POST", "/api/Promotion/Search", ShoppingRoutes::searchPromotions);
        BackendServer.route("GET", "/api/PlaceOrder/GetPromotions", ShoppingRoutes::allPromotions);
        BackendServer.route("POST", "/api/cart", ShoppingRoutes::saveCart);
        BackendServer.route("GET", "/api/PlaceOrder/GetCarts", ShoppingRoutes::userCarts);
        BackendServer.route("GET", "/api/Cart", ShoppingRoutes::cartById);
    }

    // ---- the catalogue, for other route classes ------------------------------------------------

    /**
     * The catalogue's products (Id, CategoryId, NameEn, NameAr, UniversalBarcode, UnitMeasure,
     * UnitWeight, Price, Stock, NotSoldAt), as copies.
     */
    public static List<JsonObject> products() {
        return copies("products");
    }

    /**
     * The catalogue's branches as the app reads them (api.response.Branch), each with its
     * "Outlet" (Id, NameEn, NameAr, DisplayName, IsActive) in the request's language.
     */
    public static List<JsonObject> branches(Request request) {
        List<JsonObject> branches = new ArrayList<>();
        for (JsonObject branch : copies("branches")) {
            branches.add(withOutlet(branch, request));
        }
        return branches;
    }

    /**
     * A catalogue product by Id, or null.
     */
    public static JsonObject product(String id) {
        for (JsonObject product : products()) {
            if (product.get("Id").getAsString().equals(id)) {
                return product;
            }
        }
        return null;
    }

    /**
     * The price of a product at a branch: its Price times the PriceFactor of the branch's
     * outlet, rounded to two decimals; null where the branch does not sell it (one without
     * ShoppingType sells no catalogue product).
     */
    public static Double priceAt(JsonObject product, JsonObject branch) {
        if (!branch.has("ShoppingType")) {
            return null;
        }
        if (product.has("NotSoldAt")) {
            for (JsonElement id : product.getAsJsonArray("NotSoldAt")) {
                if (id.getAsString().equals(branch.get("Id").getAsString())) {
                    return null;
                }
            }
        }
        BigDecimal factor = BigDecimal.ONE;
        for (JsonObject outlet : copies("outlets")) {
            if (outlet.get("Id").getAsString().equals(branch.get("OutletId").getAsString())) {
                factor = outlet.get("PriceFactor").getAsBigDecimal();
            }
        }
        return product.get("Price").getAsBigDecimal().multiply(factor).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The id of a product at a branch: the branch's Id followed by the product's ("1011001").
     */
    public static String branchProductId(JsonObject product, JsonObject branch) {
        return branch.get("Id").getAsString() + product.get("Id").getAsString();
    }

    // ---- areas and branches --------------------------------------------------------------------

    /**
     * The GetAreas rows that have a branch serving the order type of the OrderType criterion
     * ("delivery" or "pickup"; all areas with a branch when it is missing); every row for "all"
     * (the add-store form, where a store may be in any area).
     */
    static Reply searchAreas(Request request) {
        String orderType = filters(request).get("ordertype");
        JsonArray areas = new JsonArray();
        for (JsonElement element : Store.lookup("GetAreas")) {
            JsonObject area = element.getAsJsonObject();
            if ("all".equalsIgnoreCase(orderType)) {
                areas.add(StartRoutes.localize(area, request));
                continue;
            }
            for (JsonObject branch : copies("branches")) {
                if (branch.get("AreaCode").getAsString().equals(area.get("Value").getAsString()) && serves(branch, orderType)) {
                    areas.add(StartRoutes.localize(area, request));
                    break;
                }
            }
        }
        return Reply.ok(areas);
    }

    /**
     * Branches by ?outletId=, ?orderType= and ?areaCode=; an empty or missing value does not
     * narrow the list.
     */
    static Reply outletBranches(Request request) {
        JsonArray found = new JsonArray();
        for (JsonObject branch : branches(request)) {
            if (matches(branch, "OutletId", request.query("outletId"))
                    && matches(branch, "AreaCode", request.query("areaCode"))
                    && serves(branch, request.query("orderType"))) {
                found.add(branch);
            }
        }
        return Reply.ok(found);
    }

    // ---- products ------------------------------------------------------------------------------

    /**
     * One page (PageNumber from 1, PageSize) of the products sold at the branches of the
     * "branchId" criterion (ids separated by commas; every branch when missing) that serve the
     * "ShoppingType" criterion, in the category of the "categoryId" criterion or one of its
     * sub-categories. Each product carries "Branches": those branches with the product's price
     * there (ProductPrice), and UnitPrice, the lowest of those prices.
     */
    static Reply searchProducts(Request request) {
        Map<String, String> filters = filters(request);
        List<JsonObject> branches = new ArrayList<>();
        for (JsonObject branch : branches(request)) {
            if (inList(branch.get("Id").getAsString(), filters.get("branchid")) && serves(branch, filters.get("shoppingtype"))) {
                branches.add(branch);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products()) {
            if (!inCategory(product, filters.get("categoryid"))) {
                continue;
            }
            JsonArray sellers = new JsonArray();
            Double lowest = null;
            for (JsonObject branch : branches) {
                Double price = priceAt(product, branch);
                if (price != null) {
                    JsonObject seller = branch.deepCopy();
                    seller.addProperty("ProductID", product.get("Id").getAsString());
                    seller.addProperty("ProductPrice", price);
                    sellers.add(seller);
                    lowest = lowest == null ? price : Math.min(lowest, price);
                }
            }
            if (sellers.size() > 0) {
                found.add(productReply(product, sellers, lowest, filters.get("shoppingtype")));
            }
        }
        return Reply.ok(page(found, StartRoutes.object(request.json())));
    }

    /**
     * A product as the app reads it (shopping.model.Product) with the branches selling it; its
     * BranchProductId is the one at the first of them.
     */
    static JsonObject productReply(JsonObject product, JsonArray sellers, Double lowest, String shoppingType) {
        JsonObject reply = product.deepCopy();
        reply.remove("Price");
        reply.remove("NotSoldAt");
        reply.remove("Stock");
        reply.addProperty("DedProductId", product.get("Id").getAsString());
        reply.addProperty("BranchProductId", branchProductId(product, sellers.get(0).getAsJsonObject()));
        reply.addProperty("UnitPrice", lowest);
        reply.addProperty("AvailableQuantity", product.get("Stock").getAsDouble());
        reply.addProperty("IsAvilableInStock", product.get("Stock").getAsInt() > 0 ? 1 : 0);
        reply.addProperty("IsActive", true);
        if (!empty(shoppingType)) {
            reply.addProperty("OrderType", "pickup".equalsIgnoreCase(shoppingType) ? 1 : 2);
        }
        reply.add("Branches", sellers);
        return reply;
    }

    // ---- promotions ----------------------------------------------------------------------------

    /**
     * One page of the promotions, narrowed by "branchId" and "categoryId" criteria when given.
     */
    static Reply searchPromotions(Request request) {
        Map<String, String> filters = filters(request);
        return Reply.ok(page(promotions(request, filters.get("branchid"), filters.get("categoryid")), StartRoutes.object(request.json())));
    }

    /**
     * Every promotion, narrowed by ?branchId= and ?categoryId= when they carry a value.
     */
    static Reply allPromotions(Request request) {
        JsonArray all = new JsonArray();
        for (JsonObject promotion : promotions(request, request.query("branchId"), request.query("categoryId"))) {
            all.add(promotion);
        }
        return Reply.ok(all);
    }

    /**
     * The promotions as the app reads them (PromotionsResponse): with their branch ("branch",
     * BranchNameEn, BranchNameAr) and the branch promotion id ("<branch>-<promotion>").
     */
    static List<JsonObject> promotions(Request request, String branchIds, String categoryId) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> branches = branches(request);
        for (JsonObject promotion : copies("promotions")) {
            if (!inList(promotion.get("BranchId").getAsString(), branchIds) || !matches(promotion, "CategoryId", categoryId)) {
                continue;
            }
            for (JsonObject branch : branches) {
                if (branch.get("Id").getAsString().equals(promotion.get("BranchId").getAsString())) {
                    String branchPromotion = branch.get("Id").getAsString() + "-" + promotion.get("Id").getAsString();
                    promotion.addProperty("BranchPromotionId", branchPromotion);
                    promotion.addProperty("BranchPromotion", branchPromotion);
                    promotion.add("BranchNameEn", branch.get("NameEn"));
                    promotion.add("BranchNameAr", branch.get("NameAr"));
                    promotion.add("branch", branch);
                    promotion.addProperty("IsActive", true);
                }
            }
            found.add(promotion);
        }
        return found;
    }

    // ---- carts ---------------------------------------------------------------------------------

    /**
     * Saves the signed-in user's cart (SaveDefaultCartRequest) as a CartResponse: a new one when
     * Id is empty or not one of the user's carts, else that cart in place. Each product line is
     * the catalogue product (ProductId, DedProductId, names, category, barcode) with the posted
     * Quantity, UnitMeasure and Branches. Answers the cart's Id.
     */
    static Reply saveCart(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        String userId = Store.profile(user).get("Id").getAsString();
        String now = OrderRoutes.now();
        JsonObject cart = userCart(userId, StartRoutes.string(body, "Id"));
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("Id", String.valueOf(Store.nextId("carts")));
            cart.addProperty("UserId", userId);
            cart.addProperty("Created", now);
            cart.addProperty("CreatedBy", user);
            Store.items("carts").add(cart);
        }
        synchronized (cart) {
            for (String field : Arrays.asList("AreaCode", "OrderType", "DeliveryAddress", "Remarks", "TotalAmount")) {
                if (body.has(field)) {
                    cart.add(field, body.get(field));
                }
            }
            cart.addProperty("Modified", now);
            cart.addProperty("ModifiedBy", user);
            JsonArray lines = new JsonArray();
            if (body.has("Products") && body.get("Products").isJsonArray()) {
                for (JsonElement element : body.getAsJsonArray("Products")) {
                    lines.add(cartLine(StartRoutes.object(element)));
                }
            }
            cart.add("CartProducts", lines);
            if (!cart.has("CartPromotions")) {
                cart.add("CartPromotions", new JsonArray());
            }
        }
        return Reply.ok(cart.get("Id").getAsString());
    }

    static JsonObject cartLine(JsonObject posted) {
        String id = StartRoutes.string(posted, "Id");
        JsonObject line = new JsonObject();
        JsonObject product = id == null ? null : product(id);
        if (product != null) {
            for (String field : Arrays.asList("NameEn", "NameAr", "CategoryId", "UniversalBarcode")) {
                line.add(field, product.get(field));
            }
        }
        line.addProperty("Id", id);
        line.addProperty("ProductId", id);
        line.addProperty("DedProductId", id);
        for (String field : Arrays.asList("Quantity", "UnitMeasure")) {
            if (posted.has(field)) {
                line.add(field, posted.get(field));
            }
        }
        line.add("Branches", posted.has("Branches") ? posted.get("Branches") : new JsonArray());
        return line;
    }

    /**
     * The signed-in user's carts.
     */
    static Reply userCarts(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        String userId = Store.profile(user).get("Id").getAsString();
        JsonArray carts = new JsonArray();
        synchronized (Store.items("carts")) {
            for (JsonObject cart : Store.items("carts")) {
                if (userId.equals(StartRoutes.string(cart, "UserId"))) {
                    carts.add(cart.deepCopy());
                }
            }
        }
        return Reply.ok(carts);
    }

    /**
     * The cart of ?Id= (anyone holding the id may read it, as a shared cart link does), with its
     * product lines also as "Products" (GetCartByIdResponse).
     */
    static Reply cartById(Request request) {
        String id = request.query("Id");
        synchronized (Store.items("carts")) {
            for (JsonObject cart : Store.items("carts")) {
                if (cart.get("Id").getAsString().equals(id)) {
                    JsonObject reply = cart.deepCopy();
                    reply.add("Products", reply.get("CartProducts"));
                    return Reply.ok(reply);
                }
            }
        }
        return Reply.failure(1, "No cart with Id " + id);
    }

    static JsonObject userCart(String userId, String id) {
        if (empty(id)) {
            return null;
        }
        synchronized (Store.items("carts")) {
            for (JsonObject cart : Store.items("carts")) {
                if (id.equals(StartRoutes.string(cart, "Id")) && userId.equals(StartRoutes.string(cart, "UserId"))) {
                    return cart;
                }
            }
        }
        return null;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /**
     * The FiltersCriteria of a search body as lower-case name to value.
     */
    static Map<String, String> filters(Request request) {
        Map<String, String> filters = new HashMap<>();
        JsonObject body = StartRoutes.object(request.json());
        if (body.has("FiltersCriteria") && body.get("FiltersCriteria").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("FiltersCriteria")) {
                JsonObject criterion = StartRoutes.object(element);
                String name = StartRoutes.string(criterion, "Name");
                if (name != null && criterion.has("Value") && criterion.get("Value").isJsonPrimitive()) {
                    filters.put(name.toLowerCase(Locale.ROOT), criterion.get("Value").getAsString());
                }
            }
        }
        return filters;
    }

    /**
     * Page PageNumber (from 1) of PageSize items; everything when PageSize is missing or 0.
     */
    static JsonArray page(List<JsonObject> items, JsonObject body) {
        int size = body.has("PageSize") ? body.get("PageSize").getAsInt() : 0;
        int number = body.has("PageNumber") ? Math.max(1, body.get("PageNumber").getAsInt()) : 1;
        int from = size > 0 ? (number - 1) * size : 0;
        int to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /**
     * Whether a branch serves an order type ("delivery", "pickup", any case; any type when
     * empty). A branch without ShoppingType serves none.
     */
    static boolean serves(JsonObject branch, String orderType) {
        String type = StartRoutes.string(branch, "ShoppingType");
        return type != null && (empty(orderType) || type.equals("both") || type.equalsIgnoreCase(orderType));
    }

    /**
     * Whether a product is in a category or one of its sub-categories (any when empty).
     */
    static boolean inCategory(JsonObject product, String categoryId) {
        if (empty(categoryId) || product.get("CategoryId").getAsString().equals(categoryId)) {
            return true;
        }
        for (JsonElement element : Store.lookup("GetCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("ID").getAsString().equals(product.get("CategoryId").getAsString())) {
                return categoryId.equals(StartRoutes.string(category, "ParentID"));
            }
        }
        return false;
    }

    static boolean matches(JsonObject item, String field, String value) {
        return empty(value) || value.equalsIgnoreCase(StartRoutes.string(item, field));
    }

    static boolean inList(String id, String ids) {
        return empty(ids) || Arrays.asList(ids.replace(" ", "").split(",")).contains(id);
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static JsonObject withOutlet(JsonObject branch, Request request) {
        for (JsonObject outlet : copies("outlets")) {
            if (outlet.get("Id").getAsString().equals(branch.get("OutletId").getAsString())) {
                outlet.remove("PriceFactor");
                outlet.addProperty("IsActive", true);
                branch.add("Outlet", StartRoutes.localize(outlet, request));
            }
        }
        return branch;
    }

    static List<JsonObject> copies(String list) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonElement element : CATALOGUE.getAsJsonArray(list)) {
            copies.add(element.getAsJsonObject().deepCopy());
        }
        return copies;
    }
}
