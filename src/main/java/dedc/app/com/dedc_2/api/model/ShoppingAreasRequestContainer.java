/*
 * Builds a request body that Gson serializes as a FiltersCriteria array holding exactly one
 * GetAllAreasRequest, made from the keyword given to the constructor.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.request.GetAllAreasRequest;

import java.util.ArrayList;

public class ShoppingAreasRequestContainer {
    @SerializedName("FiltersCriteria")
    @Expose
    private ArrayList<GetAllAreasRequest> getAllAreasRequestList = new ArrayList<>();

    public ShoppingAreasRequestContainer(String keyword) {
        getAllAreasRequestList.add(new GetAllAreasRequest(keyword));
    }
}
