/*
 * Wraps the reply about the current user: Gson maps "Data" to a LoggedInUser beside the shared
 * "Response" status and an untyped "AdditionalInfo", and the accessors simply read and replace
 * those three fields.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.order.model.LoggedInUser;

public class LoggedInUserResponse {
    @Expose
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @Expose
    @SerializedName("Response")
    private Response response;
    /**
     * Null when the reply has no "Data" object; callers check this before reading user details.
     */
    @Expose
    @SerializedName("Data")
    private LoggedInUser data;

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

    public LoggedInUser getData() {
        return data;
    }

    public void setData(LoggedInUser data) {
        this.data = data;
    }
}
