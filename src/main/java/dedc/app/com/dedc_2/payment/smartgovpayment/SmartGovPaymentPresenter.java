/*
 * Operations the payment screen asks of its presenter: request a workflow's startup step, check a
 * payment by transaction number, and submit the complaint.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;

public interface SmartGovPaymentPresenter {

    void getStartupStepAction(String workflowID);

    void checkPaymentComplain(String transactionNumber);

    void submitConsumerComplaint(BComplaintObject bComplaintObject);
}
