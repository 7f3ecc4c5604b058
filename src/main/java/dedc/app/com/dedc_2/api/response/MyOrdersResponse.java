/*
 * Holds an orders list reply; Gson fills the public fields by name, turning "Data" into a list of
 * Data records.
 */
package dedc.app.com.dedc_2.api.response;

import java.util.List;

public class MyOrdersResponse {

    public String AdditionalInfo;
    public Response Response;
    public List<Data> Data;

    @Override
    public String toString() {
        // Prints the three fields for logging; the list prints through each Data element's own
        // toString.
        return "PromotionsResponse{" +
                "AdditionalInfo='" + AdditionalInfo + '\'' +
                ", Response=" + Response +
                ", Data=" + Data +
                '}';
    }

}
