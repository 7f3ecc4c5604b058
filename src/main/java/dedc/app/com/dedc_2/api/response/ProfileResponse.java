/*
 * Models a user profile that Gson maps from JSON, with each exposed field bound to the key named
 * in its @SerializedName, plus getters and setters and a nested ProfilePic for the picture record.
 * The two static methods keep one profile as a single JSON string under the "UserProfile"
 * preference key. setLoggedInUser serializes a profile into that key, and getLoggedInUser parses
 * it back into a fresh instance on every call. getProfilePic stamps the returned ProfilePic with a
 * transient owner link, which ProfilePic.getRegistrationDate reads to report the profile's
 * registration date. Changes made to a loaded instance stay in memory until it is passed back to
 * setLoggedInUser.
 */
package dedc.app.com.dedc_2.api.response;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.core.utils.SharedPreferencesHelper;
import dedc.app.com.dedc_2.order.model.Address;

import java.util.ArrayList;
import java.util.List;

public class ProfileResponse {

    private String enteredPassword;
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("SerialNumber")
    private Integer serialNumber;
    /**
     * Fields typed Object take whatever JSON shape arrives: Gson fills them with a String,
     * Boolean, Double, list, map or null, so a number such as 3 reads back as the Double 3.0 and
     * callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("ST_HC")
    private Object sTHC;
    @Expose
    @SerializedName("LastLoginDate")
    private Object lastLoginDate;
    @Expose
    @SerializedName("NumberOfLogin")
    private Object numberOfLogin;
    @Expose
    @SerializedName("Code")
    private Object code;
    @Expose
    @SerializedName("TitleCode")
    private Object titleCode;
    @Expose
    @SerializedName("PhoneOffice")
    private Object phoneOffice;
    @Expose
    @SerializedName("HomePhone")
    private String homePhone;
    @Expose
    @SerializedName("MobilePhone")
    private Object mobilePhone;
    @Expose
    @SerializedName("FaxNumber")
    private Object faxNumber;
    @Expose
    @SerializedName("EmailAddress")
    private Object emailAddress;
    @Expose
    @SerializedName("DepartmentCode")
    private Object departmentCode;
    @Expose
    @SerializedName("ReportTo")
    private Object reportTo;
    @Expose
    @SerializedName("OrganizationUnit")
    private Object organizationUnit;
    @Expose
    @SerializedName("DstCode")
    private Object dstCode;
    @Expose
    @SerializedName("OriginAd")
    private Object originAd;
    @Expose
    @SerializedName("DistinguishName")
    private Object distinguishName;
    @Expose
    @SerializedName("UserNameAr")
    private Object userNameAr;
    @Expose
    @SerializedName("UserNameEn")
    private Object userNameEn;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("FullNameEN")
    private String fullNameEN;
    @Expose
    @SerializedName("FullNameAR")
    private String fullNameAR;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    /**
     * Wrapper types such as this Integer stay null when the key is absent or null in the JSON, so
     * unboxing the getter's result into an int throws a NullPointerException in that case.
     */
    @Expose
    @SerializedName("ResidencyID")
    private Integer residencyID;
    @Expose
    @SerializedName("EmirateID")
    private Integer emirateID;
    /**
     * Unlike the wrapper-typed fields, this primitive can't be null: an absent key leaves it at 0,
     * so a stored 0 can't be told apart from a missing value.
     */
    @Expose
    @SerializedName("PreferredLanguage")
    private int preferredLanguage;
    @Expose
    @SerializedName("ReceiveNotification")
    private Boolean receiveNotification;
    @Expose
    @SerializedName("NotificationType")
    private String notificationType;
    /**
     * Deserialized as the inner ProfilePic type; its owner link is not part of the JSON and is set
     * only when the picture is read through getProfilePic.
     */
    @Expose
    @SerializedName("ProfilePic")
    private ProfilePic profilePic;
    @Expose
    @SerializedName("ProfilePicId")
    private String profilePicId;
    @Expose
    @SerializedName("IsActiveForWebSite")
    private Boolean isActiveForWebSite;
    @Expose
    @SerializedName("IsActiveForPlaceOrder")
    private Boolean isActiveForPlaceOrder;
    @Expose
    @SerializedName("CallingSystem")
    private String callingSystem;
    /**
     * Gson builds this class through its no-arg constructor, so a reply without the Professions
     * key keeps this empty list, while an explicit JSON null replaces it with null.
     */
    @Expose
    @SerializedName("Professions")
    private List<Object> professions = new ArrayList<>();

    @Expose
    @SerializedName("UserSerialNumber")
    private Integer userSerialNumber;
    @Expose
    @SerializedName("PersonSerialNumber")
    private Integer personSerialNumber;
    @Expose
    @SerializedName("LandLineNumber")
    private String landLineNumber;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("NationalityID")
    private Integer nationalityID;
    @Expose
    @SerializedName("UserType")
    private String userType;
    @Expose
    @SerializedName("POBox")
    private String pOBox;
    /**
     * The key is spelled IsAbscent and must keep that spelling, since Gson matches key names
     * exactly.
     */
    @Expose
    @SerializedName("IsAbscent")
    private Boolean isAbscent;
    @Expose
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    /**
     * The JSON key is all upper case while the field and its accessors use emirate_hc; only the
     * annotation value has to match the JSON.
     */
    @Expose
    @SerializedName("EMIRATE_HC")
    private String emirate_hc;
    @Expose
    @SerializedName("RegistrationDate")
    private String registrationDate;
    @Expose
    @SerializedName("NationalityDisplayName")
    private String nationalityDisplayName;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("ResidencyDisplayName")
    private String residencyDisplayName;
    /**
     * Unlike professions, this list has no initial value, so it is null whenever the AddressList
     * key is absent.
     */
    @Expose
    @SerializedName("AddressList")
    private List<Address> addressList;
    @Expose
    @SerializedName("UserExtension")
    private UserExtension userExtension;
    /**
     * These two keys start in lower case, unlike the other keys, and must match the JSON exactly
     * since Gson compares names case-sensitively.
     */
    @Expose
    @SerializedName("iUserStHc")
    private String iUserStHc;
    @Expose
    @SerializedName("accountStHc")
    private String accountStHc;
    @Expose
    @SerializedName("CatgCode")
    private String CatgCode;

    public String getEnteredPassword() {
        return enteredPassword;
    }

    public void setEnteredPassword(String enteredPassword) {
        this.enteredPassword = enteredPassword;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public Object getsTHC() {
        return sTHC;
    }

    public Object getLastLoginDate() {
        return lastLoginDate;
    }

    public Object getNumberOfLogin() {
        return numberOfLogin;
    }

    public Object getCode() {
        return code;
    }

    public Object getTitleCode() {
        return titleCode;
    }

    public Object getPhoneOffice() {
        return phoneOffice;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public Object getFaxNumber() {
        return faxNumber;
    }

    public Object getEmailAddress() {
        return emailAddress;
    }

    public Object getDepartmentCode() {
        return departmentCode;
    }

    public Object getReportTo() {
        return reportTo;
    }

    public Object getOrganizationUnit() {
        return organizationUnit;
    }

    public Object getDstCode() {
        return dstCode;
    }

    public Object getOriginAd() {
        return originAd;
    }

    public Object getDistinguishName() {
        return distinguishName;
    }

    public Object getUserNameAr() {
        return userNameAr;
    }

    public Object getUserNameEn() {
        return userNameEn;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFullNameEN() {
        return fullNameEN;
    }

    public String getFullNameAR() {
        return fullNameAR;
    }

    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Integer getResidencyID() {
        return residencyID;
    }

    public Integer getEmirateID() {
        return emirateID;
    }

    public int getPreferredLanguage() {
        return preferredLanguage;
    }

    public Boolean getReceiveNotification() {
        return receiveNotification;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * Sets the picture's owner to this profile on every call before returning it, because owner is
     * transient and so is still null after Gson creates the object; a null picture is returned
     * unchanged.
     */
    public ProfilePic getProfilePic() {
        if (profilePic != null) {
            profilePic.owner = this;
        }
        return profilePic;
    }

    /**
     * The is prefix is dropped from the accessor names, giving getActiveForWebSite and
     * setActiveForWebSite; isActiveForPlaceOrder and isAbscent follow the same pattern.
     */
    public Boolean getActiveForWebSite() {
        return isActiveForWebSite;
    }

    public Boolean getActiveForPlaceOrder() {
        return isActiveForPlaceOrder;
    }

    public String getCallingSystem() {
        return callingSystem;
    }

    /**
     * Returns the held list itself, so adding to it changes this profile and, once the profile is
     * passed to setLoggedInUser, the stored JSON as well.
     */
    public List<Object> getProfessions() {
        return professions;
    }

    public Integer getUserSerialNumber() {
        return userSerialNumber;
    }

    public Integer getPersonSerialNumber() {
        return personSerialNumber;
    }

    public String getLandLineNumber() {
        return landLineNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getProfilePicId() {
        return profilePicId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public Integer getNationalityID() {
        return nationalityID;
    }

    public String getUserType() {
        return userType;
    }

    public String getpOBox() {
        return pOBox;
    }

    public Boolean getAbscent() {
        return isAbscent;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }


    public String getEmirate_hc() {
        return emirate_hc;
    }

    public void setEmirate_hc(String emirate_hc) {
        this.emirate_hc = emirate_hc;
    }

    public  void setId(String id) {
        this.id = id;
    }

    public  void setUserName(String userName) {
        this.userName = userName;
    }

    public  void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public  void setsTHC(Object sTHC) {
        this.sTHC = sTHC;
    }

    public  void setLastLoginDate(Object lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public  void setNumberOfLogin(Object numberOfLogin) {
        this.numberOfLogin = numberOfLogin;
    }

    public  void setCode(Object code) {
        this.code = code;
    }

    public  void setTitleCode(Object titleCode) {
        this.titleCode = titleCode;
    }

    public  void setPhoneOffice(Object phoneOffice) {
        this.phoneOffice = phoneOffice;
    }

    public  void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public  void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public  void setFaxNumber(Object faxNumber) {
        this.faxNumber = faxNumber;
    }

    public  void setEmailAddress(Object emailAddress) {
        this.emailAddress = emailAddress;
    }

    public  void setDepartmentCode(Object departmentCode) {
        this.departmentCode = departmentCode;
    }

    public  void setReportTo(Object reportTo) {
        this.reportTo = reportTo;
    }

    public  void setOrganizationUnit(Object organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public  void setDstCode(Object dstCode) {
        this.dstCode = dstCode;
    }

    public  void setOriginAd(Object originAd) {
        this.originAd = originAd;
    }

    public  void setDistinguishName(Object distinguishName) {
        this.distinguishName = distinguishName;
    }

    public  void setUserNameAr(Object userNameAr) {
        this.userNameAr = userNameAr;
    }

    public  void setUserNameEn(Object userNameEn) {
        this.userNameEn = userNameEn;
    }

    public  void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public  void setFullNameEN(String fullNameEN) {
        this.fullNameEN = fullNameEN;
    }

    public  void setFullNameAR(String fullNameAR) {
        this.fullNameAR = fullNameAR;
    }

    public  void setAddress(String address) {
        this.address = address;
    }

    public  void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public  void setResidencyID(Integer residencyID) {
        this.residencyID = residencyID;
    }

    public  void setEmirateID(Integer emirateID) {
        this.emirateID = emirateID;
    }

    public  void setPreferredLanguage(int preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public  void setReceiveNotification(Boolean receiveNotification) {
        this.receiveNotification = receiveNotification;
    }

    public  void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Does not set the picture's owner; that link is filled in when the picture is next read
     * through getProfilePic.
     */
    public  void setProfilePic(ProfilePic profilePic) {
        this.profilePic = profilePic;
    }

    public  void setActiveForWebSite(Boolean isActiveForWebSite) {
        this.isActiveForWebSite = isActiveForWebSite;
    }

    public  void setActiveForPlaceOrder(Boolean isActiveForPlaceOrder) {
        this.isActiveForPlaceOrder = isActiveForPlaceOrder;
    }

    public  void setCallingSystem(String callingSystem) {
        this.callingSystem = callingSystem;
    }

    /**
     * Passing null replaces the default empty list, after which getProfessions returns null.
     */
    public  void setProfessions(List<Object> professions) {
        this.professions = professions;
    }

    public  void setUserSerialNumber(Integer userSerialNumber) {
        this.userSerialNumber = userSerialNumber;
    }

    public  void setPersonSerialNumber(Integer personSerialNumber) {
        this.personSerialNumber = personSerialNumber;
    }

    public  void setLandLineNumber(String landLineNumber) {
        this.landLineNumber = landLineNumber;
    }

    public  void setPassword(String password) {
        this.password = password;
    }

    public  void setProfilePicId(String profilePicId) {
        this.profilePicId = profilePicId;
    }

    public  void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public  void setEmail(String email) {
        this.email = email;
    }

    public  void setNationalityID(Integer nationalityID) {
        this.nationalityID = nationalityID;
    }

    public  void setUserType(String userType) {
        this.userType = userType;
    }

    public  void setpOBox(String pOBox) {
        this.pOBox = pOBox;
    }

    public  void setAbscent(Boolean isAbscent) {
        this.isAbscent = isAbscent;
    }

    public  void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }




    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getNationalityDisplayName() {
        return nationalityDisplayName;
    }

    public void setNationalityDisplayName(String nationalityDisplayName) {
        this.nationalityDisplayName = nationalityDisplayName;
    }

    public String getResidencyDisplayName() {
        return residencyDisplayName;
    }

    public void setResidencyDisplayName(String residencyDisplayName) {
        this.residencyDisplayName = residencyDisplayName;
    }

    public  UserExtension getUserExtension() {
        return userExtension;
    }

    public  void setUserExtension(UserExtension userExtension) {
        this.userExtension = userExtension;
    }

    public  List<Address> getAddressList() {
        return addressList;
    }

    public  void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public String getCatgCode() {
        return CatgCode;
    }

    /**
     * The field name starts with a capital letter, so the lower-case parameter catgCode does not
     * shadow it and the assignment needs no this qualifier.
     */
    public void setCatgCode(String catgCode) {
        CatgCode = catgCode;
    }

    public String getiUserStHc() {
        return iUserStHc;
    }

    public void setiUserStHc(String iUserStHc) {
        this.iUserStHc = iUserStHc;
    }

    public String getAccountStHc() {
        return accountStHc;
    }

    public void setAccountStHc(String accountStHc) {
        this.accountStHc = accountStHc;
    }

    /**
     * ProfilePic is a non-static inner class, so every instance is tied to an enclosing
     * ProfileResponse. getRegistrationDate reads its value from the profile that returned this
     * picture through getProfilePic, falling back to the outer reference.
     */
    public class ProfilePic {
        /**
         * Back-reference to the profile that handed out this picture. It is transient, so Gson
         * neither writes nor reads it, which keeps the JSON free of a loop from picture back to
         * profile; it stays null until getProfilePic sets it.
         */
        private transient ProfileResponse owner;
        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("DMSId")
        private Object dMSId;
        @Expose
        @SerializedName("Provider")
        private Object provider;
        @Expose
        @SerializedName("Path")
        private String path;
        @Expose
        @SerializedName("Name")
        private String name;
        @Expose
        @SerializedName("Extension")
        private String extension;
        @Expose
        @SerializedName("Data")
        private Object data;
        /**
         * Integer wrapper, so it is null when the CRUD key is missing.
         */
        @Expose
        @SerializedName("CRUD")
        private Integer cRUD;
        @Expose
        @SerializedName("AdditionalInfo")
        private Object additionalInfo;

        public String getId() {
            return id;
        }

        public Object getdMSId() {
            return dMSId;
        }

        public Object getProvider() {
            return provider;
        }

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }

        public Object getData() {
            return data;
        }

        public Integer getcRUD() {
            return cRUD;
        }

        public Object getAdditionalInfo() {
            return additionalInfo;
        }

        // Registration date of the enclosing profile
        public String getRegistrationDate() {
            // With an owner set, the owner's registration date is returned. Otherwise the
            // unqualified registrationDate resolves to the enclosing ProfileResponse's field,
            // since ProfilePic declares no field of that name.
            return owner != null ? owner.registrationDate : registrationDate;
        }
    }

    /**
     * Reads the JSON string stored under "UserProfile" and parses it into a new ProfileResponse on
     * every call. Two calls therefore return separate objects, and edits to one are seen neither
     * by the other nor by storage.
     */
    public static ProfileResponse getLoggedInUser(Context context){
        SharedPreferencesHelper helper = new SharedPreferencesHelper(context);
        // The empty-string default covers the case where nothing was ever saved; Gson parses an
        // empty string to null, so callers get null rather than an exception and must check for
        // it.
        String userString = helper.getString("UserProfile","");
        Gson gson = new Gson();
        // A plain Gson does not consult @Expose; every non-transient field is mapped by its
        // @SerializedName key or, lacking one, by its field name.
        ProfileResponse obj = gson.fromJson(userString, ProfileResponse.class);
        return obj;
    }
    /**
     * Serializes the whole profile, including the nested ProfilePic and the address list, into one
     * JSON string. It overwrites whatever was stored under "UserProfile", and a later
     * getLoggedInUser reads that exact string back.
     */
    public static void setLoggedInUser(Context context, ProfileResponse user){
        SharedPreferencesHelper helper = new SharedPreferencesHelper(context);
        Gson gson = new Gson();
        // Passing null stores this empty string instead of JSON, so the next getLoggedInUser
        // returns null, the same result as when nothing was ever saved.
        String jsonObj = "";
        if(user != null){
            jsonObj = gson.toJson(user);
        }
        // The key must stay identical to the one getLoggedInUser reads, since that string is the
        // only link between the two methods.
        helper.putString("UserProfile",jsonObj);
    }

}
