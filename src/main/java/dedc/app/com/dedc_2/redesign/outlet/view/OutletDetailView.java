/*
 * Results a presenter delivers to a store detail screen: loaded details, network failure, missing
 * fields, a posted review and a review-rating response.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.OutletReviewResponse;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface OutletDetailView extends BaseView{
    void onSuccess(StoreDetailResponse response);
    void onNetworkFailed();
    void onFieldsMissing();
    void onReviewPosted(APIResponse response);
    void onReviewRating(OutletReviewResponse outletReviewResponse);
}
