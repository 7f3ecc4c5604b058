/*
 * Models one branch entry, filled by Gson from the keys in each @SerializedName, and able to be
 * Java-serialized or written to an Android Parcel by Branch$$Parcelable. Some fields, such as
 * isSelected, notAvailableItemsCount and totalPrice, carry no @SerializedName. Two branches count
 * as equal when their ids match ignoring case, and hashCode follows the same rule.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

import dedc.app.com.dedc_2.utilities.Utils;

@Parcel
public class Branch implements Serializable {
    @SerializedName("Id")
    public String id;

    /**
     * Sets only the id and both names; every other field keeps its default of null, 0 or false.
     */
    public Branch(String id, String nameAr, String nameEn) {
        this.id = id;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
    }

    @SerializedName("AreaCode")
    public String areaCode;
    @SerializedName("Created")
    public String created;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("OutletId")
    public String outletId;
    @SerializedName("OutletTypeCode")
    public String outletTypeCode;
    @SerializedName("Address")
    public String address;
    @SerializedName("ApiUrl")
    public String apiUrl;
    @SerializedName("CallingSystem")
    public String callingSystem;
    @SerializedName("DeliveryCharge")
    public String deliveryCharge;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("IsActive")
    public String isActive;
    @SerializedName("IsPaymentRequired")
    public String isPaymentRequired;
    @SerializedName("LocationX")
    public String locationX;
    @SerializedName("LocationY")
    public String locationY;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("PickupCharge")
    public String pickupCharge;
    @SerializedName("Remarks")
    public String remarks;
    @SerializedName("RequestId")
    public String requestId;
    @SerializedName("ShoppingType")
    public String shoppingType;
    @SerializedName("TradeLicenseId")
    public String tradeLicenseId;
    @SerializedName("WebsiteUrl")
    public String websiteUrl;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    /**
     * Unlike the other keys, this JSON name starts in lowercase, so the payload must use exactly
     * categoryId.
     */
    @SerializedName("categoryId")
    public String categoryId;
    @SerializedName("MinimumDeliveryCharge")
    public int minimumDeliveryCharge;
    @SerializedName("MinimumPickupCharge")
    public int minimumPickupCharge;

    /**
     * Needed by Branch$$Parcelable.read, which creates an empty Branch and then assigns each field
     * from the parcel.
     */
    public Branch() {
    }

    @SerializedName("OverallRating")
    public int overallRating;
    @SerializedName("TotalReviewers")
    public int totalReviewers;

    public boolean isSelected;
    public int notAvailableItemsCount;
    @SerializedName("ProductPrice")
    public float productPrice;
    public float totalPrice;

    /**
     * Compares by id ignoring case, so "ab1" equals "AB1". Any exception is caught. A non-Branch
     * argument fails the cast, while a null argument or a null id on this object throws when the
     * id is read; each case falls back to Object.equals, which is true only for the same instance.
     * A null id on the other Branch alone just gives false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Branch branch = (Branch)  o;
            if(this.id.equalsIgnoreCase(branch.id)){
                return true;
            } else {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return super.equals(o);
        }
    }

    /**
     * Matches equals: ids that are equal ignoring case give the same hash; a null id falls back to
     * identity.
     */
    @Override
    public int hashCode() {
        return id == null ? super.hashCode() : Utils.hashIgnoringCase(id);
    }
}
