/*
 * Wraps the availability-check reply: a "Response" status block, "AdditionalInfo" entries and the
 * "Data" order. Gson maps the "Data" key onto a CheckAvailabilityObject, so one deserialization
 * builds the whole nested record.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAvailabilityResponse {
    /**
     * Left null when the reply has no "AdditionalInfo" key; each entry is whatever generic value
     * Gson builds from its JSON.
     */
    @SerializedName("AdditionalInfo")
    @Expose
    private List<Object> additionalInfo = null;
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("Data")
    @Expose
    private CheckAvailabilityObject checkAvailabilityObject;

    public List<Object> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<Object> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public CheckAvailabilityObject getCheckAvailabilityObject() {
        return checkAvailabilityObject;
    }

    public void setCheckAvailabilityObject(CheckAvailabilityObject checkAvailabilityObject) {
        this.checkAvailabilityObject = checkAvailabilityObject;
    }
}
