/*
 * Holds one promotion line of a basket. It is built from id, branch promotion id, quantity, price
 * and names for the request, and Gson fills in the stock state when it reads the reply into this
 * type. The names have setters so a caller can copy them in after parsing, while the stock fields
 * have only getters. Parcel read and write follow one fixed field sequence.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One basket promotion in an availability check. The check's reply lists its promotions in this
 * same shape, adding the stock state; the names are filled in locally from the basket.
 */
public class OrderPromotion implements Parcelable {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchPromotionId")
    @Expose
    private String branchPromotionId;
    @SerializedName("Quantity")
    @Expose
    private long quantity;
    @SerializedName("UnitPrice")
    @Expose
    private double unitPrice;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("NameEn")
    @Expose
    private String nameEn;
    /**
     * The constructor does not set the stock fields, so a locally built promotion keeps 0 for both
     * until a reply is parsed into this type.
     */
    @SerializedName("IsAvilableInStock")
    @Expose
    private int isAvilableInStock;
    @SerializedName("AvailableQuantity")
    @Expose
    private double availableQuantity;

    public OrderPromotion(String id, String branchPromotionId, long quantity, double unitPrice, String nameAr, String nameEn) {
        this.id = id;
        this.branchPromotionId = branchPromotionId;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
    }

    public String getId() {
        return id;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public int getIsAvilableInStock() {
        return isAvilableInStock;
    }

    public double getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderPromotion(Parcel in) {
        // Reads eight values in the same sequence writeToParcel writes them, so names copied in
        // after parsing survive being parcelled.
        id = in.readString();
        branchPromotionId = in.readString();
        quantity = in.readLong();
        unitPrice = in.readDouble();
        nameAr = in.readString();
        nameEn = in.readString();
        isAvilableInStock = in.readInt();
        availableQuantity = in.readDouble();
    }

    public static final Creator<OrderPromotion> CREATOR = new Creator<OrderPromotion>() {
        @Override
        public OrderPromotion createFromParcel(Parcel in) {
            return new OrderPromotion(in);
        }

        @Override
        public OrderPromotion[] newArray(int size) {
            return new OrderPromotion[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchPromotionId);
        dest.writeLong(quantity);
        dest.writeDouble(unitPrice);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        // The stock flag is written as an int and the available quantity as a double, matching
        // their field types. Neither has a presence byte, because both are primitives.
        dest.writeInt(isAvilableInStock);
        dest.writeDouble(availableQuantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
