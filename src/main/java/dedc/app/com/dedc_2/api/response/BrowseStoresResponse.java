/*
 * Typed reply envelope for browsing stores: AdditionalInfo is an untyped Object, Response is
 * parsed as Response and Data as BrowseStoresData, each private behind a getter and setter.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class BrowseStoresResponse {

    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @SerializedName("Response")
    private Response response;
    @SerializedName("Data")
    private BrowseStoresData data;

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

    /**
     * Returns null when the reply had no Data key, since Gson leaves absent fields unset.
     */
    public BrowseStoresData getData() {
        return data;
    }

    public void setData(BrowseStoresData data) {
        this.data = data;
    }

}
