/*
 * Entry points the view calls to start the workflow lookup, the step action lookup and a complaint
 * submission.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;

public interface CommentDetailsPresenter {
    void getWorkFlow(String name);
    void getStartupStepAction(String name);
    void submitConsumerComplaint(ComplaintObject complaintObject);
}
