/*
 * Connects the tracking screen to the lookup. It shows progress, then hands the code to its own
 * interactor with itself as the listener. On either result it hides progress before forwarding the
 * record or the message to the view.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

public class ComplaintTrackPresenterImpl implements ComplaintTrackPresenter, ComplaintTrackListener {

    private ComplaintTrackView complaintDetailView;
    private ComplaintTrackInteractor interactor;


    public ComplaintTrackPresenterImpl(ComplaintTrackView complaintDetailView) {
        this.complaintDetailView = complaintDetailView;
        // Each presenter owns one interactor, so every lookup started through this presenter
        // shares that interactor's retry counter.
        interactor = new ComplaintTrackInteractorImpl();
    }

    @Override
    public void getComplaintTrack(String complaintCode) {
        complaintDetailView.showProgress("Loading");

        interactor.getComplaintTrack(complaintCode, this);
    }

    @Override
    public void onSuccess(ComplaintTrackObject complaintTrackObjectsList) {

        complaintDetailView.hideProgress();
        complaintDetailView.onSuccess(complaintTrackObjectsList);

    }

    @Override
    public void onError(String msg) {
        complaintDetailView.hideProgress();
        complaintDetailView.onError(msg);

    }
}
