package dedc.app.com.dedc_2.payment.response;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the payment check: the payment status of the transaction, passed on as the server sends
 * it.
 */
public class CheckPaymentData {

    @SerializedName("Status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
