/*
 * Groups the comment-variant RequestDetails from this package with a submit mode, comment and
 * attachment lists and a workflow request. It is a Serializable bean whose fields can only be
 * written through setters, since it has no getters.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment;

import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.io.Serializable;
import java.util.List;

public class ComplaintObject implements Serializable {

    private RequestDetails RequestDetails;
    /**
     * A String here with no default, so it is null until set, unlike the int default of 2 in the
     * other ComplaintObject variants.
     */
    private String SubmitMode;
    private List<Comments> Comments;
    private List<Attachments> Attachments;
    private StoresWorkFlowRequest WorkflowRequest;

    public void setRequestDetails(RequestDetails requestDetails) {
        RequestDetails = requestDetails;
    }

    public void setSubmitMode(String submitMode) {
        SubmitMode = submitMode;
    }

    public void setComments(List<Comments> comments) {
        Comments = comments;
    }

    public void setAttachments(List<Attachments> attachments) {
        Attachments = attachments;
    }

    public void setWorkflowRequest(StoresWorkFlowRequest workflowRequest) {
        WorkflowRequest = workflowRequest;
    }
}
