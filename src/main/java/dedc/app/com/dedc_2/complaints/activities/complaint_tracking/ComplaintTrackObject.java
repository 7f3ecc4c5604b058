package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

/**
 * The tracking card of one complaint, flattened from its workflow request: code, status, date,
 * the consumer's chosen contacts and the employee handling it. Unset values stay null.
 */
public class ComplaintTrackObject {

    private String complaintId;
    private String status;
    private String complaintDateTime;
    private String consumerChoiceEmail;
    private String consumerChoiceMobile;
    private String employeeName;
    private String email;
    private String phone;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComplaintDateTime() {
        return complaintDateTime;
    }

    public void setComplaintDateTime(String complaintDateTime) {
        this.complaintDateTime = complaintDateTime;
    }

    public String getConsumerChoiceEmail() {
        return consumerChoiceEmail;
    }

    public void setConsumerChoiceEmail(String consumerChoiceEmail) {
        this.consumerChoiceEmail = consumerChoiceEmail;
    }

    public String getConsumerChoiceMobile() {
        return consumerChoiceMobile;
    }

    public void setConsumerChoiceMobile(String consumerChoiceMobile) {
        this.consumerChoiceMobile = consumerChoiceMobile;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * The task owner's email; the card shows the consumer's chosen email instead.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The task owner's office phone; the card shows the consumer's chosen mobile instead.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
