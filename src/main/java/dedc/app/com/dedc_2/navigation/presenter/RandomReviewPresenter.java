/*
 * Fetches one random store review through the service facade and passes the outcome to a
 * RandomReviewView: the store on success, or an error string from resources otherwise. Each call
 * starts a new request, and its subscription is not kept, so it cannot be cancelled from this
 * class.
 */
package dedc.app.com.dedc_2.navigation.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.navigation.views.RandomReviewView;
import dedc.app.com.dedc_2.storeRating.models.Store;

public class RandomReviewPresenter {

    private Context context;
    private RandomReviewView randomReviewView;

    public RandomReviewPresenter(Context context, RandomReviewView randomReviewView) {
        this.context = context;
        this.randomReviewView = randomReviewView;
    }

    public void getRandomReview() {
        ApiServiceFactory.getInstance().getFacade().getRandomReview().subscribe(new SimpleObserver<APIResponse<Store>>() {
            @Override
            public void onNext(APIResponse<Store> storeAPIResponse) {
                super.onNext(storeAPIResponse);
                // Success needs both a response code of 0 and non-null data. A code of 0 with null
                // data, or any nonzero code, produces the common error text.
                if (storeAPIResponse.response.code == 0 && storeAPIResponse.data != null) {
                    randomReviewView.onRandomReviewLoaded(storeAPIResponse.data);
                } else
                    randomReviewView.onError(context.getString(R.string.common_error));
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                randomReviewView.onError(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                // A network failure gets the network error text, while an API error gets the
                // common error text.
                randomReviewView.onError(context.getString(R.string.network_error));
            }
        });
    }
}
