/*
 * Delivers the random-review request's result: a Store on success or a message on error.
 */
package dedc.app.com.dedc_2.navigation.views;

import dedc.app.com.dedc_2.storeRating.models.Store;

public interface RandomReviewView {
    void onRandomReviewLoaded(Store store);
    void onError(String msg);
}
