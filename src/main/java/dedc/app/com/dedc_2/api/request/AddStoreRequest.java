/*
 * Builds the JSON body for adding a store. The constructor packs the names, area code, address,
 * coordinates and outlet type into a private details object. buildRequest serializes that object
 * with Gson, then attaches the caller's workflow object and empty comment and attachment arrays.
 * The outer field is named RequestDetails so that Gson emits exactly that key.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AddStoreRequest {
    RequestDetails RequestDetails;

    public AddStoreRequest( String nameAr, String nameEn,long arrCode,String address,
                           Double locationX,Double locationY,long outletCode){
        // arrCode becomes areaCode and outletCode becomes outletTypeCode; the inner constructor
        // takes them in different positions, with areaCode third and outletTypeCode last.
        this.RequestDetails = new RequestDetails(nameAr,nameEn,arrCode,address,locationX,locationY,outletCode);
    }
    /**
     * Round-trips through a JSON string to get a tree it can add to, giving a shape like
     * {"RequestDetails":{...},"WorkflowRequest":{"Workflow":workflow},"Comments":[],"Attachments":[]}.
     */
    public JsonObject buildRequest(JsonObject workflow){
        String json = new Gson().toJson(this);
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        JsonObject workflowJson = new JsonObject();
        workflowJson.add("Workflow",workflow);
        jsonObject.add("WorkflowRequest",workflowJson);
        jsonObject.add("Comments",new JsonArray());
        jsonObject.add("Attachments",new JsonArray());
        return  jsonObject;

    }

    private class RequestDetails{
        private long areaCode;
        private String nameAr;
        private String nameEn;
        private long outletTypeCode;
        private String address;
        private Double locationX;
        /**
         * The coordinates are boxed, so they can be null; with Gson's default settings a null
         * field is left out of the JSON.
         */
        private Double locationY;

        private RequestDetails(String nameAr, String nameEn, long areaCode, String address, Double locationX, Double locationY, long outletTypeCode) {
            this.nameAr = nameAr;
            this.nameEn = nameEn;
            this.areaCode = areaCode;
            this.address = address;
            this.locationX = locationX;
            this.locationY = locationY;
            this.outletTypeCode = outletTypeCode;
        }
    }
}
