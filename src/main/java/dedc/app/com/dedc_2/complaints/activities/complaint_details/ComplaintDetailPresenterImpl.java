/*
 * Sits between ComplaintDetailView and a ComplaintDetailInteractorImpl that it creates itself.
 * Each request is forwarded to the interactor with this presenter as the listener. Each result is
 * relayed to the view after hiding progress. Workflow and submission requests show progress first,
 * while the startup step request does not, yet its result callbacks still call hideProgress.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.util.Log;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject;

public class ComplaintDetailPresenterImpl implements ComplaintDetailPresenter, ComplaintDetailListener {

    private ComplaintDetailView complaintDetailView;
    private ComplaintDetailInteractor interactor;

    public ComplaintDetailPresenterImpl(ComplaintDetailView view){
        this.complaintDetailView = view;
        this.interactor = new ComplaintDetailInteractorImpl();
    }

    @Override
    public void getWorkFlow(String workFlowRequest) {
        complaintDetailView.showProgress("Loading");
        Log.d("Work Flow Request", workFlowRequest);
        interactor.getWorkFlow(workFlowRequest, this);
    }

    @Override
    public void getStartupStepAction(String actionId) {
        // No progress is shown for this request, though its result callbacks hide progress anyway,
        // ending any indicator still shown from an earlier request.
        interactor.getStartupStepAction(actionId, this);
    }

    @Override
    public void submitConsumerComplaint(ComplaintObject complaintObject) {
        // Progress is shown with an empty message; it stays up until onSubmissionSuccess or
        // onFail, which come only after any 401 token retries finish.
        complaintDetailView.showProgress("");
        interactor.submitConsumerComplaint(complaintObject, this);
    }

    @Override
    public void showProgress(String message) {
        complaintDetailView.showProgress(message);
    }

    @Override
    public void hideProgress() {
        complaintDetailView.hideProgress();
    }

    @Override
    public void onSuccess(String workflowId) {
        // Progress is hidden before the result is forwarded, so the view can start another request
        // with its own progress from inside the callback.
        complaintDetailView.hideProgress();
        complaintDetailView.onSuccess(workflowId);
    }

    @Override
    public void onError(String errorMessage) {
        complaintDetailView.hideProgress();
        complaintDetailView.onError(errorMessage);
    }

    @Override
    public void onActionSucess(Action actionobj) {
        complaintDetailView.hideProgress();
        complaintDetailView.onActionSucess(actionobj);
    }

    @Override
    public void onActionError(String errorMessage) {
        complaintDetailView.hideProgress();
        complaintDetailView.onActionError(errorMessage);}

        @Override
        public void onSubmissionSuccess (String submissionId){
            complaintDetailView.hideProgress();
            // Relays to the view's onSubmissionSucess under its own spelling.
            complaintDetailView.onSubmissionSucess(submissionId);
        }

        @Override
        public void onFail () {
            complaintDetailView.hideProgress();
            // Every submission failure arrives here, including a non-401 error status, a reply
            // without "Data", a network failure and a run of 401 retries that has run out.
            complaintDetailView.onFails();
        }
}
