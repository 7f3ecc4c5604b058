/*
 * Callbacks through which BComplaintInteractorImpl reports results: one for each successful
 * operation, plus onActionError for the startup action call and onError for the other calls.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;

public interface BComplaintListener {

    public void onWorkFlowSuccess(String wfId);

    /**
     * wfID is the id that was passed to getStartupStepAction.
     */
    public void onActionSucess(Action action, String wfID);

    public void onActionError(String error);

    public void onSuccessCheckPayment(Integer paymentStatus);

    public void onSuccessComplaint(String complaintID);

    public void onError(String error);

    public void onAddPaymentSuccess(AddPaymentResponse addPaymentResponse);
}
