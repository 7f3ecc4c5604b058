/*
 * Starts empty; setters then fill in the branch, retailer, area, order type, delivery address,
 * total and basket lines before the request is sent as JSON or passed on as a Parcel. The nested
 * OrderProduct and OrderPromotion lists are parcelled through writeList, which writes each element
 * as a Parcelable. totalAmount and both lists may be null, and the parcel form keeps that null
 * with a marker byte before each.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks one branch whether it can supply the basket. Keys follow CheckAvailabilityObject, the
 * order the reply describes. Parcelable because it is handed from screen to screen until the
 * check is sent.
 */
public class ProductAvailabilityRequest implements Parcelable {
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("RetailerId")
    @Expose
    private String retailerId;
    @SerializedName("AreaCode")
    @Expose
    private int areaCode;
    /**
     * Boxed, so that an unset total (null) differs from 0.0. The setter takes a primitive, so once
     * set the total can never go back to null, while getTotalAmount can still return null before
     * then.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("OrderType")
    @Expose
    private int orderType;
    @SerializedName("DeliveryAddress")
    @Expose
    private String deliveryAddress;
    @SerializedName("Products")
    @Expose
    private List<OrderProduct> orderProducts;
    @SerializedName("Promotions")
    @Expose
    private List<OrderPromotion> orderPromotions;

    public ProductAvailabilityRequest() {
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setOrderProducts(List<OrderProduct> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public void setOrderPromotions(List<OrderPromotion> orderPromotions) {
        this.orderPromotions = orderPromotions;
    }

    /**
     * Reads in the order writeToParcel writes. Nullable values and lists carry a presence byte, so
     * null comes back as null.
     */
    protected ProductAvailabilityRequest(Parcel in) {
        branchId = in.readString();
        retailerId = in.readString();
        areaCode = in.readInt();
        // A 0 byte means writeToParcel saw null and wrote no double after it, so nothing more is
        // read for this field.
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        orderType = in.readInt();
        deliveryAddress = in.readString();
        // Tests for exactly 0x01, the value written for a present list. The list is read into a
        // fresh ArrayList, so an empty list that was parcelled comes back empty rather than null.
        if (in.readByte() == 0x01) {
            orderProducts = new ArrayList<>();
            // The class loader of OrderProduct lets readList rebuild each element through its
            // CREATOR.
            in.readList(orderProducts, OrderProduct.class.getClassLoader());
        } else {
            orderProducts = null;
        }
        if (in.readByte() == 0x01) {
            orderPromotions = new ArrayList<>();
            in.readList(orderPromotions, OrderPromotion.class.getClassLoader());
        } else {
            orderPromotions = null;
        }
    }

    public static final Creator<ProductAvailabilityRequest> CREATOR = new Creator<ProductAvailabilityRequest>() {
        @Override
        public ProductAvailabilityRequest createFromParcel(Parcel in) {
            return new ProductAvailabilityRequest(in);
        }

        @Override
        public ProductAvailabilityRequest[] newArray(int size) {
            return new ProductAvailabilityRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads, so a new field must go at the
        // same position in both.
        dest.writeString(branchId);
        dest.writeString(retailerId);
        dest.writeInt(areaCode);
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        dest.writeInt(orderType);
        dest.writeString(deliveryAddress);
        if (orderProducts == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(orderProducts);
        }
        if (orderPromotions == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(orderPromotions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
