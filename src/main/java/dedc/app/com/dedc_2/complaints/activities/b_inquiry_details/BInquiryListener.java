/*
 * Callbacks through which BInquiryInteractorImpl reports results: the workflow lookup uses
 * onWorkFlowSuccess and onError, the startup action uses onActionSucess and onActionError, and
 * submission uses onSubmissionSuccess and onFail.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface BInquiryListener {

    void onWorkFlowSuccess(String workflowId);

    void onError(String errorMessage);

    void onActionError(String errorMessage);

    void onActionSucess(Action action,String workflowId);

    void onSubmissionSuccess(String result);

    void onFail();
}
