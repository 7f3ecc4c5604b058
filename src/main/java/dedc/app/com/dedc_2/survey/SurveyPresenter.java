/*
 * Requests the survey through the API facade and forwards the outcome to a SurveyView. A reply
 * goes to onSuccess with its data cast to SurveyResponse. An API error and a network failure both
 * go to onFailure, so the view cannot tell them apart.
 */
package dedc.app.com.dedc_2.survey;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.SurveyResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

public class SurveyPresenter {

    private SurveyView surveyView;

    public SurveyPresenter(SurveyView surveyView) {
        this.surveyView = surveyView;
    }

    public void getSurveyId() {
        ApiServiceFactory.getInstance().getFacade().getSurvey().subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse genericResponse) {
                super.onNext(genericResponse);
                // If data holds another type this cast throws; null data passes through as a null
                // response.
                final SurveyResponse response = (SurveyResponse) genericResponse.data;
                surveyView.onSuccess(response);
            }

            @Override
            public void onAPIError(APIException apiException) {
                super.onAPIError(apiException);
                surveyView.onFailure();
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                surveyView.onFailure();
            }
        });
    }
}
