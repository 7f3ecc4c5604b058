/*
 * Contract for looking up one complaint's tracking record by code, reporting through a listener.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

public interface ComplaintTrackInteractor {
    void getComplaintTrack(String complaintCode, ComplaintTrackListener listener);
}
