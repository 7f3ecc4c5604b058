/*
 * Single filter entry sent by Gson as Name, Value and Type. The name is fixed to OrderType and the
 * type to 6; only the value comes from the caller and can be changed later.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllAreasRequest {
    @SerializedName("Name")

    @Expose
    private String name;
    @SerializedName("Value")

    @Expose
    private String value;
    @SerializedName("Type")

    @Expose
    private int type;

    public GetAllAreasRequest(String value) {
        this.name = "OrderType";
        this.type = 6;
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
