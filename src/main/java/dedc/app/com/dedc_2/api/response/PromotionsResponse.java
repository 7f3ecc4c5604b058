/*
 * Holds one promotion entry read from JSON; each @SerializedName gives the JSON key its field is
 * filled from. It is also marked for Parceler so it can be sent through Parcels by
 * PromotionsResponse$$Parcelable. Besides the server fields it keeps userQuantity and isSelected,
 * which carry no @SerializedName and are reached through their getters and setters. Equality and
 * hashing depend on Id alone.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import dedc.app.com.dedc_2.utilities.Utils;

/**
 * The field names and types here must stay in step with the read and write sequence in
 * PromotionsResponse$$Parcelable.
 */
@Parcel
public class PromotionsResponse {

    @SerializedName("Id")
    public String Id;
    @SerializedName("BranchId")
    public String BranchId;
    @SerializedName("BranchPromotion")
    public String BranchPromotion;
    @SerializedName("CategoryId")
    public String CategoryId;
    @SerializedName("OrderType")
    public int OrderType;
    @SerializedName("TitleAr")
    public String TitleAr;
    @SerializedName("TitleEn")
    public String TitleEn;
    @SerializedName("SummaryAr")
    public String SummaryAr;
    @SerializedName("SummaryEn")
    public String SummaryEn;
    @SerializedName("BranchPromotionId")
    public String BranchPromotionId;
    @SerializedName("Image")
    public String Image;
    @SerializedName("AdditionalInfo")
    public String AdditionalInfo;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("UnitPrice")
    public double UnitPrice;
    @SerializedName("PublishDate")
    public String PublishDate;
    @SerializedName("ExpirationDate")
    public String ExpirationDate;
    @SerializedName("IsFeatured")
    public boolean IsFeatured;
    @SerializedName("PermitNumber")
    public String PermitNumber;
    @SerializedName("IsActive")
    public boolean IsActive;
    @SerializedName("Created")
    public String Created;
    @SerializedName("Modified")
    public String Modified;
    @SerializedName("CreatedBy")
    public String CreatedBy;
    @SerializedName("ModifiedBy")
    public String ModifiedBy;

    /**
     * Package-private, unlike the public server fields above; the parcel wrapper in the same
     * package still reads and writes it directly.
     */
    @SerializedName("branch")
    Branch branch;
    @SerializedName("BranchNameAr")
    String BranchNameAr;
    @SerializedName("BranchNameEn")
    String BranchNameEn;

    /**
     * Private, so the parcel wrapper reaches this field and isSelected only by reflection under
     * these exact names.
     */
    private int userQuantity;
    private boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBranchNameAr() {
        return BranchNameAr;
    }

    public void setBranchNameAr(String branchNameAr) {
        BranchNameAr = branchNameAr;
    }

    public String getBranchNameEn() {
        return BranchNameEn;
    }

    public void setBranchNameEn(String branchNameEn) {
        BranchNameEn = branchNameEn;
    }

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

    public String getBranchPromotionId() {
        return BranchPromotionId;
    }

    public void setBranchPromotionId(String branchPromotionId) {
        BranchPromotionId = branchPromotionId;
    }

    public String getImage() {
        return Image;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public double getUnitPrice() {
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
     * Output starts with the label Data and covers the server fields from Id to AdditionalInfo. It
     * leaves out branch, the two branch names, userQuantity and isSelected.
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

    /**
     * Casts o and compares the two Ids ignoring case, so "ab12" and "AB12" are equal. If the cast
     * or comparison throws, for example when this Id is null, o is null or o is another type, the
     * exception is printed and false is returned.
     */
    @Override
    public boolean equals(Object o) {
        try {
            PromotionsResponse temp = (PromotionsResponse) o;

            if (this.Id.equalsIgnoreCase(temp.Id)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only Id feeds the hash, the same single field that equals compares; a null Id gives 0.
        return Id == null ? 0 : Utils.hashIgnoringCase(Id);
    }

    /**
     * Client-side count that stays 0 until set; the parcel wrapper carries it across parcelling.
     */
    public int getUserQuantity() {
        return userQuantity;
    }

    public void setUserQuantity(int userQuantity) {
        this.userQuantity = userQuantity;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }
}
