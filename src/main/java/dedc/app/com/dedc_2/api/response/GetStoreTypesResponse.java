/*
 * Wraps a list reply: the "Data" array becomes a list of SubmitCriteria beside the usual
 * "Response" and "AdditionalInfo". The fields have no @Expose, so they are mapped only by Gson
 * instances that do not exclude unexposed fields.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;

import java.util.List;

public class GetStoreTypesResponse {

    @SerializedName("AdditionalInfo")
    private Object additionalInfo;

    @SerializedName("Response")
    private Response response;
    /**
     * Stays null when the reply has no "Data" array; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("Data")
    private List<SubmitCriteria> data = null;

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

    public List<SubmitCriteria> getData() {
        return data;
    }

    public void setData(List<SubmitCriteria> data) {
        this.data = data;
    }


}
