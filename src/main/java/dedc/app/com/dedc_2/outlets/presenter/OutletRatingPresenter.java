/*
 * Loads rating criteria and submits outlet reviews for an OutletRatingView. Submitting is a chain
 * of three calls, each started from the previous one's onNext: fetch the STORE_WF workflow, fetch
 * the actions for that workflow's id, then send the review with both attached to its
 * workflowRequest. An API error at any step goes to onError with the exception message and stops
 * the chain. Every view call is guarded, so a null view just drops the result.
 */
package dedc.app.com.dedc_2.outlets.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.model.Actions;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.api.model.Workflow;
import dedc.app.com.dedc_2.api.request.ReviewRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.outlets.view.OutletRatingView;

import java.util.List;

public class OutletRatingPresenter {
    private OutletRatingView outletRatingView;
    private ServiceController serviceController;

    public OutletRatingPresenter(OutletRatingView outletRatingView) {
        this.outletRatingView = outletRatingView;
        serviceController = ApiServiceFactory.getInstance().getFacade();
    }

    public void getCriterias() {
        // Only success and API errors are handled here; network failures are left to the
        // SimpleObserver base behaviour.
        serviceController.getCriterias()
                .subscribe(new SimpleObserver<List<Criteria>>() {
                @Override
                public void onNext(List<Criteria> criterias) {
                    super.onNext(criterias);
                    if (outletRatingView != null){
                        outletRatingView.onCriteriasResponse(criterias);
                    }
                }

                @Override
                public void onAPIError(APIException error) {
                    super.onAPIError(error);
                    if (outletRatingView != null){
                        outletRatingView.onError(error.getMessage());
                    }
                }
            });
    }

    /**
     * The passed request is filled in place: its workflowRequest gets the workflow and then the
     * actions before sending, so the caller's object is changed even when a later step fails.
     */
    public void addReview(final ReviewRequest reviewRequest) {
        serviceController.getWorkflow("STORE_WF").subscribe(new SimpleObserver<Workflow>() {
            @Override
            public void onNext(Workflow workflow) {
                super.onNext(workflow);
                // Set before the actions are fetched so the sent request carries the same workflow
                // whose id selected those actions.
                reviewRequest.workflowRequest.workflow = workflow;
                serviceController.getActions(workflow.id).subscribe(new SimpleObserver<Actions>() {
                    @Override
                    public void onNext(Actions actions) {
                        super.onNext(actions);
                        reviewRequest.workflowRequest.actions = actions;
                        // Runs only once both workflow and actions have been set on the request.
                        serviceController.sendReviewRequest(reviewRequest).subscribe(new SimpleObserver<APIResponse>() {
                            @Override
                            public void onNext(APIResponse apiResponse) {
                                super.onNext(apiResponse);
                                // Only a present response with code 0 counts as success. Any other
                                // result is reported to onError.
                                if (apiResponse.response != null && apiResponse.response.code == 0) {
                                    if (outletRatingView != null) {
                                        outletRatingView.onSuccess();
                                    }
                                } else if (outletRatingView != null) {
                                    // A fixed message is used here because there is no exception
                                    // to take one from, unlike the error paths below.
                                    outletRatingView.onError("Review submission failed");
                                }
                            }

                            @Override
                            public void onAPIError(APIException error) {
                                super.onAPIError(error);
                                if (outletRatingView != null) {
                                    outletRatingView.onError(error.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        // A failure while fetching actions ends the chain, so the review is never
                        // sent.
                        super.onAPIError(error);
                        if (outletRatingView != null) {
                            outletRatingView.onError(error.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onAPIError(APIException error) {
                // A failure while fetching the workflow ends the chain before any actions are
                // requested.
                super.onAPIError(error);
                if (outletRatingView != null){
                    outletRatingView.onError(error.getMessage());
                }
            }

        });
    }

}
