/*
 * Holds one promotion-style record from the API, filled by Gson through @SerializedName keys and
 * readable only through getters. It implements java.io.Serializable and declares no
 * serialVersionUID, so the JVM derives one from the class structure, and changing fields alters it
 * for previously serialized data.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("Id")
    private String Id;
    @SerializedName("BranchId")
    private String BranchId;
    @SerializedName("BranchPromotion")
    private String BranchPromotion;
    @SerializedName("CategoryId")
    private String CategoryId;
    /**
     * A primitive int, so a missing or null "OrderType" key leaves 0 rather than null.
     */
    @SerializedName("OrderType")
    private int OrderType;
    @SerializedName("TitleAr")
    private String TitleAr;
    @SerializedName("TitleEn")
    private String TitleEn;
    @SerializedName("SummaryAr")
    private String SummaryAr;
    @SerializedName("SummaryEn")
    private String SummaryEn;
    @SerializedName("Image")
    private String Image;
    @SerializedName("ImageUrl")
    private String ImageUrl;
    /**
     * Held as a whole number: Gson accepts integral JSON values such as 12 or 12.0 here, and an
     * absent key leaves 0.
     */
    @SerializedName("UnitPrice")
    private int UnitPrice;
    @SerializedName("PublishDate")
    private String PublishDate;
    @SerializedName("ExpirationDate")
    private String ExpirationDate;
    /**
     * Primitive boolean, so the value is false whenever the JSON omits "IsFeatured"; the getter is
     * isFeatured().
     */
    @SerializedName("IsFeatured")
    private boolean IsFeatured;
    @SerializedName("PermitNumber")
    private String PermitNumber;
    /**
     * Also defaults to false when "IsActive" is missing, which is indistinguishable from an
     * explicit false.
     */
    @SerializedName("IsActive")
    private boolean IsActive;
    @SerializedName("Created")
    private String Created;
    @SerializedName("Modified")
    private String Modified;
    @SerializedName("CreatedBy")
    private String CreatedBy;
    @SerializedName("ModifiedBy")
    private String ModifiedBy;
    @SerializedName("AdditionalInfo")
    private String AdditionalInfo;

    public String getId() {
        return Id;
    }

    public String getBranchId() {
        return BranchId;
    }

    public String getBranchPromotion() {
        return BranchPromotion;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public int getOrderType() {
        return OrderType;
    }

    public String getTitleAr() {
        return TitleAr;
    }

    public String getTitleEn() {
        return TitleEn;
    }

    public String getSummaryAr() {
        return SummaryAr;
    }

    public String getSummaryEn() {
        return SummaryEn;
    }

    public String getImage() {
        return Image;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getUnitPrice() {
        return UnitPrice;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public boolean isFeatured() {
        return IsFeatured;
    }

    public String getPermitNumber() {
        return PermitNumber;
    }

    public boolean isActive() {
        return IsActive;
    }

    public String getCreated() {
        return Created;
    }

    public String getModified() {
        return Modified;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    /**
     * Wraps each string field in single quotes and leaves numbers and booleans unquoted; a null
     * string prints as 'null', inside the quotes.
     */
    @Override
    public String toString() {
        return "Data{" +
                "Id='" + Id + '\'' +
                ", BranchId='" + BranchId + '\'' +
                ", BranchPromotion='" + BranchPromotion + '\'' +
                ", CategoryId='" + CategoryId + '\'' +
                ", OrderType=" + OrderType +
                ", TitleAr='" + TitleAr + '\'' +
                ", TitleEn='" + TitleEn + '\'' +
                ", SummaryAr='" + SummaryAr + '\'' +
                ", SummaryEn='" + SummaryEn + '\'' +
                ", Image='" + Image + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", UnitPrice=" + UnitPrice +
                ", PublishDate='" + PublishDate + '\'' +
                ", ExpirationDate='" + ExpirationDate + '\'' +
                ", IsFeatured=" + IsFeatured +
                ", PermitNumber='" + PermitNumber + '\'' +
                ", IsActive=" + IsActive +
                ", Created='" + Created + '\'' +
                ", Modified='" + Modified + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                ", ModifiedBy='" + ModifiedBy + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                '}';
    }
}
