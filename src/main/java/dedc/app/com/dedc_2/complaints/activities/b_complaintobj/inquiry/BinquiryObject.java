/*
 * Holds one inquiry submission as a Serializable bean: the request details, a
 * StoresWorkFlowRequest, an integer submit mode, and lists of attachments and comments. Each field
 * is read and written through a plain getter and setter pair with no checks. An unset field stays
 * null, or 0 for the submit mode, and the setters store the lists they are given directly.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry;

import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.io.Serializable;
import java.util.List;

public class BinquiryObject implements Serializable {
    private RequestDetails RequestDetails;
    private StoresWorkFlowRequest WorkflowRequest;
    /**
     * Defaults to 0 until setSubmitMode is called, and no range is checked.
     */
    private int SubmitMode;
    private List<Attachments> Attachements;
    private List<Comments> Comments;

    public RequestDetails getRequestDetails() {
        return RequestDetails;
    }

    public StoresWorkFlowRequest getWorkflowRequest() {
        return WorkflowRequest;
    }

    public List<Attachments> getAttachements() {
        return Attachements;
    }

    public List<Comments> getComments() {
        return Comments;
    }

    public int getSubmitMode() {
        return SubmitMode;
    }


    public void setRequestDetails(RequestDetails requestDetails) {
        RequestDetails = requestDetails;
    }

    public void setWorkflowRequest(StoresWorkFlowRequest workflowRequest) {
        WorkflowRequest = workflowRequest;
    }

    public void setSubmitMode(int submitMode) {
        SubmitMode = submitMode;
    }

    public void setAttachements(List<Attachments> attachements) {
        Attachements = attachements;
    }

    public void setComments(List<Comments> comments) {
        Comments = comments;
    }
}
