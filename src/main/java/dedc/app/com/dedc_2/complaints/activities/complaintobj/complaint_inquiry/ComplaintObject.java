/*
 * Inquiry-variant envelope with the same shape as the top-level ComplaintObject, but holding the
 * inquiry RequestDetails and List-typed collections, set only through setters.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry;

import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.util.List;

public class ComplaintObject {

    private RequestDetails RequestDetails;
    /**
     * Defaults to 2, as in the top-level ComplaintObject; unlike the comment variant, this class
     * is not Serializable.
     */
    private int SubmitMode=2;
    private List<Comments> Comments;
    private List<Attachments> Attachments;
    private StoresWorkFlowRequest WorkflowRequest;


    public void setSubmitMode(int submitMode) {
        SubmitMode = submitMode;
    }

    public void setAttachments(List<Attachments> attachments) {
        Attachments = attachments;
    }

    public void setComments(List<Comments> comments) {
        Comments = comments;
    }

    public void setRequestDetails(RequestDetails requestDetails) {
        RequestDetails = requestDetails;
    }

    public void setWorkflowRequest(StoresWorkFlowRequest workflowRequest) {
        WorkflowRequest = workflowRequest;
    }
}
