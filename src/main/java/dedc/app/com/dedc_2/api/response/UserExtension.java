/*
 * Carries extra account data for one user read from JSON. Each field is filled from the key in its
 * @SerializedName and reached through plain getters and setters. None of these accessors checks,
 * converts or copies a value.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExtension {

    @SerializedName("UserId")
    @Expose
    private String UserId;
    /**
     * CallingSystem is an Integer, so it is null rather than 0 when the key is absent or null.
     */
    @SerializedName("CallingSystem")
    @Expose
    private Integer CallingSystem;
    @SerializedName("Area")
    @Expose
    private String Area;
    @SerializedName("ProfilePicture")
    @Expose
    private String ProfilePicture;
    /**
     * BirthDate and TokenExpiration are kept as raw strings; no date parsing or expiry check
     * happens in this class.
     */
    @SerializedName("BirthDate")
    @Expose
    private String BirthDate;
    @SerializedName("TokenExpiration")
    @Expose
    private String TokenExpiration;
    /**
     * Token is stored as plain text and getToken returns it as is.
     */
    @SerializedName("Token")
    @Expose
    private String Token;
    /**
     * Retrials and Verified are Strings, so any reading of them as a number or a flag happens
     * outside these accessors.
     */
    @SerializedName("Retrials")
    @Expose
    private String Retrials;
    @SerializedName("Verified")
    @Expose
    private String Verified;
    @SerializedName("AdditionalInfo")
    @Expose
    private String AdditionalInfo;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public Integer getCallingSystem() {
        return CallingSystem;
    }

    public void setCallingSystem(Integer callingSystem) {
        CallingSystem = callingSystem;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getProfilePicture() {
        return ProfilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        ProfilePicture = profilePicture;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getTokenExpiration() {
        return TokenExpiration;
    }

    public void setTokenExpiration(String tokenExpiration) {
        TokenExpiration = tokenExpiration;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getRetrials() {
        return Retrials;
    }

    public void setRetrials(String retrials) {
        Retrials = retrials;
    }

    public String getVerified() {
        return Verified;
    }

    public void setVerified(String verified) {
        Verified = verified;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }
}
