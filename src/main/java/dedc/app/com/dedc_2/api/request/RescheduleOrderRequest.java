package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the retailer to move an order to a new date. Same keys as CancelOrderRequest, with
 * ProposedDate in place of the cancellation reason.
 */
public class RescheduleOrderRequest {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("BranchId")
    @Expose
    private String branchId;
    @SerializedName("RetailerId")
    @Expose
    private String retailerId;
    @SerializedName("ReferenceId")
    @Expose
    private String referenceId;
    @SerializedName("ProposedDate")
    @Expose
    private String proposedDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setProposedDate(String proposedDate) {
        this.proposedDate = proposedDate;
    }
}
