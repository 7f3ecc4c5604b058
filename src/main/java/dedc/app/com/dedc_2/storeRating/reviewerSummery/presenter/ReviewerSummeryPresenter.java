/*
 * Fetches a reviewer summary through the shared API facade and reports the outcome to a
 * ReviewerSummeryView. The constructor keeps the context and the view. getReviewerSummery
 * subscribes to the facade call and passes the data to onReviewerSummeryLoaded only when the
 * response code is 0 and data is present. Every other outcome sends a localized error string,
 * chosen by the kind of failure.
 */
package dedc.app.com.dedc_2.storeRating.reviewerSummery.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.ReviewerSummeryRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.ReviewerSummery;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.reviewerSummery.view.ReviewerSummeryView;

public class ReviewerSummeryPresenter {

    private Context context;
    private ReviewerSummeryView reviewerSummeryView;

    public ReviewerSummeryPresenter(Context context, ReviewerSummeryView reviewerSummeryView) {
        this.context = context;
        this.reviewerSummeryView = reviewerSummeryView;
    }


    /**
     * Each call starts a new subscription that nothing here cancels, so overlapping calls can each
     * report to the view in whatever order they finish.
     */
    public void getReviewerSummery(ReviewerSummeryRequest reviewerSummeryRequest) {
        ApiServiceFactory.getInstance().getFacade().getReviewerSummery(reviewerSummeryRequest).subscribe(new SimpleObserver<APIResponse<ReviewerSummery>>() {
            @Override
            public void onNext(APIResponse<ReviewerSummery> objectAPIResponse) {
                super.onNext(objectAPIResponse);
                // A code of 0 with null data counts as a failure, so the view gets the common
                // error instead of a null summary.
                if (objectAPIResponse.response.code == 0 && objectAPIResponse.data != null) {
                    reviewerSummeryView.onReviewerSummeryLoaded(objectAPIResponse.data);

                } else {
                    reviewerSummeryView.onError(context.getString(R.string.common_error));
                }
            }

            @Override
            public void onAPIError(APIException error) {
                super.onAPIError(error);
                reviewerSummeryView.onError(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                // Transport failures get the network-specific message, while API errors and
                // non-zero codes share the common one.
                super.onNetworkFailure();
                reviewerSummeryView.onError(context.getString(R.string.network_error));
            }
        });

    }
}
