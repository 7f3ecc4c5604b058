/*
 * Gson model in which @SerializedName maps the ID, Created and Modified keys onto id, createdDate
 * and modifiedDate, and the other fields by their PascalCase names; isActive is a primitive, so it
 * reads false when the key is missing.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

public class Outlets {
    @SerializedName("ID")
    public String id;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("IsActive")
    public boolean isActive;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("Created")
    public String createdDate;
    @SerializedName("Modified")
    public String modifiedDate;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
}
