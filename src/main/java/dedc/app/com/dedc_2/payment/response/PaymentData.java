/*
 * Gson model for the "Data" object of an add-payment reply, holding the transaction number and the
 * URL as strings; each field stays null when its key is absent.
 */
package dedc.app.com.dedc_2.payment.response;

import com.google.gson.annotations.SerializedName;

public class PaymentData {

    @SerializedName("TransactionNumber")
    private String TransactionNumber;
    @SerializedName("URL")
    private String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.TransactionNumber = transactionNumber;
    }

}
