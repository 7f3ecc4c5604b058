/*
 * Callbacks a survey loader uses to report a loaded survey or a failure.
 */
package dedc.app.com.dedc_2.survey;

import dedc.app.com.dedc_2.api.response.SurveyResponse;

public interface SurveyView {

    void onSuccess(SurveyResponse surveyResponse);

    void onFailure();

}
