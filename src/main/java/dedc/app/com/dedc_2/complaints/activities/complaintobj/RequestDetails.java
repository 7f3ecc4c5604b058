/*
 * Describes the complaint itself: participant, source, sector, type, subject, text, purchase and
 * payment data, trade licence and location, as a mutable Serializable bean. The participant is a
 * nested ParticipantDetails attached by reference with setParticipantDetails. The remaining fields
 * are set independently, and nothing here checks that any of them were set.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj;

import java.io.Serializable;

public class RequestDetails implements Serializable {
    /**
     * Serializing this object writes the nested participant too, which works because
     * ParticipantDetails is itself Serializable.
     */
    private ParticipantDetails ParticipantDetails;
    private String ComplaintSource;
    private int CommercialSector;
    /**
     * An int code here, unlike the String Type in ParticipantDetails.
     */
    private int Type;
    private String Subject;
    private String ComplaintDetails;
    private String DateOfPurchase;
    /**
     * Integer rather than int, so an unknown purchase value stays null instead of 0;
     * TradeLicenseNumber follows the same rule.
     */
    private Integer ValueOfPurchase;
    private int Currency;
    private String PaymentMethod;
    private Integer TradeLicenseNumber;
    /**
     * Write-only within this class: there is no getter, and toString does not print it.
     */
    private String TradeLicenseName;
    /**
     * Reads 0 until set, like the other int fields, and it is also left out of toString.
     */
    private int Location;

    public int getLocation() {
        return Location;
    }

    public void setLocation(int location) {
        Location = location;
    }

    public void setTradeLicenseName(String tradeLicenseName) {
        TradeLicenseName = tradeLicenseName;
    }

    public void setParticipantDetails(ParticipantDetails participantDetails) {
        ParticipantDetails = participantDetails;
    }

    public void setComplaintSource(String complaintSource) {
        ComplaintSource = complaintSource;
    }

    public void setCommercialSector(int commercialSector) {
        CommercialSector = commercialSector;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setComplaintDetails(String complaintDetails) {
        ComplaintDetails = complaintDetails;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        DateOfPurchase = dateOfPurchase;
    }

    public void setValueOfPurchase(Integer valueOfPurchase) {
        ValueOfPurchase = valueOfPurchase;
    }

    public void setCurrency(int currency) {
        Currency = currency;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public void setTradeLicenseNumber(Integer tradeLicenseNumber) {
        TradeLicenseNumber = tradeLicenseNumber;
    }

    public ParticipantDetails getParticipantDetails() {
        return ParticipantDetails;
    }

    public String getComplaintSource() {
        return ComplaintSource;
    }

    public int getCommercialSector() {
        return CommercialSector;
    }

    public int getType() {
        return Type;
    }

    public String getSubject() {
        return Subject;
    }

    public String getComplaintDetails() {
        return ComplaintDetails;
    }

    public String getDateOfPurchase() {
        return DateOfPurchase;
    }

    public Integer getValueOfPurchase() {
        return ValueOfPurchase;
    }

    public int getCurrency() {
        return Currency;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public Integer getTradeLicenseNumber() {
        return TradeLicenseNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null subject prints as Subject='null'.
        // The nested participant prints in Object's default class-name-and-hash form, because
        // ParticipantDetails has no toString.
        return "RequestDetails{" +
                "ParticipantDetails=" + ParticipantDetails +
                ", ComplaintSource='" + ComplaintSource + '\'' +
                ", CommercialSector=" + CommercialSector +
                ", Type=" + Type +
                ", Subject='" + Subject + '\'' +
                ", ComplaintDetails='" + ComplaintDetails + '\'' +
                ", DateOfPurchase='" + DateOfPurchase + '\'' +
                ", ValueOfPurchase=" + ValueOfPurchase +
                ", Currency=" + Currency +
                ", PaymentMethod='" + PaymentMethod + '\'' +
                ", TradeLicenseNumber=" + TradeLicenseNumber +
                '}';
    }
}
