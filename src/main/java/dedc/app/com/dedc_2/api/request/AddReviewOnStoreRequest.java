/*
 * Gson payload for submitting a store review: it bundles the caller's review details with a
 * workflow request and a submit mode under the keys RequestDetails, WorkflowRequest and
 * SubmitMode. The constructor fixes the workflow to STORE_REVIEW_WF and the mode to 2, and the
 * setters can replace either one before the object is sent.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddReviewOnStoreRequest {
    @SerializedName("RequestDetails")

    @Expose
    private AddReviewRequestDetails requestDetails;
    @SerializedName("WorkflowRequest")

    @Expose
    private StoresWorkFlowRequest workflowRequest;
    @SerializedName("SubmitMode")

    @Expose
    private int submitMode;

    public AddReviewRequestDetails getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(AddReviewRequestDetails requestDetails) {
        this.requestDetails = requestDetails;
    }

    public StoresWorkFlowRequest getWorkflowRequest() {
        return workflowRequest;
    }

    public void setWorkflowRequest(StoresWorkFlowRequest workflowRequest) {
        this.workflowRequest = workflowRequest;
    }

    public int getSubmitMode() {
        return submitMode;
    }

    public void setSubmitMode(int submitMode) {
        this.submitMode = submitMode;
    }

    /**
     * Only constructor; the details are stored exactly as passed.
     */
    public AddReviewOnStoreRequest(AddReviewRequestDetails requestDetails) {
        this.requestDetails = requestDetails;
        // Same submit mode value that ClaimStoreRequest sets.
        this.submitMode = 2;
        workflowRequest = new StoresWorkFlowRequest("STORE_REVIEW_WF");
    }
}
