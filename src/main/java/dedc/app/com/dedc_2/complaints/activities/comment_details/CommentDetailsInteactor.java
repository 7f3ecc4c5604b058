/*
 * Declares the three backend calls the presenter makes, each reporting its result through the
 * CommentDetailsListener it is given.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;

public interface CommentDetailsInteactor {
    void getWorkFlow(String processInstanceId,CommentDetailsListener listener);
    void getStartupStepAction(String processInstanceId,CommentDetailsListener listener);
    void submitConsumerComplaint(ComplaintObject complaintObject,CommentDetailsListener listener);
}
