/*
 * Sits between the view and CommentDetailsInteractorImpl. Each request method hands the presenter
 * itself to the interactor as the listener, and each listener method forwards the result to the
 * view. Only submission shows progress first. Errors, action results and submission results hide
 * that progress, while a workflow id passes straight through.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;

public class CommentDetailsPresenterImpl implements CommentDetailsPresenter, CommentDetailsListener {

    private CommentDetailsView commentDetailsView;
    private CommentDetailsInteactor interactor;

    public CommentDetailsPresenterImpl(CommentDetailsView commentDetailsView) {
        this.commentDetailsView = commentDetailsView;
        // The interactor is created here and owned by this presenter, so its retry counter lasts
        // as long as the presenter does.
        this.interactor = new CommentDetailsInteractorImpl();
    }

    @Override
    public void getWorkFlow(String name) {
        interactor.getWorkFlow(name, this);
    }

    @Override
    public void getStartupStepAction(String actionId) {
        interactor.getStartupStepAction(actionId, this);
    }

    @Override
    public void submitConsumerComplaint(ComplaintObject complaintObject) {
        commentDetailsView.showProgress("");
        interactor.submitConsumerComplaint(complaintObject, this);
    }

    @Override
    public void onSuccess(String id) {
        commentDetailsView.onSuccess(id);
    }

    @Override
    public void onError(String errorMsg) {
        commentDetailsView.hideProgress();
        commentDetailsView.onError(errorMsg);
    }

    @Override
    public void onActionSucess(Action action) {
        if(commentDetailsView != null){
            commentDetailsView.hideProgress();
            commentDetailsView.onActionSucess(action);
        }
    }

    @Override
    public void onActionError(String errorMsg) {
        // Action errors go to the view's general onError, so the view's onActionError is not
        // reached from here.
        commentDetailsView.hideProgress();
        commentDetailsView.onError(errorMsg);
    }

    @Override
    public void onSubmissionSucess(String complaintId) {
        if(commentDetailsView!=null){
            commentDetailsView.hideProgress();
            commentDetailsView.onSumbissionSuccess(complaintId);
        }
    }
}
