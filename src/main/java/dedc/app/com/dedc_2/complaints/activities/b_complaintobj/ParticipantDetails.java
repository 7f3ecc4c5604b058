/*
 * Carries the details of one complaint party as plain values, each with a getter and a setter. The
 * values cover trade licence data, a representative, contact data, address, nationality, language
 * and audit fields. Nothing is checked or converted, so what a setter receives is what its getter
 * returns. Numeric codes are kept as int except EmirateID, which is an Integer and can therefore
 * be null.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj;

import java.io.Serializable;

/**
 * Every field is a String, an int or an Integer, so Java serialization can write the whole object.
 */
public class ParticipantDetails implements Serializable {


    /**
     * Int fields start at 0 when never set. For TradeLicenseNumber, TradeLicenseType,
     * TradeLicenseStatus, Origin, NationalityID, CallingSystem, PreferedLanguage and ResidencyID,
     * a real 0 therefore cannot be told apart from a missing value.
     */
    private int TradeLicenseNumber;
    private String TradeLicenseURL;
    private int TradeLicenseType;
    private int TradeLicenseStatus;
    /**
     * The four representative fields, MobileNumber and CreatedDate start as empty strings, so
     * their getters return non-null until a setter stores null. All other String fields start as
     * null.
     */
    private String RepresentativeName = "";
    private String RepresentativeJobTitle = "";
    private String TradeOrigin;
    private String RepresentativeEmail = "";
    private String RepresentativeMobile = "";
    private String RepresentativeProxyLetter;
    private int Origin;
    /**
     * ID and AccountID are held as text, and this class does not check their format.
     */
    private String ID;
    private String MobileNumber = "";
    private int NationalityID;
    private String Email;
    private String Type;
    private String NameEN;
    private String NameAR;
    private String SecondMobileNumber;
    private String Website;
    private String PhoneNumber;
    /**
     * This field is an Integer rather than an int, so it stays null when never set. Unboxing it
     * into an int while it is null throws NullPointerException.
     */
    private Integer EmirateID;
    private String Address;
    private String PO_Box;
    private int CallingSystem;
    /**
     * CallingSystem and PreferedLanguage are int codes that this class does not interpret; they
     * pass through unchanged.
     */
    private int PreferedLanguage;
    private int ResidencyID;
    private String AccountID;
    /**
     * CreatedDate starts as an empty string while ModifiedDate starts as null. Both are plain
     * text, so no date is parsed or ordered here.
     */
    private String CreatedDate = "";
    private String ModifiedDate;
    private String CreatedBy;
    private String ModifiedBy;
    private String AdditionalInfo;
    /**
     * Stored as given, with its own getter and setter, and printed by toString.
     */
    private String $$hashKey;
    /**
     * This is the only field that toString does not print.
     */
    private String DisplayName;

    public String getTradeLicenseURL() {
        return TradeLicenseURL;
    }

    public int getTradeLicenseType() {
        return TradeLicenseType;
    }

    public int getTradeLicenseStatus() {
        return TradeLicenseStatus;
    }

    public String getRepresentativeName() {
        return RepresentativeName;
    }

    public String getRepresentativeJobTitle() {
        return RepresentativeJobTitle;
    }

    public String getTradeOrigin() {
        return TradeOrigin;
    }

    public String getRepresentativeEmail() {
        return RepresentativeEmail;
    }

    public String getRepresentativeMobile() {
        return RepresentativeMobile;
    }

    public String getRepresentativeProxyLetter() {
        return RepresentativeProxyLetter;
    }

    /**
     * Origin is an int code and TradeOrigin is a separate String; neither is derived from the
     * other.
     */
    public int getOrigin() {
        return Origin;
    }

    public String getID() {
        return ID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public int getNationalityID() {
        return NationalityID;
    }

    public String getEmail() {
        return Email;
    }

    public String getType() {
        return Type;
    }

    public String getNameAR() {
        return NameAR;
    }

    public String getSecondMobileNumber() {
        return SecondMobileNumber;
    }

    public String getWebsite() {
        return Website;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public Integer getEmirateID() {
        return EmirateID;
    }

    public String getAddress() {
        return Address;
    }

    public String getPO_Box() {
        return PO_Box;
    }

    public int getCallingSystem() {
        return CallingSystem;
    }

    public int getPreferedLanguage() {
        return PreferedLanguage;
    }

    public int getResidencyID() {
        return ResidencyID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getModifiedDate() {
        return ModifiedDate;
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
     * The getter and setter names keep the dollar signs, which Java allows in identifiers.
     */
    public String get$$hashKey() {
        return $$hashKey;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setTradeLicenseURL(String tradeLicenseURL) {
        TradeLicenseURL = tradeLicenseURL;
    }

    public void setTradeLicenseType(int tradeLicenseType) {
        TradeLicenseType = tradeLicenseType;
    }

    public void setTradeLicenseStatus(int tradeLicenseStatus) {
        TradeLicenseStatus = tradeLicenseStatus;
    }

    public void setRepresentativeName(String representativeName) {
        RepresentativeName = representativeName;
    }

    public void setRepresentativeJobTitle(String representativeJobTitle) {
        RepresentativeJobTitle = representativeJobTitle;
    }

    public void setTradeOrigin(String tradeOrigin) {
        TradeOrigin = tradeOrigin;
    }

    public void setRepresentativeEmail(String representativeEmail) {
        RepresentativeEmail = representativeEmail;
    }

    public void setRepresentativeMobile(String representativeMobile) {
        RepresentativeMobile = representativeMobile;
    }

    public void setRepresentativeProxyLetter(String representativeProxyLetter) {
        RepresentativeProxyLetter = representativeProxyLetter;
    }

    public void setOrigin(int origin) {
        Origin = origin;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Storing null here replaces the empty-string default, after which getMobileNumber returns
     * null and toString prints MobileNumber='null'.
     */
    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setNationalityID(int nationalityID) {
        NationalityID = nationalityID;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }

    public void setSecondMobileNumber(String secondMobileNumber) {
        SecondMobileNumber = secondMobileNumber;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Accepts null, which getEmirateID then returns as is and toString prints as EmirateID=null.
     */
    public void setEmirateID(Integer emirateID) {
        EmirateID = emirateID;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is needed to assign the
     * field; setID and set$$hashKey work the same way.
     */
    public void setPO_Box(String PO_Box) {
        this.PO_Box = PO_Box;
    }

    public void setCallingSystem(int callingSystem) {
        CallingSystem = callingSystem;
    }

    public void setPreferedLanguage(int preferedLanguage) {
        PreferedLanguage = preferedLanguage;
    }

    public void setResidencyID(int residencyID) {
        ResidencyID = residencyID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }

    public void set$$hashKey(String $$hashKey) {
        this.$$hashKey = $$hashKey;
    }

    /**
     * As an int, this value cannot go above 2147483647 and drops leading zeros; for example, 00123
     * is held and returned as 123.
     */
    public int getTradeLicenseNumber() {
        return TradeLicenseNumber;
    }

    public void setTradeLicenseNumber(int tradeLicenseNumber) {
        TradeLicenseNumber = tradeLicenseNumber;
    }

    public String getNameEN() {
        return NameEN;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    @Override
    public String toString() {
        // Joins the fields in declaration order into one line, quoting String values in single
        // quotes and printing numbers bare. For example, an ID of a1 appears as ID='a1', and an
        // unset ID appears as ID='null'.
        return "ParticipantDetails{" +
                "TradeLicenseNumber=" + TradeLicenseNumber +
                ", TradeLicenseURL='" + TradeLicenseURL + '\'' +
                ", TradeLicenseType=" + TradeLicenseType +
                ", TradeLicenseStatus=" + TradeLicenseStatus +
                ", RepresentativeName='" + RepresentativeName + '\'' +
                ", RepresentativeJobTitle='" + RepresentativeJobTitle + '\'' +
                ", TradeOrigin='" + TradeOrigin + '\'' +
                ", RepresentativeEmail='" + RepresentativeEmail + '\'' +
                ", RepresentativeMobile='" + RepresentativeMobile + '\'' +
                ", RepresentativeProxyLetter='" + RepresentativeProxyLetter + '\'' +
                ", Origin=" + Origin +
                ", ID='" + ID + '\'' +
                ", MobileNumber='" + MobileNumber + '\'' +
                ", NationalityID=" + NationalityID +
                ", Email='" + Email + '\'' +
                ", Type='" + Type + '\'' +
                ", NameEN='" + NameEN + '\'' +
                ", NameAR='" + NameAR + '\'' +
                ", SecondMobileNumber='" + SecondMobileNumber + '\'' +
                ", Website='" + Website + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", EmirateID=" + EmirateID +
                ", Address='" + Address + '\'' +
                ", PO_Box='" + PO_Box + '\'' +
                ", CallingSystem=" + CallingSystem +
                ", PreferedLanguage=" + PreferedLanguage +
                ", ResidencyID=" + ResidencyID +
                ", AccountID='" + AccountID + '\'' +
                ", CreatedDate='" + CreatedDate + '\'' +
                ", ModifiedDate='" + ModifiedDate + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                ", ModifiedBy='" + ModifiedBy + '\'' +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                ", $$hashKey='" + $$hashKey + '\'' +
                '}';
    }
}
