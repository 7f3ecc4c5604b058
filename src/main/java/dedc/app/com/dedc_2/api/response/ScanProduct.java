package dedc.app.com.dedc_2.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A line of the shopping basket: a branch product or a branch promotion with the quantity the user
 * ordered, kept as a numeric string. Parcelable so the basket map can go through Parcels.wrap.
 */
public class ScanProduct implements Parcelable {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchProductId")
    @Expose
    private String branchProductId;
    @SerializedName("BranchPromotionId")
    @Expose
    private String branchPromotionId;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("NameEn")
    @Expose
    private String nameEn;
    @SerializedName("UnitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("OrderedQuantity")
    @Expose
    private String orderedQuantity;

    /**
     * A promotion line: the promotion id, its branch promotion id, names, price and quantity.
     */
    public ScanProduct(String id, String branchPromotionId, String nameAr, String nameEn, Double unitPrice, String orderedQuantity) {
        this.id = id;
        this.branchPromotionId = branchPromotionId;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
        this.unitPrice = unitPrice;
        this.orderedQuantity = orderedQuantity;
    }

    public String getBranchProductId() {
        return branchProductId;
    }

    public String getBranchPromotionId() {
        return branchPromotionId;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getOrderedQuantity() {
        return orderedQuantity;
    }

    public void setOrderedQuantity(String orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    /**
     * Total number of items in the basket: the ordered quantities of all lines added up, so a
     * line of "2" and a line of "3" count 5.
     */
    public static int calculateBasketCount(HashMap<String, ScanProduct> basket) {
        int count = 0;
        for (ScanProduct scanProduct : basket.values()) {
            count += Integer.parseInt(scanProduct.getOrderedQuantity());
        }
        return count;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ScanProduct(Parcel in) {
        id = in.readString();
        branchProductId = in.readString();
        branchPromotionId = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        if (in.readByte() == 0) {
            unitPrice = null;
        } else {
            unitPrice = in.readDouble();
        }
        orderedQuantity = in.readString();
    }

    public static final Creator<ScanProduct> CREATOR = new Creator<ScanProduct>() {
        @Override
        public ScanProduct createFromParcel(Parcel in) {
            return new ScanProduct(in);
        }

        @Override
        public ScanProduct[] newArray(int size) {
            return new ScanProduct[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchProductId);
        dest.writeString(branchPromotionId);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        if (unitPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(unitPrice);
        }
        dest.writeString(orderedQuantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
