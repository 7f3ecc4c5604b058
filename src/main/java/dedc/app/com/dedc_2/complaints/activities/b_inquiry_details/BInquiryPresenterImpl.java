/*
 * Mediates between BInquiryView and BInquiryInteractorImpl. Each view request is forwarded to the
 * interactor with this object as the listener, and each listener callback is relayed to the
 * matching view method. Submission is the only request that shows progress, and the workflow error
 * path is the only one that hides it.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import android.util.Log;

import com.google.gson.Gson;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public class BInquiryPresenterImpl implements BInquiryPresenter, BInquiryListener {

    private BInquiryView bInquiryView;
    private BInquiryInteractor interactor;

    public BInquiryPresenterImpl(BInquiryView bInquiryView) {
        this.bInquiryView = bInquiryView;
        // Each presenter builds its own interactor, so the 401 retry counter is kept per
        // presenter.
        this.interactor = new BInquiryInteractorImpl();
    }

    @Override
    public void getWorkFlow(String id) {
        // Passing this object as the listener routes the results back to the callbacks further
        // down.
        interactor.getWorkFlow(id,this);
    }

    @Override
    public void getStartupStepAction(String workflowId) {
        interactor.getStartupStepAction(workflowId, this);
    }

    @Override
    public void submitConsumerComplaint(BinquiryObject complaintObject) {
        // Progress is shown with an empty message, and onError is the only callback here that
        // hides it.
        bInquiryView.showProgress("");
        Gson g1 = new Gson();
        g1.toJson(complaintObject);
        Log.e("jsonString", g1.toString());
        interactor.submitConsumerComplaint(complaintObject,this);
    }

    @Override
    public void onWorkFlowSuccess(String workflowId) {
        bInquiryView.onWorkFlowSuccess(workflowId);
    }

    @Override
    public void onError(String errorMessage) {
        bInquiryView.hideProgress();
        bInquiryView.onError(errorMessage);
    }

    @Override
    public void onActionError(String errorMessage) {

    }

    @Override
    public void onActionSucess(Action action,String workflowId) {
        bInquiryView.onActionSucess(action,workflowId);
    }



    @Override
    public void onSubmissionSuccess(String result) {
        bInquiryView.onsubmissionSuccess(result);
    }

    @Override
    public void onFail() {
        bInquiryView.onSubmissionFails();
    }
}
