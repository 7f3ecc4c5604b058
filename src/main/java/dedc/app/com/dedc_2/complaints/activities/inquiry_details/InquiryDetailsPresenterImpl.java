/*
 * Connects an InquiryDetailsView to an InquiryDetailsInteractorImpl that the constructor creates.
 * Screen requests are forwarded to the interactor with this object as the listener, and each
 * listener callback is relayed to the view method of the same name. The workflow and submission
 * requests show progress first. The error and submission-result callbacks hide progress before
 * telling the view.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject;

public class InquiryDetailsPresenterImpl implements InquiryDetailsPresenter, InquiryDetailsListener {
    private InquiryDetailsView inquiryDetailsView;
    private InquiryDetailsInteractor interactor;

    public InquiryDetailsPresenterImpl(InquiryDetailsView confirmBasicFragment) {
        this.inquiryDetailsView = confirmBasicFragment;
        this.interactor = new InquiryDetailsInteractorImpl();
    }

    @Override
    public void getWorkFlow(String userData) {
        // onError hides this progress, but onSuccess passes the id through without hiding it.
        inquiryDetailsView.showProgress("Loading");
        this.interactor.getWorkFlow(userData, this);
    }

    @Override
    public void getStartupStepAction(String userData) {
        // No progress is shown for the action request, although onActionError still calls
        // hideProgress.
        this.interactor.getStartupStepAction(userData, this);
    }

    @Override
    public void submitConsumerComplaint(ComplaintObject complaintObject) {
        // Progress is shown with an empty message and is hidden by either onFails or
        // onSubmissionSuccess.
        inquiryDetailsView.showProgress("");
        this.interactor.getEnquirySubmission(complaintObject, this);
    }

    @Override
    public void onSuccess(String message) {
        inquiryDetailsView.onSuccess(message);
    }

    @Override
    public void onError(String message) {
        inquiryDetailsView.hideProgress();
        inquiryDetailsView.onError(message);
    }

    @Override
    public void onActionSucess(Action actionObj) {
        inquiryDetailsView.onActionSucess(actionObj);
    }

    @Override
    public void onActionError(String errMessage) {
        inquiryDetailsView.hideProgress();
        inquiryDetailsView.onActionError(errMessage);
    }

    @Override
    public void onFails() {
        inquiryDetailsView.hideProgress();
        inquiryDetailsView.onFails();
    }

    @Override
    public void onSubmissionSuccess(String refrenceId) {
        inquiryDetailsView.hideProgress();
        inquiryDetailsView.onSubmissionSuccess(refrenceId);
    }
}
