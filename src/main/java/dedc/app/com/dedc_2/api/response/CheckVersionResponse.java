package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest published version of the app for one platform. IsForced is "1" when the update is
 * mandatory and "0" when it may wait.
 */
public class CheckVersionResponse {
    @SerializedName("Platform")
    @Expose
    private String platform;
    @SerializedName("VersionName")
    @Expose
    private String versionName;
    @SerializedName("IsForced")
    @Expose
    private String isForced;

    public String getPlatform() {
        return platform;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getIsForced() {
        return isForced;
    }
}
