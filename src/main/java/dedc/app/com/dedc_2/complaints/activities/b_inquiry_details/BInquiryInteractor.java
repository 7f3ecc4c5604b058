/*
 * Declares the three asynchronous backend calls for a business inquiry; each one reports its
 * outcome through the supplied BInquiryListener instead of returning a value.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;

public interface BInquiryInteractor {
    void getWorkFlow(String businessId,BInquiryListener listener);
    void getStartupStepAction(String workflowId,BInquiryListener listener);
    void submitConsumerComplaint(BinquiryObject complaintObject,BInquiryListener listener);
}
