/*
 * Callbacks the interactor reports to: onSuccess and onError for the workflow lookup, the onAction
 * pair for the startup action, and onFails or onSubmissionSuccess for submission.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface InquiryDetailsListener {
    void onSuccess(String message);

    void onError(String errorMessage);

    void onActionSucess(Action actionObj);

    void onActionError(String errMessage);

    void onFails();

    void onSubmissionSuccess(String refrenceId);
}
