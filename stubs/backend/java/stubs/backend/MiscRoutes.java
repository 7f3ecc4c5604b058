// Stand-in for the app's backend: barcode scan (a product's prices per branch) and contact us
// (notifications kept).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MiscRoutes implements Routes {

    @Override
    public void register() {
        BackendServer.route("GET", "/api/Product", MiscRoutes::scannedProduct);
        BackendServer.route("POST", "/api/Notification", MiscRoutes::notification);
    }

    /**
     * ?code=<barcode>: the product with, under "Branches", each branch that prices it (in the
     * order of its prices) with its ProductID, ProductPrice and Outlet; names shown in the
     * language of the CultureNeutralCode header. An unknown barcode gets no data.
     */
    static Reply scannedProduct(Request request) {
        JsonObject product = Products.byBarcode(request.query("code"));
        if (product == null) {
            return Reply.failure(1, "No product has the barcode " + request.query("code"));
        }
        JsonArray branches = new JsonArray();
        for (JsonElement element : product.getAsJsonArray("Prices")) {
            JsonObject price = element.getAsJsonObject();
            JsonObject branch = Products.branch(price.get("BranchId").getAsString());
            if (branch == null) {
                continue;
            }
            branch.add("ProductID", product.get("Id"));
            branch.add("ProductPrice", price.get("Price"));
            JsonObject outlet = Products.outlet(StartRoutes.string(branch, "OutletId"));
            branch.add("Outlet", outlet == null ? null : StartRoutes.localize(outlet, request));
            branches.add(StartRoutes.localize(branch, request));
        }
        product.remove("Prices");
        product.add("Branches", branches);
        return Reply.ok(StartRoutes.localize(product, request));
    }

    /**
     * A notification to send (contact us: TemplateKey, Recipient, Subject, Body, language, param
     * and dates): kept under "notifications" with an Id, which the answer carries. The
     * notification service answers "RESPONSE SUCCESS" once it holds one; one without a template or
     * recipient is refused.
     */
    static Reply notification(Request request) {
        JsonObject notification = StartRoutes.object(request.json());
        if (StartRoutes.string(notification, "TemplateKey") == null || StartRoutes.string(notification, "Recipient") == null) {
            return Reply.failure(1, "A notification needs a TemplateKey and a Recipient.");
        }
        String id = String.valueOf(Store.nextId("notifications"));
        notification.addProperty("Id", id);
        Store.items("notifications").add(notification);
        return Reply.json(200, Reply.envelope(0, "RESPONSE SUCCESS", id));
    }
}
