/*
 * Callbacks that CommentDetailsInteractorImpl fires, one success per request, with onError shared
 * by workflow and submission failures.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface CommentDetailsListener {
    void onSuccess(String id);
    void onError(String errorMsg);
    void onActionSucess(Action action);
    void onActionError(String errorMsg);
    void onSubmissionSucess(String complaintId);
}
