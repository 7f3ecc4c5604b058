/*
 * Entry point the screen calls to start a tracking lookup by complaint id.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

public interface ComplaintTrackPresenter {
    void getComplaintTrack(String complaintId);
}
