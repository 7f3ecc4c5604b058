/*
 * Envelope for saving the default cart: status under "Response", a plain string under "Data" and
 * an untyped "AdditionalInfo".
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class SaveDefaultCartResponse {

    @SerializedName("Response")
    public Response response;
    @SerializedName("Data")
    public String data;
    @SerializedName("AdditionalInfo")
    public Object additionalInfo;

}
