// Stand-in for the app's backend: the product catalogue (outlets, their branches, products with
// their barcode and price per branch), read from backend/products.json; shared by the areas that
// answer from it (scan, shopping).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lookups in the catalogue. Every value handed out is a copy.
 */
public final class Products {

    private static final Map<String, JsonObject> OUTLETS = new LinkedHashMap<>();
    private static final Map<String, JsonObject> BRANCHES = new LinkedHashMap<>();
    private static final Map<String, JsonObject> BY_BARCODE = new LinkedHashMap<>();

    static {
        JsonObject data;
        InputStream in = Products.class.getClassLoader().getResourceAsStream("backend/products.json");
        if (in == null) {
            throw new IllegalStateException("Backend data file not on the class path: backend/products.json");
        }
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            // Lenient, so the file may start with // comments.
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend/products.json", e);
        }
        for (JsonElement outlet : data.getAsJsonArray("outlets")) {
            OUTLETS.put(outlet.getAsJsonObject().get("Id").getAsString(), outlet.getAsJsonObject());
        }
        for (JsonElement branch : data.getAsJsonArray("branches")) {
            BRANCHES.put(branch.getAsJsonObject().get("Id").getAsString(), branch.getAsJsonObject());
        }
        for (JsonElement product : data.getAsJsonArray("products")) {
            BY_BARCODE.put(product.getAsJsonObject().get("UniversalBarcode").getAsString(), product.getAsJsonObject());
        }
    }

    private Products() {
    }

    /**
     * The product with this barcode (its "Prices" list of BranchId and Price included), or null.
     */
    public static JsonObject byBarcode(String barcode) {
        JsonObject product = barcode == null ? null : BY_BARCODE.get(barcode.trim());
        return product == null ? null : product.deepCopy();
    }

    public static JsonObject branch(String id) {
        JsonObject branch = BRANCHES.get(id);
        return branch == null ? null : branch.deepCopy();
    }

    public static JsonObject outlet(String id) {
        JsonObject outlet = OUTLETS.get(id);
        return outlet == null ? null : outlet.deepCopy();
    }
}
