/*
 * Screen callbacks the presenter drives: progress on and off, the workflow id, the parsed Action,
 * a submitted complaint's id and error text.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface CommentDetailsView {
    void showProgress(String message);
    void hideProgress();
    void onSuccess(String id);
    void onError(String errorMsg);
    void onActionSucess(Action action);
    void onActionError(String errorMsg);
    void onSumbissionSuccess(String complaintId);
}
