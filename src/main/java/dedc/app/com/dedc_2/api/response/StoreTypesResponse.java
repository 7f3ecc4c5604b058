/*
 * Wraps the list of store types found under the JSON key "ItemCategories"; the list stays null
 * when that key is absent.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.StoreType;

import java.util.List;

public class StoreTypesResponse {

    @SerializedName("ItemCategories")
    @Expose
    private List<StoreType> itemCategories = null;

    public List<StoreType> getItemCategories() {
        return itemCategories;
    }

    public void setItemCategories(List<StoreType> itemCategories) {
        this.itemCategories = itemCategories;
    }

}
