/*
 * Gson model for the payment-check reply, using the same envelope layout and PaymentResponse
 * status block as AddPaymentResponse but parsing "Data" as CheckPaymentData.
 */
package dedc.app.com.dedc_2.payment.response;

import com.google.gson.annotations.SerializedName;

public class CheckPaymentResponse {

    @SerializedName("AdditionalInfo")
    private Object additionalInfo;
    /**
     * Only this field's type differs from AddPaymentResponse; a missing or null "Data" key leaves
     * it null, so read the status block before relying on it.
     */
    @SerializedName("Data")
    private CheckPaymentData data;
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


    public CheckPaymentData getData() {
        return data;
    }

    public void setData(CheckPaymentData data) {
        this.data = data;
    }

}
