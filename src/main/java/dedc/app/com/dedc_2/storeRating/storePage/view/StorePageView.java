/*
 * Callbacks for the store page: store loaded, claim success or error, and errors.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import dedc.app.com.dedc_2.storeRating.models.Store;

public interface StorePageView {
    void onStoreLoaded(Store storeLoaded);

    void onClaimStoreSuccess();

    void onClaimStoreError(String error);

    void onError(String error);
}
