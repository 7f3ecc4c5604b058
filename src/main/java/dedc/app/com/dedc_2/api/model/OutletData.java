/*
 * Plain holder of string fields named like capitalised JSON keys, with no @SerializedName, read
 * through getters. NameAr and NameEn are also public. Nothing here sets any field, so values come
 * from direct assignment within the package or from reflective mapping.
 */
package dedc.app.com.dedc_2.api.model;

public class OutletData {
    String AdditionalInfo;
    String BankWebServiceAllow;
    String DisplayName;
    String DisplaySeq;
    String Id;
    public String NameAr;
    public String NameEn;
    String SystemId;
    String UserDeltFlag;
    String Value;

    public String getId() {
        return Id;
    }

    public String getSystemId() {
        return SystemId;
    }

    public String getValue() {
        return Value;
    }

    public String getDisplaySeq() {
        return DisplaySeq;
    }

    public String getBankWebServiceAllow() {
        return BankWebServiceAllow;
    }

    public String getUserDeltFlag() {
        return UserDeltFlag;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }
}
