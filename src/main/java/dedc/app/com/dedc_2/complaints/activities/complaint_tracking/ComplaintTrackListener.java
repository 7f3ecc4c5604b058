/*
 * Callback that receives either the parsed tracking record or a user-facing error message.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

public interface ComplaintTrackListener {
    void onSuccess(ComplaintTrackObject complaintTrackObject);
    void onError(String msg);
}
