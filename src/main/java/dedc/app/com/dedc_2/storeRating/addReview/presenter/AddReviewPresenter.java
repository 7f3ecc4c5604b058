/*
 * Each public method sends one request through the facade from ApiServiceFactory and subscribes a
 * SimpleObserver that maps the outcome onto one AddReviewView callback. A response counts as
 * success only when its code is 0 and it carries data; anything else, an API error or a network
 * failure, ends in that method's error callback with common_error or network_error. The presenter
 * keeps no state between calls beyond the context and view given at construction.
 */
package dedc.app.com.dedc_2.storeRating.addReview.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.GetRatingCriteriaRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.GetStoreTypesResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.addReview.view.AddReviewView;

import java.util.ArrayList;

/**
 * Loads the rating criteria of a store's types and posts reviews and replies. Criteria failures go
 * to onCriteriaError, posting failures to onError, each with a localized message.
 */
public class AddReviewPresenter {

    /**
     * Used only to look up the localized error strings.
     */
    private Context context;
    private AddReviewView addReviewView;

    public AddReviewPresenter(Context context, AddReviewView addReviewView) {
        this.context = context;
        this.addReviewView = addReviewView;
    }

    /*
        Desc: API call to get the rating criteria of the given store types
     */
    public void getStoreRatingCriteria(ArrayList<String> storeTypes) {
        ApiServiceFactory.getInstance().getFacade().getStoreRatingCriteria(new GetRatingCriteriaRequest(storeTypes))
                .subscribe(new SimpleObserver<GetStoreTypesResponse>() {
                    @Override
                    public void onNext(GetStoreTypesResponse response) {
                        super.onNext(response);
                        // A non-null empty list still passes: with code 0 and data [] the view
                        // gets onCriteriaLoaded with no criteria.
                        if (response.getResponse().code == 0 && response.getData() != null) {
                            addReviewView.onCriteriaLoaded(response.getData());
                        } else {
                            // A non-zero code or missing data gives the generic message; the
                            // server's own text is not shown.
                            addReviewView.onCriteriaError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        // The base observer's handling runs before the view is told.
                        super.onAPIError(ex);
                        addReviewView.onCriteriaError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        // A separate message so the user can tell a connection problem from a
                        // server refusal.
                        addReviewView.onCriteriaError(context.getString(R.string.network_error));
                    }
                });
    }

    /*
        Desc: API call to post a review, or a reply when the request details carry a parent id.
        The server answers with the new review's id.
     */
    public void addReviewOnStore(AddReviewOnStoreRequest addReviewOnStoreRequest) {
        ApiServiceFactory.getInstance().getFacade().addReviewOnStore(addReviewOnStoreRequest)
                .subscribe(new SimpleObserver<APIResponse<String>>() {
                    @Override
                    public void onNext(APIResponse<String> response) {
                        super.onNext(response);
                        // TextUtils.isEmpty covers both null and "": code 0 with data "" still
                        // ends in onError, so onReviewAdded only ever gets a non-empty id.
                        if (response.response.code == 0 && !TextUtils.isEmpty(response.data)) {
                            addReviewView.onReviewAdded(response.data);
                        } else {
                            addReviewView.onError(context.getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onAPIError(APIException ex) {
                        super.onAPIError(ex);
                        // Failures here go to onError, not onCriteriaError, so the view can tell a
                        // failed post from a failed criteria load.
                        addReviewView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        addReviewView.onError(context.getString(R.string.network_error));
                    }
                });
    }
}
