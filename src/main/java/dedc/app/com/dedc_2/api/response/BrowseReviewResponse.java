/*
 * Typed reply envelope for browsing reviews: AdditionalInfo stays an untyped Object, Response is
 * parsed as Response and Data as BrowseReviewsData, each held in a private field behind a plain
 * getter and setter.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class BrowseReviewResponse {

    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @SerializedName("Response")
    private Response response;
    @SerializedName("Data")
    private BrowseReviewsData data;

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

    public BrowseReviewsData getData() {
        return data;
    }

    public void setData(BrowseReviewsData data) {
        this.data = data;
    }

}
