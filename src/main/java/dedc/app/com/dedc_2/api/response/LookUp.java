/*
 * Holds one generic lookup row that many reference-data replies share. Gson fills the public
 * fields directly through their @SerializedName keys, and any key missing from a reply leaves its
 * field null, or 0 for the int identifiers. The class has no methods; callers read the fields
 * directly. It implements Serializable, so instances can be passed as Serializable extras.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookUp implements Serializable {

    /**
     * Gson matches keys case-sensitively, so "ID" and "Id" are separate keys; a reply may fill
     * either field, and code reading the identifier must check both.
     */
    @SerializedName("ID")
    public String cid;
    @SerializedName("Id")
    public String id;
    @SerializedName("SystemId")
    public String systemId;
    @SerializedName("ParentID")
    public String parentID;
    @SerializedName("CategoryCode")
    public String categoryCode;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("DisplaySeq")
    public String displaySeq;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("CodeISO3")
    public String codeISO3;
    @SerializedName("CodeDNRD")
    public String codeDNRD;
    @SerializedName("Value")
    public String value;
    @SerializedName("EconomyFlag")
    public String economyFlag;
    @SerializedName("callingSystem")
    public String callingSystem;
    /**
     * Primitive int, so a missing "ResidencyID" key gives 0; the same holds for nationalityID and
     * emirateID below.
     */
    @SerializedName("ResidencyID")
    public int residencyID;
    @SerializedName("NationalityID")
    public int nationalityID;
    @SerializedName("EmirateID")
    public int emirateID;
    @SerializedName("Email")
    public String email;
    @SerializedName("PrintFlag")
    public String printFlag;
    @SerializedName("CategoryCode1")
    public String categoryCode1;
    @SerializedName("FeesCategoryCode")
    public String feesCategoryCode;
    @SerializedName("IconUrl")
    public String iconUrl;
    @SerializedName("IsLocal")
    public String isLocal;
    @SerializedName("MobileNumber")
    public String mobileNumber;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;
    @SerializedName("BankWebServiceAllow")
    public String bankWebServiceAllow;
    @SerializedName("HomePhone")
    public String homePhone;
    @SerializedName("PercentageOfRegistry")
    public String percentageOfRegistry;
    @SerializedName("PhoneOffice")
    public String phoneOffice;
    @SerializedName("POBox")
    public String pOBox;
    @SerializedName("ShowCommerceRegistryScreen")
    public String showCommerceRegistryScreen;
    @SerializedName("AllowOnInternet")
    public String allowOnInternet;
    public String address;
    @SerializedName("InternetSuppress")
    public String internetSuppress;
    @SerializedName("LiquidationAllow")
    public String liquidationAllow;
    @SerializedName("MinimumCapital")
    public String minimumCapital;
    @SerializedName("TradeNameEN")
    public String tradeNameEN;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("TransferRate")
    public String transferRate;
    @SerializedName("PersonCategoryCode")
    public String personCategoryCode;
    @SerializedName("UserDeltFlag")
    public String userDeltFlag;
    @SerializedName("Created")
    public String created;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("CreatedBy")
    public String createdBy;

}
