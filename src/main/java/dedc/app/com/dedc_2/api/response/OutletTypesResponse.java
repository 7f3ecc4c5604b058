/*
 * Holds an outlet reply: an AdditionalInfo string, a Response object and a list of OutletData.
 * There are no setters, and each getter returns its field as held, null when unset.
 */
package dedc.app.com.dedc_2.api.response;

import dedc.app.com.dedc_2.api.model.OutletData;

import java.util.List;

public class OutletTypesResponse {

    String AdditionalInfo;
    Response Response;
    List<OutletData> Data;


    public dedc.app.com.dedc_2.api.response.Response getResponse() {
        return Response;
    }



    public String getAdditionalInfo() {
        return AdditionalInfo;
    }



    public List<OutletData> getData() {
        return Data;
    }



}
