/*
 * Describes one order received from the server: Gson fills the annotated fields, including the
 * nested user, branch, payment and product list. A local selection flag and a static helper that
 * turns the order type code into a label sit alongside the parsed data.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Orders {

    @SerializedName("Id")
    public String id;
    @SerializedName("ReferenceId")
    public String referenceId;
    @SerializedName("OrderCode")
    public String orderCode;
    @SerializedName("Status")
    public int status;
    @SerializedName("AreaCode")
    public String areaCode;
    @SerializedName("SuggestedSlots")
    public String suggestedSlots;
    @SerializedName("TimeSlot")
    public String timeSlot;
    @SerializedName("OrderType")
    public int orderType;
    @SerializedName("TotalAmount")
    public double totalAmount;
    @SerializedName("AdditionalFees")
    public double additionalFees;
    @SerializedName("DeliveryAddress")
    public String deliveryAddress;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("ClosureDate")
    public String closureDate;
    @SerializedName("Remarks")
    public String remarks;
    @SerializedName("BranchId")
    public String branchId;
    @SerializedName("RetailerId")
    public String retailerId;
    @SerializedName("Created")
    public String created;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    /**
     * Both lists start empty, so when the key is missing from the JSON they stay empty rather than
     * null. Promotions are kept as raw Objects, so each element is whatever Gson builds for that
     * JSON value, typically a map for a JSON object.
     */
    @SerializedName("Promotions")
    public List<Object> orderPromotions = new ArrayList<>();
    @SerializedName("Products")
    public List<OrderProduct> orderProducts = new ArrayList<>();
    @SerializedName("User")
    public User user;
    @SerializedName("Branch")
    public Branch branch;
    @SerializedName("Payment")
    public Payment payment;
    @SerializedName("StatusDisplayName")
    public String statusDisplayName;
    @SerializedName("StatusNameEn")
    public String statusNameEn;
    @SerializedName("StatusNameAr")
    public String statusNameAr;
    /**
     * Selection flag with no JSON key of its own; it starts false and is read and written through
     * getIsSelected and setIsSelected.
     */
    private boolean selected = false;

    /**
     * Status code 4, named stopped, for comparison against the status field.
     */
    public static final int STATUS_STOPPED = 4;

    public boolean getIsSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    /**
     * Maps the order type code to a label: 1 gives the pickup string and 2 the delivery string
     * from the app resources. Any other value, such as 0, returns the fixed text Invalid, which is
     * not localized.
     */
    public static String GetOrderType(Context context, int orderType) {
        switch (orderType) {
            case 1:
                return context.getString(R.string.ded_str_pickup);
            case 2:
                return context.getString(R.string.ded_str_delivery);
            default:
                return "Invalid";
        }

    }
}
