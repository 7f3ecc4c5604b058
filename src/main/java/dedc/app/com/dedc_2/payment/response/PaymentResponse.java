/*
 * Gson model for the status block shared by payment replies: description text, inner exception
 * text, a numeric code, a validity flag and a numeric type.
 */
package dedc.app.com.dedc_2.payment.response;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("Description")
    private String Description;
    @SerializedName("InnerException")
    private String InnerException;
    @SerializedName("Code")
    private Integer Code;

    /**
     * IsValid is a primitive boolean, so a reply without the key reads as false, while Code and
     * Type are Integer and stay null when absent.
     */
    @SerializedName("IsValid")
    private boolean IsValid;

    @SerializedName("Type")
    private Integer Type;


    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }


    /**
     * Gson maps JSON keys straight to fields, so these accessor names do not affect parsing.
     */
    public boolean isValid() {
        return IsValid;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getInnerException() {
        return InnerException;
    }

    public void setInnerException(String innerException) {
        InnerException = innerException;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

}
