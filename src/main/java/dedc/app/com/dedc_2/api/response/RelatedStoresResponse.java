/*
 * Envelope for a related-stores reply: the status block under "Response", an untyped
 * "AdditionalInfo" value and the store list under "Data".
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

public class RelatedStoresResponse {
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @SerializedName("Response")
    private Response response;
    @SerializedName("Data")
    @Expose
    private List<Store> resultList = null;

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

    public List<Store> getResultList() {
        return resultList;
    }

    public void setResultList(List<Store> resultList) {
        this.resultList = resultList;
    }
}
