/*
 * Holds one business complaint as it is handed to payBusinessComplaint: a submit mode, the request
 * details, comment and attachment lists, and a workflow request. Each value is set and read
 * through plain accessors with no checks.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj;

import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.io.Serializable;
import java.util.List;

/**
 * Because the type is Serializable, Java serialization of an instance also needs the
 * RequestDetails, list elements and workflow request it holds to be serializable.
 */
public class BComplaintObject implements Serializable {
    /**
     * The fields are package-private, so classes in this package can change them without the
     * accessors. None has a starting value: objects and lists stay null and SubmitMode stays 0
     * until they are set.
     */
    int SubmitMode;
    RequestDetails RequestDetails;
    List<Comments> Comments;
    List<Attachments> Attachments;
    StoresWorkFlowRequest WorkflowRequest;

    public int getSubmitMode() {
        return SubmitMode;
    }

    public void setSubmitMode(int submitMode) {
        SubmitMode = submitMode;
    }

    public dedc.app.com.dedc_2.complaints.activities.b_complaintobj.RequestDetails getRequestDetails() {
        return RequestDetails;
    }

    public void setRequestDetails(dedc.app.com.dedc_2.complaints.activities.b_complaintobj.RequestDetails requestDetails) {
        RequestDetails = requestDetails;
    }

    public List<dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments> getComments() {
        return Comments;
    }

    public void setComments(List<dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments> comments) {
        Comments = comments;
    }

    public List<dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments> getAttachments() {
        return Attachments;
    }

    public void setAttachments(List<dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments> attachments) {
        Attachments = attachments;
    }

    public StoresWorkFlowRequest getWorkflowRequest() {
        return WorkflowRequest;
    }

    public void setWorkflowRequest(StoresWorkFlowRequest workflowRequest) {
        WorkflowRequest = workflowRequest;
    }
}
