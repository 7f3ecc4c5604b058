/*
 * Callbacks the presenter drives on the screen: showing and hiding progress, delivering the found
 * record, or delivering an error message.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

public interface ComplaintTrackView {
    void showProgress(String message);
    void hideProgress();
    void onSuccess(ComplaintTrackObject complaintTrackObject);

    void onError(String msg);
}
