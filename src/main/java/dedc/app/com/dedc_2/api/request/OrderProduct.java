/*
 * Carries one product line of an availability check to the server as JSON and between Android
 * components as a Parcel. The constructor fills every field, and only the unit price can change
 * afterwards. The Parcel constructor and writeToParcel must keep the same field sequence, because
 * Parcel data carries no names.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One basket product in an availability check: which branch product, how many and at what price.
 * Parcelable because the request travels between screens.
 */
public class OrderProduct implements Parcelable {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchProductId")
    @Expose
    private long branchProductId;
    @SerializedName("DedProductId")
    @Expose
    private long dedProductId;
    @SerializedName("Quantity")
    @Expose
    private long quantity;
    @SerializedName("UnitPrice")
    @Expose
    private double unitPrice;
    /**
     * The stock flag and available quantity are kept as strings here, unlike OrderPromotion, which
     * uses an int and a double for the same keys.
     */
    @SerializedName("IsAvilableInStock")
    @Expose
    private String isAvilableInStock;
    @SerializedName("AvailableQuantity")
    @Expose
    private String availableQuantity;

    public OrderProduct(String id, long branchProductId, long dedProductId, long quantity, double unitPrice,
                        String isAvilableInStock, String availableQuantity) {
        this.id = id;
        this.branchProductId = branchProductId;
        this.dedProductId = dedProductId;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.isAvilableInStock = isAvilableInStock;
        this.availableQuantity = availableQuantity;
    }

    /**
     * The only mutator, so the price can be replaced after construction and before the request is
     * serialised or parcelled.
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderProduct(Parcel in) {
        // Any change to the order or types here must be mirrored in writeToParcel, or every later
        // field reads the wrong bytes.
        id = in.readString();
        branchProductId = in.readLong();
        dedProductId = in.readLong();
        quantity = in.readLong();
        unitPrice = in.readDouble();
        isAvilableInStock = in.readString();
        availableQuantity = in.readString();
    }

    public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel in) {
            return new OrderProduct(in);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(branchProductId);
        dest.writeLong(dedProductId);
        dest.writeLong(quantity);
        // unitPrice is a primitive double, so it needs no presence byte, unlike the nullable
        // values in ProductAvailabilityRequest and ScanProduct.
        dest.writeDouble(unitPrice);
        dest.writeString(isAvilableInStock);
        dest.writeString(availableQuantity);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }
}
