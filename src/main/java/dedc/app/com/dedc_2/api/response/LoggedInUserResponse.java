package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoggedInUserResponse {
    @Expose
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @Expose
    @SerializedName("Response")
    private Response response;
    @Expose
    @SerializedName("Data")
    private ProfileResponse data;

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

    public ProfileResponse getData() {
        return data;
    }

    public void setData(ProfileResponse data) {
        this.data = data;
    }
}
