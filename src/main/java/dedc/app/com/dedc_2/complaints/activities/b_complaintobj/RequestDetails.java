/*
 * Holds the body of a business complaint request: licence, payment, location, sector, type,
 * subject, text, contract and currency values, plus the ParticipantDetails of the party involved.
 * Each value is stored exactly as its setter receives it, with no checks.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj;

import java.io.Serializable;

/**
 * Because it is Serializable, Java serialization also writes the ParticipantDetails this object
 * references, which is itself serializable.
 */
public class RequestDetails implements Serializable {
    private String TradeLicenseName;
    private String PaymentMethod;
    /**
     * This field is an Integer, so it can hold null, unlike the int TradeLicenseNumber in
     * ParticipantDetails.
     */
    private Integer TradeLicenseNumber;
    /**
     * DesireRefundAmount and ContractValue are whole ints, so an amount such as 99.5 cannot be
     * stored exactly.
     */
    private int DesireRefundAmount;
    private dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails ParticipantDetails;
    private int Location;
    private String ComplaintSource;
    private int CommercialSector;
    private int Type;
    private String Subject;
    private String ComplaintDetails;
    private String DateOfContract;
    private int ContractValue;
    /**
     * Currency is a long while the other codes are ints; it is 0 until set.
     */
    private long Currency;

    public void setTradeLicenseName(String tradeLicenseName) {
        TradeLicenseName = tradeLicenseName;
    }

    /**
     * Returns the same ParticipantDetails instance that was set, so changes made through it show
     * in this request.
     */
    public ParticipantDetails getParticipantDetails() {
        return ParticipantDetails;
    }

    public void setParticipantDetails(ParticipantDetails participantDetails) {
        ParticipantDetails = participantDetails;
    }

    public int getLocation() {
        return Location;
    }

    public void setLocation(int location) {
        Location = location;
    }

    public String getComplaintSource() {
        return ComplaintSource;
    }

    public void setComplaintSource(String complaintSource) {
        ComplaintSource = complaintSource;
    }

    public int getCommercialSector() {
        return CommercialSector;
    }

    public void setCommercialSector(int commercialSector) {
        CommercialSector = commercialSector;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getComplaintDetails() {
        return ComplaintDetails;
    }

    public void setComplaintDetails(String complaintDetails) {
        ComplaintDetails = complaintDetails;
    }

    public String getDateOfContract() {
        return DateOfContract;
    }

    public void setDateOfContract(String dateOfContract) {
        DateOfContract = dateOfContract;
    }

    public int getContractValue() {
        return ContractValue;
    }

    public void setContractValue(int contractValue) {
        ContractValue = contractValue;
    }

    public long getCurrency() {
        return Currency;
    }

    public void setCurrency(long currency) {
        Currency = currency;
    }

    public int getDesireRefundAmount() {
        return DesireRefundAmount;
    }

    public void setDesireRefundAmount(int desireRefundAmount) {
        DesireRefundAmount = desireRefundAmount;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    /**
     * Unboxes the Integer field to int, so calling this before a non-null value is set throws
     * NullPointerException. For example, after setTradeLicenseNumber(123), this returns 123.
     */
    public int getTradeLicenseNumber() {
        return TradeLicenseNumber;
    }

    public void setTradeLicenseNumber(Integer tradeLicenseNumber) {
        TradeLicenseNumber = tradeLicenseNumber;
    }
}
