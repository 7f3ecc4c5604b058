/*
 * Holds one promotion line of an order as it arrives in JSON: Gson fills each annotated field from
 * the key named in its @SerializedName, and implementing Serializable lets the whole object be
 * written with Java serialization. Amounts and quantities are doubles, several loosely typed
 * values are plain Object, and four category name fields at the end carry no JSON annotations.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OrderPromotions implements Serializable {

    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("OrderId")
    @Expose
    public String orderId;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives here: a string stays a
     * String, a number becomes a Double, an object becomes a map, and JSON null leaves it null.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("BranchPromotionId")
    @Expose
    public Object branchPromotionId;
    @SerializedName("Quantity")
    @Expose
    public double quantity;
    @SerializedName("TotalAmount")
    @Expose
    public double totalAmount;
    @SerializedName("CategoryId")
    @Expose
    public String categoryId;
    @SerializedName("AdditionalInfo")
    @Expose
    public Object additionalInfo;
    @SerializedName("IsActive")
    @Expose
    public boolean isActive;
    @SerializedName("Created")
    @Expose
    public String created;
    @SerializedName("Modified")
    @Expose
    public String modified;
    @SerializedName("CreatedBy")
    @Expose
    public Object createdBy;
    @SerializedName("ModifiedBy")
    @Expose
    public Object modifiedBy;
    @SerializedName("BranchId")
    @Expose
    public String branchId;
    @SerializedName("OrderType")
    @Expose
    public int orderType;
    @SerializedName("PermitNumber")
    @Expose
    public Object permitNumber;
    @SerializedName("DisplayName")
    @Expose
    public Object displayName;
    @SerializedName("UnitPrice")
    @Expose
    public double unitPrice;
    @SerializedName("PublishDate")
    @Expose
    public String publishDate;
    @SerializedName("IsFeatured")
    @Expose
    public boolean isFeatured;
    /**
     * Stock availability is read as an int rather than a boolean, so the JSON must send a number
     * here; a JSON true or false makes parsing fail.
     */
    @SerializedName("IsAvilableInStock")
    @Expose
    public int isAvilableInStock;
    @SerializedName("AvailableQuantity")
    @Expose
    public double availableQuantity;
    @SerializedName("branch")
    @Expose
    public Object branch;
    @SerializedName("ExpirationDate")
    @Expose
    public String expirationDate;

    @SerializedName("TitleEn")
    @Expose
    public String titleEn;
    @SerializedName("TitleAr")
    @Expose
    public String titleAr;
    @SerializedName("SummaryEn")
    @Expose
    public String summaryEn;
    @SerializedName("SummaryAr")
    @Expose
    public String summaryAr;
    @SerializedName("Image")
    @Expose
    public Object image;
    @SerializedName("ImageUrl")
    @Expose
    public Object imageUrl;
    @SerializedName("BranchNameEn")
    @Expose
    public Object branchNameEn;
    @SerializedName("BranchNameAr")
    @Expose
    public Object branchNameAr;
    public String orderParentCategoryEn;
    public String orderParentCategoryAr;
    public String orderSubCategoryEn;
    public String orderSubCategoryAr;
}
