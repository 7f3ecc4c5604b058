/*
 * Declares the business-complaint operations. Each takes a BComplaintListener and delivers its
 * result through it, returning nothing.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;

public interface BComplaintInteractor {


    public void getWorkFlow(String id, final BComplaintListener complaintListener);

    public void getStartupStepAction(String complainId, final BComplaintListener complaintListener);

    public void checkPaymentComplain(String paymentId, final BComplaintListener complaintListener);

    public void submitConsumerComplaint(final BComplaintObject complaintObj, final BComplaintListener complaintListener);

    public void payBusinessComplaint(final BComplaintObject complaintObj, final BComplaintListener complaintListener);


}
