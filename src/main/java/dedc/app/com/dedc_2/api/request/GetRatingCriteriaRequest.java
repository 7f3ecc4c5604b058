/*
 * Request holding a list of store type strings; with no annotation, Gson sends it under the field
 * name storeTypes.
 */
package dedc.app.com.dedc_2.api.request;

import java.util.ArrayList;

public class GetRatingCriteriaRequest {
    private ArrayList<String> storeTypes;

    public ArrayList<String> getStoreTypes() {
        return storeTypes;
    }

    public void setStoreTypes(ArrayList<String> storeTypes) {
        this.storeTypes = storeTypes;
    }

    public GetRatingCriteriaRequest(ArrayList<String> storeTypes) {
        this.storeTypes = storeTypes;
    }
}
