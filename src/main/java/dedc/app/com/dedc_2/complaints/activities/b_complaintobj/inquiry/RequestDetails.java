package dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;

import java.io.Serializable;

/**
 * Serializable like the BinquiryObject that holds it. Only the participant details
 * have a getter here; the other fields are set through setters and never read by this class.
 */
public class RequestDetails implements Serializable {
    /**
     * Fully qualified because the field name ParticipantDetails shadows the imported type name
     * inside this class.
     */
    private dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails ParticipantDetails;
    private int InquiryCategory;
    private String InquirySource;
    private String Role;
    private String InquiryDetails;

    public dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails getParticipantDetails() {
        return ParticipantDetails;
    }

    public void setParticipantDetails(dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails participantDetails) {
        ParticipantDetails = participantDetails;
    }

    public void setInquirySource(String inquirySource) {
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
