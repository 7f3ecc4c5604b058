/*
 * Holds an order's product entry. It is filled by Gson through its JSON keys or built from an
 * OrderPromotions entry, and it is carried between Android components as a Parcelable. Most
 * numeric and boolean fields are boxed so they can be null. writeToParcel marks each such value
 * with a presence byte in front of it, and the Parcel constructor reads the same sequence back.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderProduct implements Parcelable {

    /**
     * additionalInfo, dedProductId and image are declared as Object, so the parcel code moves them
     * with writeValue and readValue rather than a typed call.
     */
    @SerializedName("AdditionalInfo")
    public Object additionalInfo;
    @SerializedName("AvailableQuantity")
    public Double availableQuantity;
    @SerializedName("BranchBarcode")
    public String branchBarcode;
    @SerializedName("BranchId")
    public String branchId;
    @SerializedName("BranchProductId")
    public String branchProductId;
    @SerializedName("Branches")
    public List<dedc.app.com.dedc_2.api.response.Branch> branchList;
    @SerializedName("CategoryId")
    public String categoryId;
    @SerializedName("Created")
    public String created;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("DedProductId")
    public Object dedProductId;
    @SerializedName("Id")
    public String id;
    @SerializedName("Image")
    public Object image;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("IsAvilableInStock")
    public Integer isAvilableInStock;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("OrderType")
    public Integer orderType;
    @SerializedName("Quantity")
    public Double quantity;
    @SerializedName("UnitMeasure")
    public Integer unitMeasure;
    @SerializedName("UnitPrice")
    public Double unitPrice;
    @SerializedName("UnitWeight")
    public Double unitWeight;
    @SerializedName("UniversalBarcode")
    public String universalBarcode;
    public String orderParentCategoryEn;
    public String orderParentCategoryAr;
    public String orderSubCategoryEn;
    public String orderSubCategoryAr;

    /**
     * Reads values in the exact order writeToParcel writes them. That order differs from the
     * declaration order, so any change must be made at the same position in both methods.
     */
    protected OrderProduct(Parcel in) {
        id = in.readString();
        branchId = in.readString();
        branchProductId = in.readString();
        // readValue rebuilds whatever type writeValue tagged; a null written there comes back as
        // null.
        dedProductId = in.readValue(Object.class.getClassLoader());
        categoryId = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        universalBarcode = in.readString();
        branchBarcode = in.readString();
        // A 0 presence byte means the value was null and nothing follows; any other byte means an
        // int follows.
        if (in.readByte() == 0) {
            orderType = null;
        } else {
            orderType = in.readInt();
        }
        if (in.readByte() == 0) {
            unitMeasure = null;
        } else {
            unitMeasure = in.readInt();
        }
        if (in.readByte() == 0) {
            unitWeight = null;
        } else {
            unitWeight = in.readDouble();
        }
        if (in.readByte() == 0) {
            unitPrice = null;
        } else {
            unitPrice = in.readDouble();
        }
        image = in.readValue(Object.class.getClassLoader());
        imageUrl = in.readString();
        // isActive packs three states into one byte: 0x02 is null, 0x00 is false, and any other
        // value is true.
        byte isActiveVal = in.readByte();
        isActive = isActiveVal == 0x02 ? null : isActiveVal != 0x00;
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readDouble();
        }
        if (in.readByte() == 0) {
            isAvilableInStock = null;
        } else {
            isAvilableInStock = in.readInt();
        }
        if (in.readByte() == 0) {
            availableQuantity = null;
        } else {
            availableQuantity = in.readDouble();
        }
        additionalInfo = in.readValue(Object.class.getClassLoader());
        // branchList is present only when the byte is exactly 0x01, and its elements load through
        // the api.response Branch class loader.
        if (in.readByte() == 0x01) {
            branchList = new ArrayList<>();
            in.readList(branchList, dedc.app.com.dedc_2.api.response.Branch.class.getClassLoader());
        } else {
            branchList = null;
        }
        orderParentCategoryEn = in.readString();
        orderParentCategoryAr = in.readString();
        orderSubCategoryEn = in.readString();
        orderSubCategoryAr = in.readString();
    }

    /**
     * Copies the titles as names, plus unitPrice, quantity and categoryId. id, branch data and
     * every other field stay null.
     */
    public OrderProduct(OrderPromotions orderPromotions){
        this.nameAr = orderPromotions.titleAr;
        this.nameEn = orderPromotions.titleEn;
        this.unitPrice = orderPromotions.unitPrice;
        this.quantity = orderPromotions.quantity;
        this.categoryId = orderPromotions.categoryId;
    }

    /**
     * Leaves every field null, which writeToParcel handles through its presence bytes and null
     * strings.
     */
    public OrderProduct(){

    }

    /**
     * Android finds this static CREATOR to rebuild instances through the Parcel constructor.
     */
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchId);
        dest.writeString(branchProductId);
        dest.writeValue(dedProductId);
        dest.writeString(categoryId);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(universalBarcode);
        dest.writeString(branchBarcode);
        // A nullable number writes 0x00 alone for null, or 0x01 followed by the value. For
        // example, orderType 3 writes 0x01 and then int 3, while null writes only 0x00, so the
        // reader must not consume an int.
        if (orderType == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(orderType);
        }
        if (unitMeasure == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(unitMeasure);
        }
        // Doubles follow the same rule with writeDouble, so reader and writer must agree on each
        // field's int or double width.
        if (unitWeight == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(unitWeight);
        }
        if (unitPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(unitPrice);
        }
        dest.writeValue(image);
        dest.writeString(imageUrl);
        // 0x02 marks null so it cannot be confused with false (0x00) or true (0x01).
        if (isActive == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isActive ? 0x01 : 0x00));
        }
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        if (quantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(quantity);
        }
        // isAvilableInStock is an Integer, not a Boolean, so it uses the int presence scheme
        // rather than the three-state byte.
        if (isAvilableInStock == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(isAvilableInStock);
        }
        if (availableQuantity == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(availableQuantity);
        }
        dest.writeValue(additionalInfo);
        // A null list writes only 0x00. A non-null list, including an empty one, writes 0x01 and
        // then writeList, and reads back as a list.
        if (branchList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(branchList);
        }
        // The four category strings go last, matching the constructor's final reads.
        dest.writeString(orderParentCategoryEn);
        dest.writeString(orderParentCategoryAr);
        dest.writeString(orderSubCategoryEn);
        dest.writeString(orderSubCategoryAr);
    }

}
