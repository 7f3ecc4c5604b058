/*
 * Gson model for one product line in a cart, read from the CartProducts list of CartResponse. Each
 * annotated field takes the capitalized JSON key named in its annotation. Identifiers, names,
 * barcodes, flags and timestamps are held as strings, while quantities, unit values, price, order
 * type and the stock flag are ints.
 */
package dedc.app.com.dedc_2.cart.model;

import com.google.gson.annotations.SerializedName;

public class CartProducts {

    @SerializedName("OrderId")
    public String orderId;
    @SerializedName("BranchProductID")
    public String branchProductID;
    @SerializedName("ProductId")
    public String productId;
    @SerializedName("BranchId")
    public String branchId;
    @SerializedName("DedProductId")
    public String dedProductId;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("Image")
    public String image;
    @SerializedName("UniversalBarcode")
    public String universalBarcode;
    @SerializedName("BranchBarcode")
    public String branchBarcode;
    @SerializedName("Quantity")
    public int quantity;
    @SerializedName("AvailableQuantity")
    public int availableQuantity;
    @SerializedName("UnitWeight")
    public int unitWeight;
    @SerializedName("UnitMeasure")
    public int unitMeasure;
    @SerializedName("UnitPrice")
    public int unitPrice;
    @SerializedName("IsActive")
    public String isActive;
    @SerializedName("CategoryId")
    public String categoryId;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("OrderType")
    public int orderType;
    @SerializedName("IsAvilableInStock")
    public int isAvilableInStock;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("Created")
    public String created;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;

    /**
     * These four category fields have no SerializedName, so Gson looks them up by the field name
     * as its naming policy maps it, not by a fixed capitalized key like the fields above.
     */
    public String orderParentCategoryAr;
    public String orderParentCategoryEn;
    public String orderSubCategoryEn;
    public String orderSubCategoryAr;
}
