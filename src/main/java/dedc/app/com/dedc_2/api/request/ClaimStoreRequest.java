/*
 * Payload for claiming a store: it wraps ClaimStoreRequestDetails with a workflow request and a
 * submit mode under the keys RequestDetails, WorkflowRequest and SubmitMode. Its shape matches
 * AddReviewOnStoreRequest; only the details type and the workflow name CLAIM_STORE_WF differ.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimStoreRequest {
    @SerializedName("RequestDetails")

    @Expose
    private ClaimStoreRequestDetails requestDetails;
    @SerializedName("WorkflowRequest")

    @Expose
    private StoresWorkFlowRequest workflowRequest;
    @SerializedName("SubmitMode")

    @Expose
    private int submitMode;

    public ClaimStoreRequestDetails getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(ClaimStoreRequestDetails requestDetails) {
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
     * Fixes submit mode 2 and the CLAIM_STORE_WF workflow at construction; the setters can
     * override either before the request is sent.
     */
    public ClaimStoreRequest(ClaimStoreRequestDetails requestDetails) {
        this.requestDetails = requestDetails;
        this.submitMode = 2;
        workflowRequest = new StoresWorkFlowRequest("CLAIM_STORE_WF");
    }
}
