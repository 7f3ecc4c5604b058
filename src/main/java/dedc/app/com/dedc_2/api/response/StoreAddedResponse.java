/*
 * Read-only envelope whose fields carry no @SerializedName, so a field-name mapper must find keys
 * spelled exactly AdditionalInfo, Response and Data.
 */
package dedc.app.com.dedc_2.api.response;

public class StoreAddedResponse {
    String AdditionalInfo;
    Response Response;
    String Data;

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public Response getResponse() {
        return Response;
    }

    public String getData() {
        return Data;
    }
}
