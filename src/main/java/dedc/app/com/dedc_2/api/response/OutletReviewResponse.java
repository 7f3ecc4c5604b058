/*
 * Carries only the "Data" string of an outlet review reply.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class OutletReviewResponse {

    @SerializedName("Data")
    private String data;

    public String getData() {
        return data;
    }
}
