/*
 * Order cancellation payload of five strings, which Gson maps to the keys Id, BranchId,
 * RetailerId, ReferenceId and CancellationReason. There is only the default constructor, so
 * callers fill the fields through the setters, and any field left unset stays null.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {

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
    @SerializedName("CancellationReason")

    @Expose
    private String cancellationReason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(String retailerId) {
        this.retailerId = retailerId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }
}
