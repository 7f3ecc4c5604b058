/*
 * Entry points the screen calls to fetch a workflow, fetch its startup action and submit an
 * inquiry; the results come back later through BInquiryView.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;

public interface BInquiryPresenter {
    void getWorkFlow(String businessId);
    void getStartupStepAction(String workflowId);
    void submitConsumerComplaint(BinquiryObject complaintObject);
}
