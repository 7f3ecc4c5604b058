/*
 * Mutable request body describing a party for an add-payment call: contact details with names in
 * two languages, mobile numbers, trade and representative details, and numeric codes for
 * residency, nationality, language and trade licence. Each field has a plain getter and setter
 * with no checks, so callers fill in only the fields they need and the rest stay null.
 */
package dedc.app.com.dedc_2.payment;

/**
 * Field names start with a capital letter and carry no serialization annotations, so a serializer
 * that maps by field name, such as Gson with default settings, writes keys spelled exactly as
 * declared, for example "PreferedLanguage"; renaming a field therefore changes the key sent.
 */
public class AddPaymentRequest {
    private String Email;
    private String NameEN;
    private String NameAR;
    private String DisplayName;
    private String MobileNumber;
    private String SecondMobileNumber;
    private String TradeOrigin;
    private String Type;
    /**
     * ModifiedDate and CreatedDate are held as plain strings; nothing here parses or checks their
     * format, so the caller must supply whatever text the receiving service expects.
     */
    private String ModifiedDate;
    private String CreatedDate;
    private String CreatedBy;
    private String ModifiedBy;
    /**
     * CallingSystem and the ID, language and licence fields below use Integer rather than int, so
     * an unset value stays null instead of becoming 0, which lets a null-skipping serializer such
     * as default Gson leave it out of the body.
     */
    private Integer CallingSystem;
    private String RepresentativeEmail;
    private String RepresentativeMobile;
    private String RepresentativeName;
    private String RepresentativeJobTitle;
    /**
     * AccountID is a String while ResidencyID and NationalityID are Integer, so the account
     * identifier passes through as text with no numeric conversion.
     */
    private String AccountID;
    private Integer ResidencyID;
    private Integer NationalityID;
    private Integer PreferedLanguage;
    private Integer TradeLicenseStatus;
    private Integer TradeLicenseType;
    /**
     * AdditionalInfo is free text with no length or format rule enforced here.
     */
    private String AdditionalInfo;


    public String getEmail() {
        return Email;
    }

    /**
     * Setters assign the argument directly, including null or an empty string; no trimming or
     * validation happens, so every value reaches the request as given.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public String getNameEN() {
        return NameEN;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public String getNameAR() {
        return NameAR;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getSecondMobileNumber() {
        return SecondMobileNumber;
    }

    public void setSecondMobileNumber(String secondMobileNumber) {
        SecondMobileNumber = secondMobileNumber;
    }

    public String getTradeOrigin() {
        return TradeOrigin;
    }

    public void setTradeOrigin(String tradeOrigin) {
        TradeOrigin = tradeOrigin;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }


    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }


    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }


    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }


    public Integer getCallingSystem() {
        return CallingSystem;
    }

    public void setCallingSystem(Integer callingSystem) {
        CallingSystem = callingSystem;
    }


    public String getRepresentativeEmail() {
        return RepresentativeEmail;
    }

    public void setRepresentativeEmail(String representativeEmail) {
        RepresentativeEmail = representativeEmail;
    }


    public String getRepresentativeMobile() {
        return RepresentativeMobile;
    }

    public void setRepresentativeMobile(String representativeMobile) {
        RepresentativeMobile = representativeMobile;
    }


    public String getRepresentativeName() {
        return RepresentativeName;
    }

    public void setRepresentativeName(String representativeName) {
        RepresentativeName = representativeName;
    }


    public String getRepresentativeJobTitle() {
        return RepresentativeJobTitle;
    }

    public void setRepresentativeJobTitle(String representativeJobTitle) {
        RepresentativeJobTitle = representativeJobTitle;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }


    public Integer getResidencyID() {
        return ResidencyID;
    }

    public void setResidencyID(Integer residencyID) {
        ResidencyID = residencyID;
    }


    public Integer getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(Integer nationalityID) {
        NationalityID = nationalityID;
    }


    public Integer getPreferedLanguage() {
        return PreferedLanguage;
    }

    public void setPreferedLanguage(Integer preferedLanguage) {
        PreferedLanguage = preferedLanguage;
    }


    public Integer getTradeLicenseStatus() {
        return TradeLicenseStatus;
    }

    public void setTradeLicenseStatus(Integer tradeLicenseStatus) {
        TradeLicenseStatus = tradeLicenseStatus;
    }

    public Integer getTradeLicenseType() {
        return TradeLicenseType;
    }

    public void setTradeLicenseType(Integer tradeLicenseType) {
        TradeLicenseType = tradeLicenseType;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }
}
