/*
 * Serializable record of a user's profile fields, each written by its own setter without checks
 * and read back in the shown code only through toString. Ints default to 0, booleans to false and
 * strings to null until set. Several fields look alike but are separate, so setting one never
 * fills another: Email and EmailAddress, MobileNumber and MobilePhone, the three FullName fields,
 * the three UserName fields, and SerialNumber, UserSerialNumber and PersonSerialNumber.
 */
package dedc.app.com.dedc_2.complaints.activities.comments_obj;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java serialization computes one from the
 * class shape, and adding or removing a field changes it.
 */
public class User implements Serializable {
    private String AdditionalInfo;

    private String Address;
    private String CallingSystem;
    private String Code;
    /**
     * DateOfBirth and LastLoginDate are plain strings; no parsing or format check happens in this
     * class, so they hold whatever text the caller passes.
     */
    private String DateOfBirth;
    private String DepartmentCode;
    private String DistinguishName;
    /**
     * DstCode, OriginAd, NationalityID, ResidencyID, PreferredLanguage, NumberOfLogin and the
     * serial numbers are ints, so an unset one cannot be told apart from an explicit 0.
     */
    private int DstCode;
    private String Email;
    private String EmailAddress;
    /**
     * EmirateID is held as a string, so leading zeros or separators survive, unlike the int-typed
     * ID fields.
     */
    private String EmirateID;
    private String FaxNumber;
    private String FullName;
    private String FullNameAR;
    private String FullNameEN;
    private String HomePhone;
    private String Id;
    /**
     * The three flags keep the Is prefix in the field name, but their setters drop it: setAbscent,
     * setActiveForPlaceOrder and setActiveForWebSite.
     */
    private boolean IsAbscent;
    private boolean IsActiveForPlaceOrder;
    private boolean IsActiveForWebSite;
    private String LandLineNumber;
    private String LastLoginDate;
    private String MobileNumber;
    private String MobilePhone;
    private int NationalityID;
    private String NotificationType;
    private int NumberOfLogin;
    private String OrganizationUnit;
    private int OriginAd;
    private String POBox;
    private String Password;
    private int PersonSerialNumber;
    private String PhoneOffice;
    private int PreferredLanguage;
    private String Professions;
    /**
     * ProfilePic and ProfilePicId are separate strings; setting the picture does not set its id.
     */
    private String ProfilePic;
    private String ProfilePicId;
    private boolean ReceiveNotification;
    private String ReportTo;
    private int ResidencyID;
    private String ST_HC;
    private int SerialNumber;
    private String TitleCode;
    private String UserName;
    private String UserNameAr;
    private String UserNameEn;
    private int UserSerialNumber;
    private String UserType;

    public void setId(String id) {
        Id = id;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
    }

    /**
     * The parameter has the field's name, so this. is needed to reach the field; without it the
     * assignment would only change the parameter.
     */
    public void setST_HC(String ST_HC) {
        this.ST_HC = ST_HC;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public void setNumberOfLogin(int numberOfLogin) {
        NumberOfLogin = numberOfLogin;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setTitleCode(String titleCode) {
        TitleCode = titleCode;
    }

    public void setPhoneOffice(String phoneOffice) {
        PhoneOffice = phoneOffice;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public void setFaxNumber(String faxNumber) {
        FaxNumber = faxNumber;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public void setReportTo(String reportTo) {
        ReportTo = reportTo;
    }

    public void setOrganizationUnit(String organizationUnit) {
        OrganizationUnit = organizationUnit;
    }

    public void setDstCode(int dstCode) {
        DstCode = dstCode;
    }

    public void setOriginAd(int originAd) {
        OriginAd = originAd;
    }

    public void setDistinguishName(String distinguishName) {
        DistinguishName = distinguishName;
    }

    public void setUserNameAr(String userNameAr) {
        UserNameAr = userNameAr;
    }

    public void setUserNameEn(String userNameEn) {
        UserNameEn = userNameEn;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setFullNameEN(String fullNameEN) {
        FullNameEN = fullNameEN;
    }

    public void setFullNameAR(String fullNameAR) {
        FullNameAR = fullNameAR;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public void setResidencyID(int residencyID) {
        ResidencyID = residencyID;
    }

    public void setEmirateID(String emirateID) {
        EmirateID = emirateID;
    }

    public void setPreferredLanguage(int preferredLanguage) {
        PreferredLanguage = preferredLanguage;
    }

    /**
     * ReceiveNotification and NotificationType are set independently, and nothing here ties one to
     * the other.
     */
    public void setReceiveNotification(boolean receiveNotification) {
        ReceiveNotification = receiveNotification;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public void setProfilePic(String profilePic) {
        ProfilePic = profilePic;
    }

    public void setActiveForWebSite(boolean activeForWebSite) {
        IsActiveForWebSite = activeForWebSite;
    }

    public void setActiveForPlaceOrder(boolean activeForPlaceOrder) {
        IsActiveForPlaceOrder = activeForPlaceOrder;
    }

    public void setCallingSystem(String callingSystem) {
        CallingSystem = callingSystem;
    }

    public void setProfessions(String professions) {
        Professions = professions;
    }

    public void setUserSerialNumber(int userSerialNumber) {
        UserSerialNumber = userSerialNumber;
    }

    public void setPersonSerialNumber(int personSerialNumber) {
        PersonSerialNumber = personSerialNumber;
    }

    public void setLandLineNumber(String landLineNumber) {
        LandLineNumber = landLineNumber;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setProfilePicId(String profilePicId) {
        ProfilePicId = profilePicId;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setNationalityID(int nationalityID) {
        NationalityID = nationalityID;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Same shadowing as setST_HC: the parameter is named like the field, so the assignment goes
     * through this.
     */
    public void setPOBox(String POBox) {
        this.POBox = POBox;
    }

    public void setAbscent(boolean abscent) {
        IsAbscent = abscent;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }


    /**
     * Prints every field in the order the setters are declared, not the order of the field
     * declarations. Strings are quoted while numbers and flags are bare, so an unset Id prints
     * Id='null' and an unset DstCode prints DstCode=0.
     */
    @Override
    public String toString() {
        return "User{" +
                "Id='" + Id + '\'' +
                ", UserName='" + UserName + '\'' +
                ", SerialNumber=" + SerialNumber +
                ", ST_HC='" + ST_HC + '\'' +
                ", LastLoginDate='" + LastLoginDate + '\'' +
                ", NumberOfLogin=" + NumberOfLogin +
                ", Code='" + Code + '\'' +
                ", TitleCode='" + TitleCode + '\'' +
                ", PhoneOffice='" + PhoneOffice + '\'' +
                ", HomePhone='" + HomePhone + '\'' +
                ", MobilePhone='" + MobilePhone + '\'' +
                ", FaxNumber='" + FaxNumber + '\'' +
                ", EmailAddress='" + EmailAddress + '\'' +
                ", DepartmentCode='" + DepartmentCode + '\'' +
                ", ReportTo='" + ReportTo + '\'' +
                ", OrganizationUnit='" + OrganizationUnit + '\'' +
                ", DstCode=" + DstCode +
                ", OriginAd=" + OriginAd +
                ", DistinguishName='" + DistinguishName + '\'' +
                ", UserNameAr='" + UserNameAr + '\'' +
                ", UserNameEn='" + UserNameEn + '\'' +
                ", FullName='" + FullName + '\'' +
                ", FullNameEN='" + FullNameEN + '\'' +
                ", FullNameAR='" + FullNameAR + '\'' +
                ", Address='" + Address + '\'' +
                ", DateOfBirth='" + DateOfBirth + '\'' +
                ", ResidencyID=" + ResidencyID +
                ", EmirateID='" + EmirateID + '\'' +
                ", PreferredLanguage=" + PreferredLanguage +
                ", ReceiveNotification=" + ReceiveNotification +
                ", NotificationType='" + NotificationType + '\'' +
                ", ProfilePic='" + ProfilePic + '\'' +
                ", IsActiveForWebSite=" + IsActiveForWebSite +
                ", IsActiveForPlaceOrder=" + IsActiveForPlaceOrder +
                ", CallingSystem='" + CallingSystem + '\'' +
                ", Professions='" + Professions + '\'' +
                ", UserSerialNumber=" + UserSerialNumber +
                ", PersonSerialNumber=" + PersonSerialNumber +
                ", LandLineNumber='" + LandLineNumber + '\'' +
                ", Password='" + Password + '\'' +
                ", ProfilePicId='" + ProfilePicId + '\'' +
                ", MobileNumber='" + MobileNumber + '\'' +
                ", Email='" + Email + '\'' +
                ", NationalityID=" + NationalityID +
                ", UserType='" + UserType + '\'' +
                ", POBox='" + POBox + '\'' +
                ", IsAbscent=" + IsAbscent +
                ", AdditionalInfo='" + AdditionalInfo + '\'' +
                '}';
    }
}
