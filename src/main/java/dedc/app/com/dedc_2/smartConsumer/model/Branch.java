/*
 * Holds one branch as read from JSON by Gson, with @SerializedName keys mapping to the fields, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. A field added to one but not the other shifts every later value. Nullable
 * Integer and Boolean fields carry an extra marker byte, and the nested Outlet is written as a
 * generic value. CREATOR is what the platform uses to rebuild branches from a Parcel.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Branch implements Parcelable {

    @SerializedName("RequestId")
    public String requestId;
    @SerializedName("Id")
    public String id;
    @SerializedName("OutletId")
    public String outletId;
    @SerializedName("OutletTypeCode")
    public String outletTypeCode;
    /**
     * Boxed, so it can be null; the parcel code keeps that null with a marker byte.
     */
    @SerializedName("CallingSystem")
    public Integer callingSystem;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("ImageID")
    public String imageID;
    @SerializedName("WebsiteUrl")
    public String websiteUrl;
    /**
     * Primitive doubles, so they are written with no null marker and default to 0.0.
     */
    @SerializedName("LocationX")
    public double locationX;
    @SerializedName("LocationY")
    public double locationY;
    @SerializedName("Address")
    public String address;
    @SerializedName("AreaCode")
    public String areaCode;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("ShoppingType")
    public Integer shoppingType;
    @SerializedName("MinimumDeliveryCharge")
    public double minimumDeliveryCharge;
    @SerializedName("MinimumPickupCharge")
    public double minimumPickupCharge;
    @SerializedName("DeliveryCharge")
    public double deliveryCharge;
    @SerializedName("PickupCharge")
    public double pickupCharge;
    @SerializedName("OverallRating")
    public String overallRating;
    @SerializedName("ApiUrl")
    public String apiUrl;
    /**
     * Boxed Booleans have three states, which are packed into one byte by writeToParcel.
     */
    @SerializedName("IsPaymentRequired")
    public Boolean isPaymentRequired;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("Remarks")
    public String remarks;
    @SerializedName("TradeLicenseId")
    public String tradeLicenseId;
    @SerializedName("Created")
    public String created;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @SerializedName("TotalReviewers")
    public String totalReviewers;
    @SerializedName("CategoryId")
    public String categoryId;
    @SerializedName("Outlet")
    public Outlet outlet;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;

    /**
     * Reads in exactly the order that writeToParcel writes, and is reached through CREATOR.
     */
    protected Branch(Parcel in) {
        requestId = in.readString();
        id = in.readString();
        outletId = in.readString();
        outletTypeCode = in.readString();
        // Marker byte 0 means the Integer was null and no int follows. Any other marker means the
        // next int holds the value.
        if (in.readByte() == 0) {
            callingSystem = null;
        } else {
            callingSystem = in.readInt();
        }
        nameAr = in.readString();
        nameEn = in.readString();
        imageUrl = in.readString();
        imageID = in.readString();
        websiteUrl = in.readString();
        locationX = in.readDouble();
        locationY = in.readDouble();
        address = in.readString();
        areaCode = in.readString();
        phoneNumber = in.readString();
        if (in.readByte() == 0) {
            shoppingType = null;
        } else {
            shoppingType = in.readInt();
        }
        minimumDeliveryCharge = in.readDouble();
        minimumPickupCharge = in.readDouble();
        deliveryCharge = in.readDouble();
        pickupCharge = in.readDouble();
        overallRating = in.readString();
        apiUrl = in.readString();
        byte tmpIsPaymentRequired = in.readByte();
        // Byte 2 restores null, 0 gives false and any other value gives true. For example, a
        // stored 1 reads back as true.
        isPaymentRequired = tmpIsPaymentRequired == 2 ? null : tmpIsPaymentRequired != 0;
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 2 ? null : tmpIsActive != 0;
        remarks = in.readString();
        tradeLicenseId = in.readString();
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        totalReviewers = in.readString();
        categoryId = in.readString();
        // readValue needs Outlet's class loader to rebuild the nested object that writeValue
        // stored along with its type.
        outlet = (Outlet) in.readValue(Outlet.class.getClassLoader());
        additionalInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(id);
        dest.writeString(outletId);
        dest.writeString(outletTypeCode);
        // Null is written as 0 alone. Otherwise the marker 1 comes first, so callingSystem 3 is
        // written as 1 and then the int 3.
        if (callingSystem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(callingSystem);
        }
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(imageUrl);
        dest.writeString(imageID);
        dest.writeString(websiteUrl);
        dest.writeDouble(locationX);
        dest.writeDouble(locationY);
        dest.writeString(address);
        dest.writeString(areaCode);
        dest.writeString(phoneNumber);
        if (shoppingType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shoppingType);
        }
        dest.writeDouble(minimumDeliveryCharge);
        dest.writeDouble(minimumPickupCharge);
        dest.writeDouble(deliveryCharge);
        dest.writeDouble(pickupCharge);
        dest.writeString(overallRating);
        dest.writeString(apiUrl);
        // Three-state encoding: 2 for null, 1 for true and 0 for false, matching the checks in the
        // Parcel constructor.
        if (isPaymentRequired == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isPaymentRequired ? 1 : 0));
        }
        if (isActive == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (isActive ? 1 : 0));
        }
        dest.writeString(remarks);
        dest.writeString(tradeLicenseId);
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        dest.writeString(totalReviewers);
        dest.writeString(categoryId);
        // writeValue records the kind of value with it, so a null outlet is also written and comes
        // back as null.
        dest.writeValue(outlet);
        dest.writeString(additionalInfo);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild one Branch and newArray to make arrays of
     * them.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };
}
