package dedc.app.com.dedc_2.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.response.Branch;

import java.util.List;

/**
 * A product line of a saved cart: the product, the branches offering it, the quantity and its
 * unit. Keys follow the shopping Product model.
 */
public class DefaultCartProduct {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Branches")
    @Expose
    private List<Branch> branches;
    @SerializedName("Quantity")
    @Expose
    private int quantity;
    @SerializedName("UnitMeasure")
    @Expose
    private Integer unitMeasure;

    public void setId(String id) {
        this.id = id;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUnitMeasure(Integer unitMeasure) {
        this.unitMeasure = unitMeasure;
    }
}
