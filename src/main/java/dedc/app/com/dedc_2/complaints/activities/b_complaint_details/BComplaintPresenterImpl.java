/*
 * Links a business complaint screen to its data layer. Each request method starts a call on a
 * BComplaintInteractorImpl that the presenter builds itself, and hands the presenter over as the
 * listener. When the interactor reports back through the listener methods, the presenter hides the
 * progress indicator where needed and passes the result to the view unchanged. The view given to
 * the constructor is held for the presenter's whole life and receives every callback.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;

public class BComplaintPresenterImpl implements BComplaintPresenter, BComplaintListener {

    private BComplaintView complaintView;

    private BComplaintInteractor interactor;

    /**
     * The interactor is created here rather than passed in, so each presenter owns its own
     * BComplaintInteractorImpl.
     */
    public BComplaintPresenterImpl(BComplaintView complaintView) {
        this.complaintView = complaintView;
        interactor = new BComplaintInteractorImpl();
    }

    @Override
    public void getWorkFlow(String ID) {
        // Progress is shown with an empty title before the call starts; the listener methods that
        // call hideProgress take it down again.
        complaintView.showProgress("");
        interactor.getWorkFlow(ID, this);
    }

    @Override
    public void getStartupStepAction(String actionID) {
        // No progress is shown for this call, and onActionSucess in turn leaves the indicator
        // alone.
        interactor.getStartupStepAction(actionID, this);
    }

    @Override
    public void payBusinessComplaint(BComplaintObject bComplaintObject) {
        complaintView.showProgress("");
        interactor.payBusinessComplaint(bComplaintObject, this);
    }

    /**
     * _____________________________________________________________________________________________
     * Listener
     * _____________________________________________________________________________________________
     */
    @Override
    public void onWorkFlowSuccess(String status) {
        complaintView.hideProgress();
        complaintView.onWorkFlowSuccess(status);
    }

    @Override
    public void onError(String errorMessage) {
        complaintView.hideProgress();
        complaintView.onError(errorMessage);
    }

    @Override
    public void onActionSucess(Action details, String ID) {
        complaintView.onActionSucess(details, ID);
    }

    @Override
    public void onActionError(String errorMessage) {
        complaintView.hideProgress();
        complaintView.onActionError(errorMessage);
    }

    @Override
    public void onSuccessCheckPayment(Integer status) {
        complaintView.hideProgress();
        complaintView.onCheckPaymentSuccess(status);
    }

    @Override
    public void onSuccessComplaint(String complaintID) {
        complaintView.hideProgress();
        complaintView.onComplaintSuccess(complaintID);
    }

    @Override
    public void onAddPaymentSuccess(AddPaymentResponse response) {
        complaintView.hideProgress();
        complaintView.onAddPaymentSuccess(response);
    }

}
