// Stand-in for the app's backend: the payment (billing) service a business complaint's fee goes
// through (business requests are filed by ComplaintRoutes).
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * POST api/Payment/AddPaymentRequest (the business complaint as it will be filed) and POST
 * api/Payment/AddPayment (the payer's details) open a payment: it is kept in Store.items(PAYMENTS)
 * as {TransactionNumber, URL, Request: the body} and answered with its TransactionNumber and the
 * URL of its payment page. GET api/Payment/checkLastPaymentStatus?TRN_SRL_NO= answers the
 * transaction's Status as the app reads it (0 failed, 1 paid, 2 pending) from
 * Store.paymentStatus() ("unpaid" unless a test sets "paid" or "pending"), and records it on the
 * payment.
 */
public class BusinessRoutes implements Routes {

    /**
     * The Store kind that holds the payments opened.
     */
    public static final String PAYMENTS = "payments";

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Payment/AddPaymentRequest", BusinessRoutes::addPayment);
        BackendServer.route("POST", "/api/Payment/AddPayment", BusinessRoutes::addPayment);
        BackendServer.route("GET", "/api/Payment/checkLastPaymentStatus", BusinessRoutes::checkPayment);
    }

    /**
     * A new payment for the body posted: TransactionNumber "TRN<yyyyMMdd><n>" and the URL of its
     * payment page on this server.
     */
    static Reply addPayment(Request request) {
        String transactionNumber = "TRN" + LocalDateTime.now(ZoneId.of("Asia/Dubai")).format(DateTimeFormatter.BASIC_ISO_DATE)
                + String.format(Locale.ROOT, "%06d", Store.nextId(PAYMENTS));
        JsonObject payment = new JsonObject();
        payment.addProperty("TransactionNumber", transactionNumber);
        payment.addProperty("URL", "http://" + request.header("Host") + "/Payment/Pay?TRN_SRL_NO=" + transactionNumber);
        JsonObject reply = payment.deepCopy();
        payment.add("Request", request.json());
        Store.items(PAYMENTS).add(payment);
        return Reply.ok(reply);
    }

    /**
     * The Status of the payment ?TRN_SRL_NO= names; 404 for a transaction never opened.
     */
    static Reply checkPayment(Request request) {
        JsonObject payment = payment(request.query("TRN_SRL_NO"));
        if (payment == null) {
            return Reply.json(404, Reply.envelope(1, "Unknown transaction: " + request.query("TRN_SRL_NO"), null));
        }
        String status = Store.paymentStatus();
        int code = "paid".equals(status) ? 1 : "pending".equals(status) ? 2 : 0;
        synchronized (payment) {
            payment.addProperty("Status", code);
        }
        JsonObject reply = new JsonObject();
        reply.add("TransactionNumber", payment.get("TransactionNumber"));
        reply.addProperty("Status", code);
        return Reply.ok(reply);
    }

    /**
     * The payment whose TransactionNumber is given (live), or null.
     */
    public static JsonObject payment(String transactionNumber) {
        synchronized (Store.items(PAYMENTS)) {
            for (JsonObject payment : Store.items(PAYMENTS)) {
                if (payment.get("TransactionNumber").getAsString().equals(transactionNumber)) {
                    return payment;
                }
            }
        }
        return null;
    }
}
