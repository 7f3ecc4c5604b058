/*
 * Maps one area entry by the JSON names in each @SerializedName; every field is a string except
 * value.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class Areas {

    /**
     * Held as a long, unlike the string fields, so Value must arrive as a whole number.
     */
    @SerializedName("Value")
    public long value;
    @SerializedName("Id")
    public String id;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("DisplaySeq")
    public String displaySeq;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("UserDeltFlag")
    public String userDeltFlag;
    @SerializedName("BankWebServiceAllow")
    public String bankWebServiceAllow;
    @SerializedName("SystemId")
    public String systemId;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;

}
