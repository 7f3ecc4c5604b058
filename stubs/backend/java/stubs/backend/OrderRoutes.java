// Stand-in for the app's backend: orders (a basket's availability at one branch with its pick-up
// or delivery slots, placing it, the user's orders, cancelling and rescheduling them), the user's
// delivery addresses and budgets.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

/**
 * An order is an item of Store.items(ORDERS): the check's answer (CheckAvailabilityObject) with
 * the user's UserId, kept when the app asks for availability (Status 1) and placed later (Status
 * 2). Prices, stock and charges come from the shopping catalogue (ShoppingRoutes), statuses and
 * slot hours from backend/orders.json. A budget is an item of Store.items(BUDGETS) as posted, with
 * Id and UserId; its remaining balance is computed from the user's placed orders in its dates.
 */
public class OrderRoutes implements Routes {

    public static final String ORDERS = "orders";
    public static final String BUDGETS = "budgets";

    static final int CHECKED = 1;
    static final int NEW = 2;
    static final int COMPLETED = 3;
    static final int CANCELLED = 4;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static final JsonObject DATA = Store.read("backend/orders.json").getAsJsonObject();

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Order/CheckAvailability", OrderRoutes::checkAvailability);
        BackendServer.route("POST", "/api/Order/PlaceOrder", OrderRoutes::placeOrder);
        BackendServer.route("GET", "/api/Order", OrderRoutes::orders);
        BackendServer.route("POST", "/api/Order/Cancel", OrderRoutes::cancel);
        BackendServer.route("POST", "/api/Order/RescheduleOrder", OrderRoutes::reschedule);
        BackendServer.route("GET", "/api/Authorization/AddUserAddress", OrderRoutes::addAddress);
        BackendServer.route("GET", "/api/Budget", OrderRoutes::budget);
        BackendServer.route("POST", "/api/Budget", OrderRoutes::addBudget);
    }

    // ---- availability and placing ----------------------------------------------------------------

    /**
     * The basket (ProductAvailabilityRequest) at the branch of BranchId for OrderType (1 pick-up,
     * 2 delivery, which needs a DeliveryAddress). Each product is priced at the branch and is in
     * stock there when the branch sells it and has any on hand (AvailableQuantity: the stock); a
     * promotion only at its own branch until it expires. TotalAmount is what the branch can supply
     * (at most the stock of each product), AdditionalFees the branch's delivery or pick-up charge,
     * SuggestedSlots its hours on the next days. The check is kept as the user's order with Status
     * 1, to be placed by its Id.
     */
    static Reply checkAvailability(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        JsonObject branch = OutletRoutes.branch(request, StartRoutes.string(body, "BranchId"));
        if (branch == null) {
            return Reply.failure(1, "No branch has the Id " + StartRoutes.string(body, "BranchId"));
        }
        int orderType = body.has("OrderType") ? body.get("OrderType").getAsInt() : 0;
        if (orderType != 1 && orderType != 2 || !ShoppingRoutes.serves(branch, orderType == 2 ? "delivery" : "pickup")) {
            return Reply.failure(1, "The branch takes no orders of type " + orderType);
        }
        String address = StartRoutes.string(body, "DeliveryAddress");
        if (orderType == 2 && ShoppingRoutes.empty(address)) {
            return Reply.failure(1, "A delivery order needs a delivery address");
        }
        BigDecimal total = BigDecimal.ZERO;
        JsonArray products = new JsonArray();
        for (JsonElement element : array(body, "Products")) {
            JsonObject posted = StartRoutes.object(element);
            String id = StartRoutes.string(posted, "DedProductId");
            JsonObject product = ShoppingRoutes.product(id == null ? StartRoutes.string(posted, "Id") : id);
            long quantity = posted.has("Quantity") ? posted.get("Quantity").getAsLong() : 0;
            Double price = product == null ? null : ShoppingRoutes.priceAt(product, branch);
            long stock = price == null ? 0 : product.get("Stock").getAsLong();
            JsonObject line = new JsonObject();
            if (product != null) {
                for (String field : new String[]{"Id", "CategoryId", "NameEn", "NameAr", "UniversalBarcode", "UnitMeasure", "UnitWeight"}) {
                    line.add(field, product.get(field));
                }
                line.addProperty("DedProductId", product.get("Id").getAsString());
                line.addProperty("BranchProductId", ShoppingRoutes.branchProductId(product, branch));
            } else {
                line.add("Id", posted.get("Id"));
            }
            line.addProperty("BranchId", branch.get("Id").getAsString());
            line.addProperty("Quantity", quantity);
            line.addProperty("UnitPrice", price == null ? 0 : price);
            line.addProperty("IsAvilableInStock", stock > 0 ? 1 : 0);
            line.addProperty("AvailableQuantity", stock);
            products.add(line);
            if (stock > 0) {
                total = total.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(Math.min(quantity, stock))));
            }
        }
        JsonArray promotions = new JsonArray();
        for (JsonElement element : array(body, "Promotions")) {
            JsonObject posted = StartRoutes.object(element);
            JsonObject promotion = promotion(request, StartRoutes.string(posted, "Id"));
            long quantity = posted.has("Quantity") ? posted.get("Quantity").getAsLong() : 0;
            boolean available = promotion != null && branch.get("Id").getAsString().equals(promotion.get("BranchId").getAsString())
                    && !LocalDateTime.parse(promotion.get("ExpirationDate").getAsString()).isBefore(LocalDateTime.now());
            JsonObject line = new JsonObject();
            line.add("Id", posted.get("Id"));
            line.add("BranchPromotionId", posted.get("BranchPromotionId"));
            if (promotion != null) {
                for (String field : new String[]{"CategoryId", "TitleEn", "TitleAr", "UnitPrice"}) {
                    line.add(field, promotion.get(field));
                }
            }
            line.addProperty("BranchId", branch.get("Id").getAsString());
            line.addProperty("Quantity", quantity);
            line.addProperty("IsAvilableInStock", available ? 1 : 0);
            line.addProperty("AvailableQuantity", available ? quantity : 0);
            promotions.add(line);
            if (available) {
                total = total.add(promotion.get("UnitPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(quantity)));
            }
        }

        int id = Store.nextId(ORDERS);
        String now = now();
        JsonObject order = new JsonObject();
        order.addProperty("Id", String.valueOf(id));
        order.addProperty("OrderCode", String.format(Locale.ENGLISH, "ORD%05d", id));
        order.addProperty("ReferenceId", branch.get("Id").getAsString() + "-" + id);
        order.addProperty("UserId", Store.profile(user).get("Id").getAsString());
        order.addProperty("BranchId", branch.get("Id").getAsString());
        order.addProperty("RetailerId", branch.get("OutletId").getAsString());
        order.addProperty("AreaCode", branch.get("AreaCode").getAsString());
        order.addProperty("OrderType", orderType);
        order.addProperty("Status", CHECKED);
        if (orderType == 2) {
            order.addProperty("DeliveryAddress", address);
        }
        order.addProperty("TotalAmount", total.doubleValue());
        order.addProperty("AdditionalFees", new BigDecimal(branch.get(orderType == 2 ? "DeliveryCharge" : "PickupCharge").getAsString()));
        order.add("Products", products);
        order.add("Promotions", promotions);
        order.add("SuggestedSlots", slots(LocalDate.now()));
        order.addProperty("Created", now);
        order.addProperty("CreatedBy", user);
        order.addProperty("Modified", now);
        order.addProperty("ModifiedBy", user);
        Store.items(ORDERS).add(order);
        JsonObject reply = order.deepCopy();
        reply.remove("UserId");
        return Reply.ok(named(reply));
    }

    /**
     * Places the user's checked order of Id (PlaceOrderRequest) at the SelectedSlot, which must be
     * one of its suggested hours (code 100 otherwise, as for no slot). What the branch could not
     * supply is left out. Answers the order's code.
     */
    static Reply placeOrder(Request request) {
        return change(request, (order, body) -> {
            if (order.get("Status").getAsInt() != CHECKED) {
                return Reply.failure(1, "The order " + order.get("OrderCode").getAsString() + " is placed already");
            }
            String slot = StartRoutes.string(body, "SelectedSlot");
            if (!inSlots(order.getAsJsonArray("SuggestedSlots"), slot)) {
                return Reply.failure(100, "Invalid time slot");
            }
            JsonArray products = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("Products")) {
                JsonObject line = element.getAsJsonObject();
                if (line.get("IsAvilableInStock").getAsInt() == 1) {
                    line.addProperty("Quantity", Math.min(line.get("Quantity").getAsLong(), line.get("AvailableQuantity").getAsLong()));
                    products.add(line);
                }
            }
            JsonArray promotions = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("Promotions")) {
                if (element.getAsJsonObject().get("IsAvilableInStock").getAsInt() == 1) {
                    promotions.add(element);
                }
            }
            if (products.size() + promotions.size() == 0) {
                return Reply.failure(1, "The branch has none of the order's items");
            }
            String now = now();
            order.add("Products", products);
            order.add("Promotions", promotions);
            order.addProperty("TimeSlot", LocalDateTime.parse(slot).format(TIME));
            order.add("PaymentMethod", body.get("paymentMethod"));
            order.addProperty("Status", NEW);
            order.remove("SuggestedSlots");
            order.addProperty("Created", now);
            order.addProperty("Modified", now);
            return Reply.ok(order.get("OrderCode").getAsString());
        });
    }

    // ---- the user's orders -----------------------------------------------------------------------

    /**
     * ?id=: that placed order (anyone holding the id may read it, as an order's link does), with
     * its Branch and status names. Without it, the signed-in user's placed orders, newest first.
     */
    static Reply orders(Request request) {
        String id = request.query("id");
        if (id != null) {
            JsonObject order = find(id);
            if (order == null || order.get("Status").getAsInt() == CHECKED) {
                return Reply.failure(1, "No order has the Id " + id);
            }
            synchronized (order) {
                return Reply.ok(placed(order, request));
            }
        }
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        String userId = Store.profile(user).get("Id").getAsString();
        JsonArray orders = new JsonArray();
        synchronized (Store.items(ORDERS)) {
            for (int i = Store.items(ORDERS).size() - 1; i >= 0; i--) {
                JsonObject order = Store.items(ORDERS).get(i);
                synchronized (order) {
                    if (userId.equals(StartRoutes.string(order, "UserId")) && order.get("Status").getAsInt() != CHECKED) {
                        orders.add(placed(order, request));
                    }
                }
            }
        }
        return Reply.ok(orders);
    }

    /**
     * Cancels the user's new order of Id (CancelOrderRequest) for its CancellationReason; an order
     * past new is not cancellable.
     */
    static Reply cancel(Request request) {
        return change(request, (order, body) -> {
            if (order.get("Status").getAsInt() != NEW) {
                return Reply.failure(1, "The order " + order.get("OrderCode").getAsString() + " can no longer be cancelled");
            }
            String now = now();
            order.addProperty("Status", CANCELLED);
            order.add("CancellationReason", body.get("CancellationReason"));
            order.addProperty("ClosureDate", now);
            order.addProperty("Modified", now);
            return Reply.ok(order.get("Id").getAsString());
        });
    }

    /**
     * Moves the user's new order of Id (RescheduleOrderRequest) to its ProposedDate, which must be
     * in the future; code 19 for an order past new.
     */
    static Reply reschedule(Request request) {
        return change(request, (order, body) -> {
            if (order.get("Status").getAsInt() != NEW) {
                return Reply.failure(19, "The order " + order.get("OrderCode").getAsString() + " can no longer be rescheduled");
            }
            LocalDateTime proposed = time(StartRoutes.string(body, "ProposedDate"));
            if (proposed == null || !proposed.isAfter(LocalDateTime.now())) {
                return Reply.failure(1, "The proposed date must be in the future");
            }
            order.addProperty("ProposedDate", proposed.format(TIME));
            order.addProperty("TimeSlot", proposed.format(TIME));
            order.addProperty("Modified", now());
            return Reply.ok(order.get("Id").getAsString());
        });
    }

    /**
     * A change the signed-in user asks for on their order of the body's Id (placing, cancelling,
     * rescheduling), made while holding the order; a BranchId that is not the order's is refused
     * as "Invalid Branch_ID!".
     */
    static Reply change(Request request, BiFunction<JsonObject, JsonObject, Reply> change) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        JsonObject order = own(user, StartRoutes.string(body, "Id"));
        if (order == null) {
            return Reply.failure(1, "No order has the Id " + StartRoutes.string(body, "Id"));
        }
        synchronized (order) {
            if (!order.get("BranchId").getAsString().equals(StartRoutes.string(body, "BranchId"))) {
                return Reply.failure(1, "Invalid Branch_ID!");
            }
            return change.apply(order, body);
        }
    }

    // ---- addresses -------------------------------------------------------------------------------

    /**
     * ?Address= joins the signed-in user's AddressList (as GetLoggedInUser answers it), once.
     */
    static Reply addAddress(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        String address = request.query("Address");
        if (ShoppingRoutes.empty(address)) {
            return Reply.failure(1, "An address is required");
        }
        JsonObject profile = Store.profile(user);
        synchronized (profile) {
            if (!profile.has("AddressList") || !profile.get("AddressList").isJsonArray()) {
                profile.add("AddressList", new JsonArray());
            }
            for (JsonElement saved : profile.getAsJsonArray("AddressList")) {
                if (address.trim().equalsIgnoreCase(StartRoutes.string(saved.getAsJsonObject(), "Address").trim())) {
                    return Reply.failure(1, "The address is saved already");
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("Address", address.trim());
            profile.getAsJsonArray("AddressList").add(line);
        }
        return Reply.ok(address.trim());
    }

    // ---- budgets ---------------------------------------------------------------------------------

    /**
     * ?Id=: that budget (anyone holding the id may read it, as a budget's link does). Without it,
     * the signed-in user's budget for today, else the one added last. Code 101 when there is none.
     */
    static Reply budget(Request request) {
        String id = request.query("Id");
        JsonObject found = null;
        if (id != null) {
            synchronized (Store.items(BUDGETS)) {
                for (JsonObject budget : Store.items(BUDGETS)) {
                    if (budget.get("Id").getAsString().equals(id)) {
                        found = budget;
                    }
                }
            }
        } else {
            String user = request.user();
            if (user == null) {
                return Reply.unauthorized();
            }
            LocalDate today = LocalDate.now();
            for (JsonObject budget : budgets(Store.profile(user).get("Id").getAsString())) {
                if (covers(budget, today) || found == null || !covers(found, today)) {
                    found = budget;
                }
            }
        }
        if (found == null) {
            return Reply.failure(101, "No budget found");
        }
        JsonObject reply = found.deepCopy();
        reply.addProperty("RemainningBalance", found.get("OpenningBalance").getAsBigDecimal()
                .subtract(spent(found.get("UserId").getAsString(), from(found), to(found))));
        return Reply.ok(reply);
    }

    /**
     * Adds a budget for the signed-in user (CurrencyCode, OpenningBalance, FromDate, ToDate): code
     * 100 when the dates are missing, end before they start or end before today, 104 when they
     * overlap another budget of the user. Answers the budget's Id.
     */
    static Reply addBudget(Request request) {
        String user = request.user();
        if (user == null) {
            return Reply.unauthorized();
        }
        JsonObject body = StartRoutes.object(request.json());
        LocalDateTime fromDate = time(StartRoutes.string(body, "FromDate"));
        LocalDateTime toDate = time(StartRoutes.string(body, "ToDate"));
        if (fromDate == null || toDate == null || toDate.isBefore(fromDate) || toDate.toLocalDate().isBefore(LocalDate.now())) {
            return Reply.failure(100, "Invalid budget dates");
        }
        String userId = Store.profile(user).get("Id").getAsString();
        for (JsonObject budget : budgets(userId)) {
            if (!fromDate.toLocalDate().isAfter(to(budget)) && !from(budget).isAfter(toDate.toLocalDate())) {
                return Reply.failure(104, "The budget's dates overlap another budget");
            }
        }
        String now = now();
        JsonObject budget = new JsonObject();
        budget.addProperty("Id", String.valueOf(Store.nextId(BUDGETS)));
        budget.addProperty("UserId", userId);
        budget.add("CurrencyCode", body.get("CurrencyCode"));
        budget.add("OpenningBalance", body.get("OpenningBalance"));
        budget.addProperty("FromDate", fromDate.format(TIME));
        budget.addProperty("ToDate", toDate.format(TIME));
        budget.addProperty("Created", now);
        budget.addProperty("CreatedBy", user);
        budget.addProperty("Modified", now);
        budget.addProperty("ModifiedBy", user);
        Store.items(BUDGETS).add(budget);
        return Reply.ok(budget.get("Id").getAsString());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /**
     * The user's budgets, oldest first.
     */
    static List<JsonObject> budgets(String userId) {
        List<JsonObject> budgets = new ArrayList<>();
        synchronized (Store.items(BUDGETS)) {
            for (JsonObject budget : Store.items(BUDGETS)) {
                if (userId.equals(StartRoutes.string(budget, "UserId"))) {
                    budgets.add(budget);
                }
            }
        }
        return budgets;
    }

    /**
     * What the user's new and completed orders placed on the days from..to came to, charges
     * included.
     */
    static BigDecimal spent(String userId, LocalDate from, LocalDate to) {
        BigDecimal spent = BigDecimal.ZERO;
        synchronized (Store.items(ORDERS)) {
            for (JsonObject order : Store.items(ORDERS)) {
                synchronized (order) {
                    int status = order.get("Status").getAsInt();
                    LocalDate placed = LocalDateTime.parse(order.get("Created").getAsString()).toLocalDate();
                    if (userId.equals(StartRoutes.string(order, "UserId")) && (status == NEW || status == COMPLETED)
                            && !placed.isBefore(from) && !placed.isAfter(to)) {
                        spent = spent.add(order.get("TotalAmount").getAsBigDecimal()).add(order.get("AdditionalFees").getAsBigDecimal());
                    }
                }
            }
        }
        return spent;
    }

    /**
     * A placed order as the app reads it (Orders, OrderDetailResponse): with its status names and
     * its Branch (with Outlet, without the catalogue's ShoppingType).
     */
    static JsonObject placed(JsonObject order, Request request) {
        JsonObject reply = named(order.deepCopy());
        reply.remove("UserId");
        JsonObject branch = OutletRoutes.branch(request, order.get("BranchId").getAsString());
        if (branch != null) {
            branch.remove("ShoppingType");
            reply.add("Branch", branch);
        }
        return reply;
    }

    /**
     * Adds StatusNameEn, StatusNameAr and StatusDisplayName for the order's Status.
     */
    static JsonObject named(JsonObject order) {
        for (JsonElement element : DATA.getAsJsonArray("statuses")) {
            JsonObject status = element.getAsJsonObject();
            if (status.get("Code").getAsInt() == order.get("Status").getAsInt()) {
                order.add("StatusNameEn", status.get("NameEn"));
                order.add("StatusNameAr", status.get("NameAr"));
                order.add("StatusDisplayName", status.get("NameEn"));
            }
        }
        return order;
    }

    /**
     * The suggested slots of an order checked on a day: each window of each of the next days
     * (DayName, From, To).
     */
    static JsonArray slots(LocalDate checked) {
        JsonObject slots = DATA.getAsJsonObject("slots");
        JsonArray suggested = new JsonArray();
        for (int day = 1; day <= slots.get("days").getAsInt(); day++) {
            LocalDate date = checked.plusDays(day);
            for (JsonElement element : slots.getAsJsonArray("windows")) {
                JsonObject window = element.getAsJsonObject();
                JsonObject slot = new JsonObject();
                slot.addProperty("DayName", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                slot.addProperty("From", date.atTime(window.get("From").getAsInt(), 0).format(TIME));
                slot.addProperty("To", date.atTime(window.get("To").getAsInt(), 0).format(TIME));
                suggested.add(slot);
            }
        }
        return suggested;
    }

    /**
     * Whether a time is one of the slots' hours: on the hour, from a slot's From to its To.
     */
    static boolean inSlots(JsonArray slots, String slot) {
        LocalDateTime time = time(slot);
        if (time == null || time.getMinute() != 0 || time.getSecond() != 0) {
            return false;
        }
        for (JsonElement element : slots) {
            LocalDateTime from = LocalDateTime.parse(element.getAsJsonObject().get("From").getAsString());
            LocalDateTime to = LocalDateTime.parse(element.getAsJsonObject().get("To").getAsString());
            if (!time.isBefore(from) && !time.isAfter(to)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject find(String id) {
        synchronized (Store.items(ORDERS)) {
            for (JsonObject order : Store.items(ORDERS)) {
                if (order.get("Id").getAsString().equals(id)) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * The order of Id if it is the user's.
     */
    static JsonObject own(String user, String id) {
        JsonObject order = find(id);
        return order != null && Store.profile(user).get("Id").getAsString().equals(StartRoutes.string(order, "UserId")) ? order : null;
    }

    static JsonObject promotion(Request request, String id) {
        for (JsonObject promotion : ShoppingRoutes.promotions(request, null, null)) {
            if (promotion.get("Id").getAsString().equals(id)) {
                return promotion;
            }
        }
        return null;
    }

    static JsonArray array(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new JsonArray();
    }

    static boolean covers(JsonObject budget, LocalDate day) {
        return !from(budget).isAfter(day) && !to(budget).isBefore(day);
    }

    static LocalDate from(JsonObject budget) {
        return LocalDateTime.parse(budget.get("FromDate").getAsString()).toLocalDate();
    }

    static LocalDate to(JsonObject budget) {
        return LocalDateTime.parse(budget.get("ToDate").getAsString()).toLocalDate();
    }

    /**
     * A time as the app writes it (yyyy-MM-ddTHH:mm:ss), or null.
     */
    static LocalDateTime time(String text) {
        try {
            return text == null ? null : LocalDateTime.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
