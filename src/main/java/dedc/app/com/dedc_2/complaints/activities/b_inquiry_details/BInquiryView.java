package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

/**
 * Screen contract for the inquiry flow. The presenter calls hideProgress only on onError; every
 * other callback has to end progress itself.
 */
public interface BInquiryView {
    public void showProgress(String message);
    public void hideProgress();
    public void onWorkFlowSuccess(String complaintType);
    public void onError(String error);
    public void onActionError(String error);
    /**
     * The second argument receives the workflow id that was passed to getStartupStepAction.
     */
    public void onActionSucess(Action action,String ticketNumber);

    void onsubmissionSuccess(String message);

    void onSubmissionFails();
}
