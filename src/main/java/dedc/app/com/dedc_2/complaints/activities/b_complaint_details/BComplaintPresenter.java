/*
 * Operations a business-complaint screen asks its presenter for: loading the workflow, loading its
 * startup action, and paying a complaint.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;

public interface BComplaintPresenter {
    public void getWorkFlow(String id);
    public void getStartupStepAction(String wfId);

    void payBusinessComplaint(BComplaintObject bComplaintObject);
}
