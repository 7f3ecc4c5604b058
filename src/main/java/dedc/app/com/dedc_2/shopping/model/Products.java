/*
 * Holds a product's image resource id and name in two public fields that the constructor sets.
 */
package dedc.app.com.dedc_2.shopping.model;

public class Products {
    public int productImageResource;
    public String productName;

    public Products(int productImageResource, String productName) {
        this.productImageResource = productImageResource;
        this.productName = productName;
    }
}
