/*
 * Holds one product record that Gson fills from JSON through the @SerializedName keys and that
 * Android passes between components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Nullable boxed numbers and the branches list are
 * preceded by a presence byte, and the Boolean uses a three-state byte. Equality is keyed only on
 * dedProductId, ignoring case, so products from different branches or at different prices still
 * match. userQuantity is not part of the parcel, so a copy rebuilt from a Parcel starts it at 0.
 */
package dedc.app.com.dedc_2.shopping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.utilities.Utils;

/**
 * Every JSON-mapped field is boxed or a reference, so a key missing from the response leaves the
 * field null rather than 0 or false.
 */
public class Product implements Parcelable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("BranchProductId")
    @Expose
    private String branchProductId;
    @SerializedName("DedProductId")
    @Expose
    private String dedProductId;
    @SerializedName("CategoryId")
    @Expose
    private String categoryId;
    @SerializedName("NameAr")
    @Expose
    private String nameAr;
    @SerializedName("NameEn")
    @Expose
    private String nameEn;
    /**
     * Typed as Object, so it holds whatever Gson builds for the JSON value, and it is parcelled
     * with writeValue/readValue, which tag the runtime type.
     */
    @SerializedName("UniversalBarcode")
    @Expose
    private Object universalBarcode;
    @SerializedName("BranchBarcode")
    @Expose
    private Object branchBarcode;
    @SerializedName("OrderType")
    @Expose
    private Integer orderType;
    @SerializedName("UnitMeasure")
    @Expose
    private Integer unitMeasure;
    @SerializedName("UnitWeight")
    @Expose
    private Double unitWeight;
    @SerializedName("UnitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("Image")
    @Expose
    private Object image;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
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
    @SerializedName("Quantity")
    @Expose
    private Double quantity;
    /**
     * The key string must match the server's spelling exactly as written, or Gson leaves this
     * field null.
     */
    @SerializedName("IsAvilableInStock")
    @Expose
    private Integer isAvilableInStock;
    @SerializedName("AvailableQuantity")
    @Expose
    private Double availableQuantity;
    @SerializedName("BranchNameAr")
    @Expose
    private Object branchNameAr;
    @SerializedName("BranchNameEn")
    @Expose
    private Object branchNameEn;
    @SerializedName("BranchAddress")
    @Expose
    private Object branchAddress;
    @SerializedName("ProductPrice")
    @Expose
    private Double productPrice;
    @SerializedName("OutletId")
    @Expose
    private String outletId;
    @SerializedName("OutletNameAr")
    @Expose
    private Object outletNameAr;
    @SerializedName("OutletNameEn")
    @Expose
    private Object outletNameEn;
    @SerializedName("OutletDisplayName")
    @Expose
    private Object outletDisplayName;
    @SerializedName("OutLetsList")
    @Expose
    private Object outLetsList;
    @SerializedName("Category")
    @Expose
    private Object category;
    /**
     * Starts null, and the parcel flag byte keeps null distinct from an empty list when a copy is
     * rebuilt.
     */
    @SerializedName("Branches")
    @Expose
    private List<Branch> branches = null;
    @SerializedName("AdditionalInfo")
    @Expose
    private String additionalInfo;
    /**
     * Carries no Gson annotations and is skipped by writeToParcel, so only setUserQuantity gives
     * it a value other than 0.
     */
    private int userQuantity;

    /**
     * Reads fields back in the exact sequence writeToParcel wrote them, so a field added to one
     * method must go at the same position in the other. If the two orders differ, every later read
     * shifts and picks up the wrong bytes.
     */
    protected Product(Parcel in) {
        id = in.readString();
        branchId = in.readString();
        branchProductId = in.readString();
        dedProductId = in.readString();
        categoryId = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        universalBarcode = in.readValue(Object.class.getClassLoader());
        branchBarcode = in.readValue(Object.class.getClassLoader());
        // The leading byte is a presence marker: 0 means the field was null and nothing else
        // follows, and any other value means an int follows. For example, orderType 3 arrives as
        // byte 1 then int 3, and null arrives as byte 0 alone.
        orderType = in.readByte() == 0 ? null : in.readInt();
        unitMeasure = in.readByte() == 0 ? null : in.readInt();
        unitWeight = in.readByte() == 0 ? null : in.readDouble();
        unitPrice = in.readByte() == 0 ? null : in.readDouble();
        image = in.readValue(Object.class.getClassLoader());
        imageUrl = in.readString();
        // The byte has three states: 2 restores null, 0 restores false, and any other value
        // restores true.
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 2 ? null : tmpIsActive != 0;
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        quantity = in.readByte() == 0 ? null : in.readDouble();
        isAvilableInStock = in.readByte() == 0 ? null : in.readInt();
        availableQuantity = in.readByte() == 0 ? null : in.readDouble();
        branchNameAr = in.readValue(Object.class.getClassLoader());
        branchNameEn = in.readValue(Object.class.getClassLoader());
        branchAddress = in.readValue(Object.class.getClassLoader());
        productPrice = in.readByte() == 0 ? null : in.readDouble();
        outletId = in.readString();
        outletNameAr = in.readValue(Object.class.getClassLoader());
        outletNameEn = in.readValue(Object.class.getClassLoader());
        outletDisplayName = in.readValue(Object.class.getClassLoader());
        outLetsList = in.readValue(Object.class.getClassLoader());
        category = in.readValue(Object.class.getClassLoader());
        // Flag 0x01 means a list follows and is read into a fresh ArrayList, so an empty list
        // written with the flag comes back empty, not null.
        if (in.readByte() == 0x01) {
            branches = new ArrayList<Branch>();
            // Branch's class loader is passed so readList can rebuild the Branch elements that
            // writeList tagged by type.
            in.readList(branches, Branch.class.getClassLoader());
        } else {
            branches = null;
        }
        additionalInfo = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild Product instances and arrays of
     * them from a Parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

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

    public String getBranchProductId() {
        return branchProductId;
    }

    public void setBranchProductId(String branchProductId) {
        this.branchProductId = branchProductId;
    }

    public String getDedProductId() {
        return dedProductId;
    }

    public void setDedProductId(String dedProductId) {
        this.dedProductId = dedProductId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public Object getUniversalBarcode() {
        return universalBarcode;
    }

    public void setUniversalBarcode(Object universalBarcode) {
        this.universalBarcode = universalBarcode;
    }

    public Object getBranchBarcode() {
        return branchBarcode;
    }

    public void setBranchBarcode(Object branchBarcode) {
        this.branchBarcode = branchBarcode;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getUnitMeasure() {
        return unitMeasure;
    }

    public void setUnitMeasure(Integer unitMeasure) {
        this.unitMeasure = unitMeasure;
    }

    public Double getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(Double unitWeight) {
        this.unitWeight = unitWeight;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The getter and setter are named without the "is" prefix, while the field keeps it.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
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

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Integer getIsAvilableInStock() {
        return isAvilableInStock;
    }

    public void setIsAvilableInStock(Integer isAvilableInStock) {
        this.isAvilableInStock = isAvilableInStock;
    }

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public Object getBranchNameAr() {
        return branchNameAr;
    }

    public void setBranchNameAr(Object branchNameAr) {
        this.branchNameAr = branchNameAr;
    }

    public Object getBranchNameEn() {
        return branchNameEn;
    }

    public void setBranchNameEn(Object branchNameEn) {
        this.branchNameEn = branchNameEn;
    }

    public Object getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(Object branchAddress) {
        this.branchAddress = branchAddress;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public Object getOutletNameAr() {
        return outletNameAr;
    }

    public void setOutletNameAr(Object outletNameAr) {
        this.outletNameAr = outletNameAr;
    }

    public Object getOutletNameEn() {
        return outletNameEn;
    }

    public void setOutletNameEn(Object outletNameEn) {
        this.outletNameEn = outletNameEn;
    }

    public Object getOutletDisplayName() {
        return outletDisplayName;
    }

    public void setOutletDisplayName(Object outletDisplayName) {
        this.outletDisplayName = outletDisplayName;
    }

    public Object getOutLetsList() {
        return outLetsList;
    }

    public void setOutLetsList(Object outLetsList) {
        this.outLetsList = outLetsList;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Quantity kept only in memory on this object, separate from the JSON-supplied quantity, which
     * is a Double.
     */
    public int getUserQuantity() {
        return userQuantity;
    }

    public void setUserQuantity(int userQuantity) {
        this.userQuantity = userQuantity;
    }

    /**
     * Writes every field except userQuantity, in the fixed order that the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(branchId);
        dest.writeString(branchProductId);
        dest.writeString(dedProductId);
        dest.writeString(categoryId);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeValue(universalBarcode);
        dest.writeValue(branchBarcode);
        // Writes a 0 byte for null, or a 1 byte followed by the value. The same pattern repeats
        // for each boxed Integer and Double below.
        if (orderType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(orderType);
        }
        if (unitMeasure == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(unitMeasure);
        }
        if (unitWeight == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(unitWeight);
        }
        if (unitPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(unitPrice);
        }
        dest.writeValue(image);
        dest.writeString(imageUrl);
        if (isActive == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isActive ? 1 : 0));
        }
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        if (quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(quantity);
        }
        if (isAvilableInStock == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isAvilableInStock);
        }
        if (availableQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(availableQuantity);
        }
        dest.writeValue(branchNameAr);
        dest.writeValue(branchNameEn);
        dest.writeValue(branchAddress);
        if (productPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(productPrice);
        }
        dest.writeString(outletId);
        dest.writeValue(outletNameAr);
        dest.writeValue(outletNameEn);
        dest.writeValue(outletDisplayName);
        dest.writeValue(outLetsList);
        dest.writeValue(category);
        // Writes a 1 flag before the list, or a lone 0 for null. writeList writes the size and
        // then each element through writeValue.
        if (branches == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(branches);
        }
        dest.writeString(additionalInfo);
    }

    /**
     * Two products are equal when their dedProductId strings match ignoring case, so "AB12" equals
     * "ab12". Any exception returns false after printing a stack trace. This covers a non-Product
     * argument, which throws ClassCastException, and a null argument or a null dedProductId on
     * either side, which throw NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        try {
            Product oCategory = (Product) obj;
            if(this.getDedProductId().equalsIgnoreCase(oCategory.getDedProductId())) {
                equal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return equal;
    }

    /**
     * Folds each char of dedProductId the same way equalsIgnoreCase compares it, so products that
     * are equal share a hash code. A null dedProductId hashes to 0.
     */
    @Override
    public int hashCode() {
        return dedProductId == null ? 0 : Utils.hashIgnoringCase(dedProductId);
    }

    /**
     * Returns 0 because none of the written fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
