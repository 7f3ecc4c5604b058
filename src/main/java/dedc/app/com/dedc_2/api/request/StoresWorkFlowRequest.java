package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Names the workflow a request is submitted to, such as "STORE_REVIEW_WF" or
 * "BUSINESS_COMPLAINT_WF". A paid business complaint also carries its payment transaction number.
 * Serializable because complaint objects holding it travel in Intents.
 */
public class StoresWorkFlowRequest implements Serializable {
    @SerializedName("WorkflowKey")
    @Expose
    private String workflowKey;
    @SerializedName("TransactionNumber")
    @Expose
    private String transactionNumber;

    public StoresWorkFlowRequest(String workflowKey) {
        this.workflowKey = workflowKey;
    }

    public StoresWorkFlowRequest(String workflowKey, String transactionNumber) {
        this.workflowKey = workflowKey;
        this.transactionNumber = transactionNumber;
    }
}
