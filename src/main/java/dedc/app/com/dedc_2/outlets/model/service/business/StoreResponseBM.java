/*
 * Serializable holder for a list of store items, read and replaced through its getter and setter;
 * the static factory returns a new instance whose list stays null until the setter is called.
 */
package dedc.app.com.dedc_2.outlets.model.service.business;

import dedc.app.com.dedc_2.outlets.api.StoreResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreResponseBM implements Serializable {
    ArrayList<StoreListItem> storeListItemList;

    public static StoreResponseBM GetConsumerStores(StoreResponse storeListResponse){
        StoreResponseBM storeResponseBM = new StoreResponseBM();
        return storeResponseBM;
    }

    public ArrayList<StoreListItem> getStoreListItemList() {
        return storeListItemList;
    }

    public void setStoreListItemList(ArrayList<StoreListItem> storeListItemList) {
        this.storeListItemList = storeListItemList;
    }
}
