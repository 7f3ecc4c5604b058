/*
 * Requests the complaint detail screen makes; results return through ComplaintDetailView callbacks
 * instead of return values.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject;

public interface ComplaintDetailPresenter {
    void getWorkFlow(String workFlowRequest);
    void getStartupStepAction(String actionStepId);
    void submitConsumerComplaint(ComplaintObject complaintObject);
}
