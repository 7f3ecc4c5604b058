/*
 * Gson model for the add-payment reply envelope: the "Response" status block, the "Data" payload
 * with transaction number and URL, and an untyped "AdditionalInfo" value.
 */
package dedc.app.com.dedc_2.payment.response;

import com.google.gson.annotations.SerializedName;

public class AddPaymentResponse {

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string or number.
     */
    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    @SerializedName("Data")
    private PaymentData data;
    @SerializedName("Response")
    private PaymentResponse response;

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public PaymentResponse getResponse() {
        return response;
    }

    public void setResponse(PaymentResponse response) {
        this.response = response;
    }


    public PaymentData getData() {
        return data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }

}
