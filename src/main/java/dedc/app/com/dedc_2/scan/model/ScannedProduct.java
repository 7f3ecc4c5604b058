/*
 * Maps one product record read or written by Gson: ids, names in two languages, barcodes, unit and
 * price figures, stock data, audit fields and nested branch data. Each field carries a
 * SerializedName key and @Expose, so it is kept even by a Gson instance that handles only exposed
 * fields. The getters and setters pass values through unchanged, with no checks or conversions.
 */
package dedc.app.com.dedc_2.scan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScannedProduct {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("BranchProductId")
    @Expose
    private String branchProductId;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives: a string, a number (a Double
     * by default), a map for an object, a list for an array, or null.
     */
    @SerializedName("DedProductId")
    @Expose
    private Object dedProductId;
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
     * Barcodes are kept as strings, so leading zeros survive: 0123 stays 0123 and does not become
     * 123.
     */
    @SerializedName("UniversalBarcode")
    @Expose
    private String universalBarcode;
    @SerializedName("BranchBarcode")
    @Expose
    private String branchBarcode;
    /**
     * Boxed Integer, so the field is null rather than zero when the JSON omits it; callers must
     * check for null before unboxing.
     */
    @SerializedName("OrderType")
    @Expose
    private Integer orderType;
    @SerializedName("UnitMeasure")
    @Expose
    private Integer unitMeasure;
    /**
     * Weights and prices are Double and carry binary floating-point rounding: 0.1 + 0.2 does not
     * give exactly 0.3.
     */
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
    /**
     * Timestamps stay raw strings; nothing here parses them, so any date format the server sends
     * is kept as it is.
     */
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
     * Stock flag is an Integer, not a Boolean, so a JSON number maps into it but a JSON true or
     * false fails to parse; the key must match the server's spelling exactly.
     */
    @SerializedName("IsAvilableInStock")
    @Expose
    private Integer isAvilableInStock;
    @SerializedName("AvailableQuantity")
    @Expose
    private Double availableQuantity;
    /**
     * These branch and outlet name fields are untyped, unlike nameAr and nameEn above, so readers
     * must check the runtime type before casting.
     */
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
    /**
     * Declared as Object rather than as ScanDetails.OutLetsList, so a JSON array here arrives as a
     * generic list of maps, not as outlet objects.
     */
    @SerializedName("OutLetsList")
    @Expose
    private Object outLetsList;
    @SerializedName("Category")
    @Expose
    private Object category;
    @SerializedName("AdditionalInfo")
    @Expose
    private Object additionalInfo;
    /**
     * Uses the shopping package's Branch, not either Branch type in this package; it stays null
     * unless the JSON holds Branches or setBranches is called.
     */
    @SerializedName("Branches")
    @Expose
    private List<dedc.app.com.dedc_2.shopping.model.Branch> branches = null;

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

    public Object getDedProductId() {
        return dedProductId;
    }

    public void setDedProductId(Object dedProductId) {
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

    public String getUniversalBarcode() {
        return universalBarcode;
    }

    public void setUniversalBarcode(String universalBarcode) {
        this.universalBarcode = universalBarcode;
    }

    public String getBranchBarcode() {
        return branchBarcode;
    }

    public void setBranchBarcode(String branchBarcode) {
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
     * Returns the boxed flag, which is null when IsActive was absent; assigning that to a
     * primitive boolean throws a NullPointerException.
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

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public List<dedc.app.com.dedc_2.shopping.model.Branch> getBranches() {
        return branches;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list appear through
     * getBranches.
     */
    public void setBranches(List<dedc.app.com.dedc_2.shopping.model.Branch> branches) {
        this.branches = branches;
    }

}
