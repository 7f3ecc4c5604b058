// Stand-in for the app's backend: barcode scan (a product's prices per branch) and contact us
// (notifications kept).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class MiscRoutes implements Routes {

    @Override
    public void register() {
        BackendServer.route("GET", "/api/Product", MiscRoutes::scannedProduct);
        BackendServer.route("POST", "/api/Notification", MiscRoutes::notification);
    }

    /**
     * ?code=<barcode>: the catalogue product (ShoppingRoutes) with, under "Branches", each
     * catalogue branch that sells it (in catalogue order) with its ProductID, ProductPrice and
     * Outlet; names shown in the language of the CultureNeutralCode header. An unknown barcode
     * gets no data.
     */
    static Reply scannedProduct(Request request) {
        String code = request.query("code");
        JsonObject product = null;
        for (JsonObject candidate : ShoppingRoutes.products()) {
            if (code != null && candidate.get("UniversalBarcode").getAsString().equals(code.trim())) {
                product = candidate;
            }
        }
        if (product == null) {
            return Reply.failure(1, "No product has the barcode " + code);
        }
        JsonArray branches = new JsonArray();
        for (JsonObject branch : ShoppingRoutes.branches(request)) {
            Double price = ShoppingRoutes.priceAt(product, branch);
            if (price == null) {
                continue;
            }
            branch.add("ProductID", product.get("Id"));
            branch.addProperty("ProductPrice", price);
            branches.add(StartRoutes.localize(branch, request));
        }
        product.remove("Price");
        product.remove("NotSoldAt");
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
