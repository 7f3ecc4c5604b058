/*
 * Holds a store list reply, pairing the Store entries in ResultList with the TotalNumber value.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

public class BrowseStoresData {

    @SerializedName("TotalNumber")
    @Expose
    private double totalNumber;
    /**
     * Stays null when the payload has no ResultList, so callers of getResultList must allow for
     * null.
     */
    @SerializedName("ResultList")
    @Expose
    private List<Store> resultList = null;

    public double getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(double totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Store> getResultList() {
        return resultList;
    }

    public void setResultList(List<Store> resultList) {
        this.resultList = resultList;
    }

}
