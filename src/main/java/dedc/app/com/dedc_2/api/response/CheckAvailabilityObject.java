/*
 * Carries one order record returned by the availability check. Gson fills it from JSON through the
 * @SerializedName keys, and it moves between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must visit fields in exactly the same sequence. Strings travel
 * through writeString/readString, which keep null themselves. Each boxed number and list is
 * preceded by a one-byte flag: 0 means null and 1 means a value follows. CREATOR is what Android
 * calls to rebuild an instance from a Parcel.
 */
package dedc.app.com.dedc_2.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.request.OrderPromotion;
import dedc.app.com.dedc_2.order.model.SuggestedSlot;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.ArrayList;
import java.util.List;

public class CheckAvailabilityObject implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("RetailerId")
    @Expose
    private String retailerId;
    /**
     * Boxed rather than primitive, so a missing or null "TotalAmount" stays null instead of 0.0;
     * the parcel code keeps that distinction through its flag byte.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("AdditionalFees")
    @Expose
    private Double additionalFees;
    @SerializedName("OrderType")
    @Expose
    private Integer orderType;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("AreaCode")
    @Expose
    private String areaCode;
    @SerializedName("DeliveryAddress")
    @Expose
    private String deliveryAddress;
    @SerializedName("TimeSlot")
    @Expose
    private String timeSlot;
    @SerializedName("ClosureDate")
    @Expose
    private String closureDate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("Modified")
    @Expose
    private String modified;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("ModifiedBy")
    @Expose
    private String modifiedBy;

    @SerializedName("Payment")
    @Expose
    private String payment;
    @SerializedName("StatusNameAr")
    @Expose
    private String statusNameAr;
    @SerializedName("StatusNameEn")
    @Expose
    private String statusNameEn;
    @SerializedName("StatusDisplayName")
    @Expose
    private String statusDisplayName;

    /**
     * Stays null when the JSON has no "Promotions" key; the parcel flag keeps null distinct from
     * an empty list after a round trip.
     */
    @SerializedName("Promotions")
    @Expose
    private List<OrderPromotion> orderPromotions = null;
    @SerializedName("Products")
    @Expose
    private List<Product> orderProducts = null;

    @SerializedName("ReferenceId")
    @Expose
    private String referenceId;

    @SerializedName("Branch")
    @Expose
    private String branch;

    @SerializedName("ProposedDate")
    @Expose
    private String proposedDate;

    @SerializedName("CancellationReason")
    @Expose
    private String cancellationReason;

    @SerializedName("SelectedSlot")
    @Expose
    private String selectedSlot;

    @SerializedName("SuggestedSlots")
    @Expose
    private List<SuggestedSlot> suggestedSlots = null;

    /**
     * Unlike the other keys, this one starts with a lower-case letter, and Gson matches keys
     * case-sensitively, so the JSON must spell it exactly "paymentMethod".
     */
    @SerializedName("paymentMethod")
    @Expose
    private Integer paymentMethod;

    @SerializedName("AuthorizationCode")
    @Expose
    private String authorizationCode;

    @SerializedName("PaymentMethodId")
    @Expose
    private String paymentMethodId;
    /**
     * Declared as Object, so Gson builds its generic representation of whatever JSON arrives (map,
     * list, string, number or boolean); writeToParcel passes it to writeValue, which accepts only
     * types Parcel can marshal.
     */
    @SerializedName("AdditionalInfo")
    @Expose
    private Object additionalInfo;

    @SerializedName("OrderCode")
    @Expose
    private String orderCode;

    /**
     * Leaves every field null; Gson and callers that fill the object through setters use this
     * constructor.
     */
    public CheckAvailabilityObject() {

    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading fields in the writer's
     * order rather than declaration order; any difference would shift every later read onto the
     * wrong bytes.
     */
    protected CheckAvailabilityObject(Parcel in) {
        id = in.readString();
        branchId = in.readString();
        retailerId = in.readString();
        // A 0 flag means the writer had null; any other byte means a double follows. For example,
        // totalAmount 12.5 arrives as byte 1 then 12.5, and null arrives as byte 0 alone.
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            additionalFees = null;
        } else {
            additionalFees = in.readDouble();
        }
        if (in.readByte() == 0) {
            orderType = null;
        } else {
            orderType = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        areaCode = in.readString();
        deliveryAddress = in.readString();
        timeSlot = in.readString();
        closureDate = in.readString();
        remarks = in.readString();
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();

        payment = in.readString();
        statusNameAr = in.readString();
        statusNameEn = in.readString();

        statusDisplayName = in.readString();

        // List flags are compared with 0x01, while number flags are compared with 0; writeToParcel
        // only emits 0 or 1, so both checks agree.
        if (in.readByte() == 0x01) {
            orderPromotions = new ArrayList<OrderPromotion>();
            // readList appends into the freshly created list and uses OrderPromotion's class
            // loader to resolve the element classes recorded in the parcel.
            in.readList(orderPromotions, OrderPromotion.class.getClassLoader());
        } else {
            orderPromotions = null;
        }
        if (in.readByte() == 0x01) {
            orderProducts = new ArrayList<Product>();
            in.readList(orderProducts, Product.class.getClassLoader());
        } else {
            orderProducts = null;
        }

        // referenceId is read here, between the products and the suggested slots, because
        // writeToParcel writes it at that point.
        referenceId = in.readString();
        if (in.readByte() == 0x01) {
            suggestedSlots = new ArrayList<SuggestedSlot>();
            in.readList(suggestedSlots, SuggestedSlot.class.getClassLoader());
        } else {
            suggestedSlots = null;
        }
        // These strings come after suggestedSlots even though their fields are declared earlier;
        // only the writer's sequence matters.
        branch = in.readString();
        proposedDate = in.readString();
        cancellationReason = in.readString();
        selectedSlot = in.readString();

        if (in.readByte() == 0) {
            paymentMethod = null;
        } else {
            paymentMethod = in.readInt();
        }

        authorizationCode = in.readString();
        paymentMethodId = in.readString();
        // readValue restores whatever type writeValue tagged, so additionalInfo returns as the
        // same kind of value it was written as.
        additionalInfo = in.readValue(Object.class.getClassLoader());
        // orderCode is last on both sides; any new field must be added at the same position in
        // both methods.
        orderCode = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getAdditionalFees() {
        return additionalFees;
    }

    public void setAdditionalFees(Double additionalFees) {
        this.additionalFees = additionalFees;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public void setClosureDate(String closureDate) {
        this.closureDate = closureDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getStatusNameAr() {
        return statusNameAr;
    }

    public void setStatusNameAr(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    public String getStatusNameEn() {
        return statusNameEn;
    }

    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    public String getStatusDisplayName() {
        return statusDisplayName;
    }

    public void setStatusDisplayName(String statusDisplayName) {
        this.statusDisplayName = statusDisplayName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show up here and in later
     * parceling; it may be null.
     */
    public List<OrderPromotion> getOrderPromotions() {
        return orderPromotions;
    }

    public void setOrderPromotions(List<OrderPromotion> orderPromotions) {
        this.orderPromotions = orderPromotions;
    }

    public List<Product> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<Product> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public List<SuggestedSlot> getSuggestedSlots() {
        return suggestedSlots;
    }

    public void setSuggestedSlots(List<SuggestedSlot> suggestedSlots) {
        this.suggestedSlots = suggestedSlots;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getProposedDate() {
        return proposedDate;
    }

    public void setProposedDate(String proposedDate) {
        this.proposedDate = proposedDate;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public String getSelectedSlot() {
        return selectedSlot;
    }

    public void setSelectedSlot(String selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted. The write order here is the contract the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchId);
        dest.writeString(retailerId);
        // The presence byte comes first so the reader knows whether a double follows; writing a
        // null Double directly would fail when it is unboxed.
        if (totalAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalAmount);
        }
        if (additionalFees == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(additionalFees);
        }
        if (orderType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(orderType);
        }
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        dest.writeString(areaCode);
        dest.writeString(deliveryAddress);
        dest.writeString(timeSlot);
        dest.writeString(closureDate);
        dest.writeString(remarks);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);

        dest.writeString(payment);
        dest.writeString(statusNameAr);
        dest.writeString(statusNameEn);
        dest.writeString(statusDisplayName);
        // writeList marshals each element through writeValue, so every element must be of a type
        // Parcel can write.
        if (orderPromotions == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(orderPromotions);
        }
        if (orderProducts == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(orderProducts);
        }
        dest.writeString(referenceId);
        if (suggestedSlots == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(suggestedSlots);
        }
        dest.writeString(branch);
        dest.writeString(proposedDate);
        dest.writeString(cancellationReason);
        dest.writeString(selectedSlot);
        // paymentMethod gets the same 0/1 flag as the other boxed numbers, matching the check in
        // the constructor.
        if (paymentMethod == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(paymentMethod);
        }
        dest.writeString(authorizationCode);
        dest.writeString(paymentMethodId);
        // writeValue writes a type tag before the data, which lets the constructor's readValue
        // rebuild the right kind of object.
        dest.writeValue(additionalInfo);
        dest.writeString(orderCode);
    }

    /**
     * Android finds this field by its name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CheckAvailabilityObject> CREATOR = new Parcelable.Creator<CheckAvailabilityObject>() {
        @Override
        public CheckAvailabilityObject createFromParcel(Parcel in) {
            return new CheckAvailabilityObject(in);
        }

        @Override
        public CheckAvailabilityObject[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // as elements are read.
            return new CheckAvailabilityObject[size];
        }
    };
}
