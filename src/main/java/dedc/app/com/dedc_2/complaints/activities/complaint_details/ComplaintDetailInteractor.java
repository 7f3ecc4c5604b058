/*
 * Declares the three asynchronous network operations behind the complaint detail screen; each
 * reports its outcome through the ComplaintDetailListener passed in.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject;

public interface ComplaintDetailInteractor {
    void getWorkFlow(String workFlowRequest, ComplaintDetailListener listener);
    void getStartupStepAction(String actionStepId, ComplaintDetailListener listener);
    void submitConsumerComplaint(ComplaintObject complaintObject, ComplaintDetailListener listener);
}
