package dedc.app.com.dedc_2.api.response;

import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

/**
 * The product search reply: the usual envelope with a list of products as its data.
 */
public class GetProductsResponse extends APIResponse<List<Product>> {

    public List<Product> getData() {
        return data;
    }
}
