/*
 * Typed reply envelope for an app token request: the AdditionalInfo, Response and Data keys map to
 * private fields that are read and set through plain getters and setters, with Data parsed as
 * AppTokenData.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTokenResponse {
    @Expose
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @Expose
    @SerializedName("Response")
    private Response response;
    @Expose
    @SerializedName("Data")
    private AppTokenData data;

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public AppTokenData getData() {
        return data;
    }

    public void setData(AppTokenData data) {
        this.data = data;
    }
}
