/*
 * Holds one complaint submission as a mutable bean: request details, lists of comments and
 * attachments, a workflow request and a submit mode, each filled through its setter before the
 * object is read or printed.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj;

import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;

import java.util.ArrayList;

public class ComplaintObject {

    /**
     * RequestDetails, WorkflowRequest and SubmitMode have setters but no getters, so within this
     * class only toString reads them.
     */
    RequestDetails RequestDetails;
    private ArrayList<Comments> Comments;
    private ArrayList<Attachments> Attachments;
    private StoresWorkFlowRequest WorkflowRequest;
    /**
     * Starts at 2 and keeps that value unless setSubmitMode replaces it.
     */
    private int SubmitMode=2;

    public ArrayList<Attachments> getAttachments() {
        return Attachments;
    }

    public void setAttachments(ArrayList<Attachments> attachments) {
        Attachments = attachments;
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

    public ArrayList<Comments> getComments() {
        return Comments;
    }

    public void setComments(ArrayList<Comments> comments) {
        Comments = comments;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and references that were never set
        // print as null.
        return "ComplaintObject{" +
                "RequestDetails=" + RequestDetails +
                ", Comments=" + Comments +
                ", Attachments=" + Attachments +
                ", WorkflowRequest=" + WorkflowRequest +
                ", SubmitMode=" + SubmitMode +
                '}';
    }
}
