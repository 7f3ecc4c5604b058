/*
 * Details of a store claim, which Gson sends as OwnerId, Visible, GoogleId and CreatedBy inside
 * ClaimStoreRequest's RequestDetails. All four are strings, set together by the single
 * constructor. Visible is a string rather than a boolean, so the caller decides its exact text.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimStoreRequestDetails {
    @SerializedName("OwnerId")

    @Expose
    private String ownerId;
    @SerializedName("Visible")

    @Expose
    private String visible;
    @SerializedName("GoogleId")

    @Expose
    private String googleId;
    @SerializedName("CreatedBy")

    @Expose
    private String createdBy;

    /**
     * The arguments are stored without checks; null values stay null and, with Gson's default
     * settings, are dropped from the JSON.
     */
    public ClaimStoreRequestDetails (String ownerId, String visible, String googleId, String createdBy) {
        this.ownerId = ownerId;
        this.visible = visible;
        this.googleId = googleId;
        this.createdBy = createdBy;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
