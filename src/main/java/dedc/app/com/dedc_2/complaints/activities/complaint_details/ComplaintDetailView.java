/*
 * Screen callbacks driven by the presenter; the presenter calls hideProgress before each result
 * method, so implementations need not hide progress themselves.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface ComplaintDetailView {
    void onSuccess(String workflowId);
    void onError(String errorMessage);
    void onActionSucess(Action actionobj);
    void onActionError(String errorMessage);
    void onSubmissionSucess(String submissionId);
    void onFails();
    void showProgress(String message);
    void hideProgress();
}
