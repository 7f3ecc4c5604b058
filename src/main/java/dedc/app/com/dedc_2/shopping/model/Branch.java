package dedc.app.com.dedc_2.shopping.model;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.smartConsumer.model.Outlet;

/**
 * A branch that stocks a scanned product: the shopping branch (api.response.Branch) together with
 * the product's id and price there and the outlet the branch belongs to.
 */
public class Branch extends dedc.app.com.dedc_2.api.response.Branch {

    @SerializedName("ProductID")
    public String productID;
    @SerializedName("Outlet")
    public Outlet outlet;

    public String getProductID() {
        return productID;
    }

    public String getId() {
        return id;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getAddress() {
        return address;
    }

    public Double getProductPrice() {
        return (double) productPrice;
    }

    public Outlet getOutlet() {
        return outlet;
    }
}
