/*
 * Holds an order's details as deserialized by Gson and carries them between Android components as
 * a Parcelable. @SerializedName ties each field to its JSON key. writeToParcel and the Parcel
 * constructor, which CREATOR calls, move every field by hand. The two must stay in lockstep:
 * values are positional, so a field written at one position but read at another corrupts every
 * later field.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailResponse implements Parcelable {

    public static final int STATUS_INVALID = 0;
    public static final int STATUS_VALID = 1;
    public static final int STATUS_NEW = 2;
    @SerializedName("AdditionalFees")
    public int additionalFees;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("AreaCode")
    public String areaCode;
    @SerializedName("Branch")
    public Branch branch;
    @SerializedName("BranchId")
    public String branchId;
    @SerializedName("ClosureDate")
    public String closureDate;
    @SerializedName("Created")
    public String created;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("DeliveryAddress")
    public String deliveryAddress;
    @SerializedName("Id")
    public String id;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @SerializedName("OrderType")
    public int orderType;
    @SerializedName("Payment")
    public Payment payment;
    @SerializedName("ReferenceId")
    public String referenceId;
    @SerializedName("Remarks")
    public String remarks;
    @SerializedName("RetailerId")
    public String retailerId;
    @SerializedName("Status")
    public int Status;
    @SerializedName("StatusDisplayName")
    public String statusDisplayName;
    @SerializedName("StatusNameAr")
    public String statusNameAr;
    @SerializedName("StatusNameEn")
    public String statusNameEn;
    @SerializedName("SuggestedSlots")
    public String suggestedSlots;
    @SerializedName("TimeSlot")
    public String timeSlot;
    @SerializedName("TotalAmount")
    public float totalAmount;
    @SerializedName("User")
    public User user;
    @SerializedName("Promotions")
    public List<OrderPromotions> orderPromotions;
    @SerializedName("Products")
    public List<OrderProduct> orderProducts;

    /**
     * Android locates this static CREATOR to rebuild instances, and createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<OrderDetailResponse> CREATOR = new Creator<OrderDetailResponse>() {
        @Override
        public OrderDetailResponse createFromParcel(Parcel in) {
            return new OrderDetailResponse(in);
        }

        @Override
        public OrderDetailResponse[] newArray(int size) {
            return new OrderDetailResponse[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to the class
     * must be added at the same position in both methods.
     */
    protected OrderDetailResponse(Parcel in) {
        id = in.readString();
        branchId = in.readString();
        retailerId = in.readString();
        totalAmount = in.readFloat();
        additionalFees = in.readInt();
        orderType = in.readInt();
        Status = in.readInt();
        areaCode = in.readString();
        deliveryAddress = in.readString();
        timeSlot = in.readString();
        closureDate = in.readString();
        remarks = in.readString();
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        // readValue relies on the type tag that writeValue stored. The class loader lets it find
        // the Payment class when that tag names a Parcelable. A null written by writeValue reads
        // back as null.
        payment = (Payment) in.readValue(Payment.class.getClassLoader());
        statusNameAr = in.readString();
        statusNameEn = in.readString();
        statusDisplayName = in.readString();
        // A leading 0x01 means a list follows; any other byte means the list was null.
        if (in.readByte() == 0x01) {
            orderProducts = new ArrayList<>();
            in.readList(orderProducts, OrderProduct.class.getClassLoader());
        } else {
            orderProducts = null;
        }
        user = (User) in.readValue(User.class.getClassLoader());
        referenceId = in.readString();
        suggestedSlots = in.readString();
        branch = (Branch) in.readValue(Branch.class.getClassLoader());
        additionalInfo = in.readString();
        if (in.readByte() == 0x01) {
            orderPromotions = new ArrayList<>();
            in.readList(orderPromotions, OrderPromotions.class.getClassLoader());
        } else {
            orderPromotions = null;
        }
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the format that the Parcel constructor decodes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchId);
        dest.writeString(retailerId);
        dest.writeFloat(totalAmount);
        dest.writeInt(additionalFees);
        dest.writeInt(orderType);
        dest.writeInt(Status);
        dest.writeString(areaCode);
        dest.writeString(deliveryAddress);
        dest.writeString(timeSlot);
        dest.writeString(closureDate);
        dest.writeString(remarks);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        dest.writeValue(payment);
        dest.writeString(statusNameAr);
        dest.writeString(statusNameEn);
        dest.writeString(statusDisplayName);
        // A presence byte separates null from a real list. Null writes 0x00 alone. A list, even an
        // empty one, writes 0x01 and then writeList, so an empty list reads back as empty, not
        // null.
        if (orderProducts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(orderProducts);
        }
        // writeValue stores a type tag with each value, so user, payment and branch must hold a
        // type that Parcel.writeValue supports.
        dest.writeValue(user);
        dest.writeString(referenceId);
        dest.writeString(suggestedSlots);
        dest.writeValue(branch);
        dest.writeString(additionalInfo);
        // Same presence-byte scheme as orderProducts.
        if (orderPromotions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(orderPromotions);
        }
    }
}
