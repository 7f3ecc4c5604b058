/*
 * Callbacks through which a store load reports either the loaded stores or an error message.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

public interface StoresView {
    void onStoreLoaded(List<Store> storeList);

    void onError(String message);
}
