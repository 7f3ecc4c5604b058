/*
 * Declares the three asynchronous requests behind the inquiry screen. Each takes an entity id or a
 * complaint and reports its outcome only through the listener passed in.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject;

public interface InquiryDetailsInteractor {
    void getWorkFlow(String entityId, InquiryDetailsListener inquiryDetailsListener);

    void getStartupStepAction(String entityId, InquiryDetailsListener inquiryDetailsListener);
    void getEnquirySubmission(ComplaintObject complaintObject, InquiryDetailsListener listener);
}
