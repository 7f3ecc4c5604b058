/*
 * Requests the inquiry screen makes of its presenter: fetch the workflow id, fetch the startup
 * step action, and submit a complaint.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject;

public interface InquiryDetailsPresenter {

    void getWorkFlow(String userData);

    void getStartupStepAction(String entityId);

    void submitConsumerComplaint(ComplaintObject complaintObject);
}
