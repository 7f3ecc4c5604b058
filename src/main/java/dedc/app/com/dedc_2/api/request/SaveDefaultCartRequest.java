/*
 * Each scalar field is set through its own setter. The products list is created with the object
 * and never reassigned, so the JSON always has a Products array, which is empty when nothing was
 * added. The id identifies the saved cart when it is read back.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.cart.model.DefaultCartProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the default cart so it can be shared by id. Keys follow CartResponse. The product list
 * starts empty and callers add to it through getProducts.
 */
public class SaveDefaultCartRequest {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("AreaCode")
    @Expose
    private int areaCode;
    @SerializedName("OrderType")
    @Expose
    private int orderType;
    @SerializedName("DeliveryAddress")
    @Expose
    private String deliveryAddress;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * A primitive double, so an unset total is sent as 0.0; AreaCode and OrderType likewise
     * default to 0.
     */
    @SerializedName("TotalAmount")
    @Expose
    private double totalAmount;
    @SerializedName("Products")
    @Expose
    private List<DefaultCartProduct> products = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the field itself rather than a copy, so adding to the returned list changes what is
     * serialised.
     */
    public List<DefaultCartProduct> getProducts() {
        return products;
    }
}
