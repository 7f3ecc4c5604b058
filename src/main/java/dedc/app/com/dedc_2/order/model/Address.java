package dedc.app.com.dedc_2.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery address of the signed-in user, as listed in the profile's AddressList, and whether
 * it is the one picked in the address list.
 */
public class Address {
    @Expose
    @SerializedName("Address")
    private String address;
    private boolean selected;

    public Address(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
