/*
 * Gson binds the "AdditionalInfo", "Response" and "Data" keys to fields of the same names; the
 * class exposes getters only.
 */
package dedc.app.com.dedc_2.api.response;

public class ContactResponse {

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
