/*
 * Holds an area list reply in public fields named exactly like the payload keys, since no
 * @SerializedName is given.
 */
package dedc.app.com.dedc_2.api.response;

import java.util.List;

public class AreaResponse {

    public dedc.app.com.dedc_2.api.model.Areas.Response Response;
    public String AdditionalInfo;
    public List<dedc.app.com.dedc_2.api.model.Areas.Data> Data;

    @Override
    public String toString() {
        return "PromotionsResponse{" +
                "AdditionalInfo='" + AdditionalInfo + '\'' +
                ", Response=" + Response +
                ", Data=" + Data +
                '}';
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<dedc.app.com.dedc_2.api.model.Areas.Data> getData() {
        return Data;
    }
}
