/*
 * Generic reply envelope whose Data payload type is picked by the caller through T.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class APIResponse<T> {

    @SerializedName("AdditionalInfo")
    public Object additionalInfo;

    @SerializedName("Response")
    public Response response;

    @SerializedName("Data")
    public T data;

}
