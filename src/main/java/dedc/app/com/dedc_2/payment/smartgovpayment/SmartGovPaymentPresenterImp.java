/*
 * Links the payment screen to the complaint interactor: each request method forwards to a
 * BComplaintInteractorImpl with this object as listener, and each listener callback hides the
 * progress bar and passes the result to the view. The payment check and complaint submission show
 * the progress bar first; the startup-step request does not, and its result callback, like the
 * add-payment one, updates nothing.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintInteractor;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintInteractorImpl;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintListener;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;

public class SmartGovPaymentPresenterImp implements SmartGovPaymentPresenter, BComplaintListener {

    private SmartGovPaymentView smartGovPaymentView;
    private BComplaintInteractor interactor;

    public SmartGovPaymentPresenterImp(SmartGovPaymentView smartGovPaymentView) {
        this.smartGovPaymentView = smartGovPaymentView;
        // Each presenter builds its own interactor.
        interactor = new BComplaintInteractorImpl();
    }

    @Override
    public void getStartupStepAction(String workflowRequest) {
        interactor.getStartupStepAction(workflowRequest, this);
    }

    @Override
    public void checkPaymentComplain(String transactionNumber) {
        smartGovPaymentView.showProgress();
        interactor.checkPaymentComplain(transactionNumber, this);
    }

    @Override
    public void submitConsumerComplaint(BComplaintObject bComplaintObject) {
        smartGovPaymentView.showProgress();
        interactor.submitConsumerComplaint(bComplaintObject, this);
    }

    @Override
    public void onWorkFlowSuccess(String workflowID) {
        smartGovPaymentView.onWorkFlowSuccess(workflowID);
    }

    @Override
    public void onError(String error) {
        // Progress is hidden before the view reacts, so the bar is gone before any error message;
        // the activity also closes its progress dialog in onError but not in onActionError.
        smartGovPaymentView.hideProgress();
        smartGovPaymentView.onError(error);
    }

    @Override
    public void onActionError(String error) {
        smartGovPaymentView.hideProgress();
        smartGovPaymentView.onActionError(error);
    }


    @Override
    public void onSuccessCheckPayment(Integer paymentStatus) {
        // Forwards the raw status integer; the activity maps 0, 1 and 2 to failed, paid and
        // pending.
        smartGovPaymentView.hideProgress();
        smartGovPaymentView.onCheckPaymentSuccess(paymentStatus);
    }


    @Override
    public void onSuccessComplaint(String complaintID) {
        smartGovPaymentView.hideProgress();
        smartGovPaymentView.onComplaintSuccess(complaintID);
    }

    @Override
    public void onActionSucess(Action action, String lastActionID) {

    }

    @Override
    public void onAddPaymentSuccess(AddPaymentResponse addPaymentResponse) {

    }
}
