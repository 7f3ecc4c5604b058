/*
 * Callbacks through which the interactor reports workflow, startup action and submission results,
 * plus requests to show or hide progress.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface ComplaintDetailListener {
    void onSuccess(String workflowId);
    void onError(String errorMessage);
    void onActionSucess(Action actionobj);
    void onActionError(String errorMessage);
    void onSubmissionSuccess(String submissionId);
    void onFail();
    void showProgress(String message);
    void hideProgress();
}
