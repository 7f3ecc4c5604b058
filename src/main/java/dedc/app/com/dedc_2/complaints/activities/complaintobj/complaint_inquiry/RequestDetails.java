/*
 * Holds an inquiry's role, numeric source and category, free-text details and participant, as a
 * setter-only bean.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry;

import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;

public class RequestDetails {
    private String Role;
    /**
     * Source and category are int codes that read 0 until set, whereas the comment variant keeps
     * its source as a String.
     */
    private int InquirySource;
    private int InquiryCategory;
    private String InquiryDetails;
    private ParticipantDetails ParticipantDetails;


    public void setParticipantDetails(ParticipantDetails participantDetails) {
        ParticipantDetails = participantDetails;
    }

    public void setInquirySource(int inquirySource) {
        InquirySource = inquirySource;
    }

    public void setInquiryCategory(int inquiryCategory) {
        InquiryCategory = inquiryCategory;
    }

    public void setInquiryDetails(String inquiryDetails) {
        InquiryDetails = inquiryDetails;
    }

    public void setRole(String role) {
        Role = role;
    }
}
