/*
 * Carries the contact, identity and audit data of a complaint participant as plain fields, each
 * with one getter and one setter. The complaint RequestDetails and the comment and inquiry
 * RequestDetails variants all hold this same type, so one instance can be attached to any of them.
 * Nothing is validated: every setter stores its argument as given, and only the EmirateID getter
 * changes a value on the way out.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to read back.
 */
public class ParticipantDetails implements Serializable {
    private String ID;
    private String MobileNumber;
    /**
     * Primitive int fields such as this one, PreferedLanguage and ResidencyID read 0 when never
     * set, so an unset value cannot be told apart from an explicit 0.
     */
    private int NationalityID;
    private String Email;
    /**
     * Type is a String here, while the complaint RequestDetails keeps its own Type as an int.
     */
    private String Type;
    private String NameEN;
    private String NameAR;
    private String SecondMobileNumber;
    private int PreferedLanguage;
    private String Website;
    private String PhoneNumber;
    /**
     * Boxed, unlike the other ids, so it can hold null; setEmirateID only accepts an int, so null
     * is possible only before the first call.
     */
    private Integer EmirateID;
    private String Address;
    private String PO_Box;
    private int ResidencyID;
    private String AccountID;
    /**
     * The only field with an initializer: an unset created date reads as an empty string, while
     * ModifiedDate and the other strings read null.
     */
    private String CreatedDate = "";
    private String ModifiedDate;
    private String CreatedBy;
    private String ModifiedBy;
    private String AdditionalInfo;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public int getNationalityID() {
        return NationalityID;
    }

    public void setNationalityID(int nationalityID) {
        NationalityID = nationalityID;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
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

    public String getSecondMobileNumber() {
        return SecondMobileNumber;
    }

    public void setSecondMobileNumber(String secondMobileNumber) {
        SecondMobileNumber = secondMobileNumber;
    }

    public int getPreferedLanguage() {
        return PreferedLanguage;
    }

    public void setPreferedLanguage(int preferedLanguage) {
        PreferedLanguage = preferedLanguage;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    /**
     * Reads 0 when the field is null, like the other int fields when never set.
     */
    public int getEmirateID() {
        return EmirateID == null ? 0 : EmirateID;
    }

    public void setEmirateID(int emirateID) {
        EmirateID = emirateID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPO_Box() {
        return PO_Box;
    }

    public void setPO_Box(String PO_Box) {
        this.PO_Box = PO_Box;
    }

    public int getResidencyID() {
        return ResidencyID;
    }

    public void setResidencyID(int residencyID) {
        ResidencyID = residencyID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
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

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }
}
