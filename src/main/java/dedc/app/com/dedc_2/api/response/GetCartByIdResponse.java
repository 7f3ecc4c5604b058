package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

/**
 * A cart saved with SaveDefaultCartRequest, read back by its id.
 */
public class GetCartByIdResponse {
    @SerializedName("Products")
    @Expose
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
