/*
 * Status block shared by the reply envelopes; ResponseTransformer treats any code other than 0 as
 * a failure.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("Code")
    public int code;
    @SerializedName("Description")
    public String description;
    @SerializedName("InnerException")
    public String innerException;
    @SerializedName("IsValid")
    public boolean isValid;
    @SerializedName("Type")
    public int type;

}
