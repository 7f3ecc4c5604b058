// Stand-in for the app's backend: the payment (billing) service a business complaint's fee goes
// through, and, while ComplaintRoutes is not on the class path, the filing of business requests.
package stubs.backend;

import com.google.gson.JsonElement;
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

    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public void register() {
        BackendServer.route("POST", "/api/Payment/AddPaymentRequest", BusinessRoutes::addPayment);
        BackendServer.route("POST", "/api/Payment/AddPayment", BusinessRoutes::addPayment);
        BackendServer.route("GET", "/api/Payment/checkLastPaymentStatus", BusinessRoutes::checkPayment);
        // PUT api/request/ is ComplaintRoutes' route, for every workflow; filed here only in a
        // tree without it.
        try {
            Class.forName(BusinessRoutes.class.getPackage().getName() + ".ComplaintRoutes", false, BusinessRoutes.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            BackendServer.route("PUT", "/api/request", BusinessRoutes::fileRequest);
        }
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

    /**
     * PUT api/request/ for the business workflows, in ComplaintRoutes' shape: the body is kept in
     * Store.items("requests"), its WorkflowRequest given RequestCode ("BC-<yy>-<n>" for
     * BUSINESS_COMPLAINT_WF, "BI-<yy>-<n>" for BUSINESS_INQUIRY_WF) and Created, and the code is
     * the reply's data; 400 for another workflow.
     */
    static Reply fileRequest(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonElement workflowRequest = body.get("WorkflowRequest");
        JsonElement key = workflowRequest == null || !workflowRequest.isJsonObject() ? null : workflowRequest.getAsJsonObject().get("WorkflowKey");
        String workflowKey = key == null || key.isJsonNull() ? null : key.getAsString();
        String prefix = "BUSINESS_COMPLAINT_WF".equals(workflowKey) ? "BC" : "BUSINESS_INQUIRY_WF".equals(workflowKey) ? "BI" : null;
        if (prefix == null) {
            return Reply.json(400, Reply.envelope(1, "Unknown workflow: " + workflowKey, null));
        }
        String created = LocalDateTime.now(ZoneId.of("Asia/Dubai")).format(CREATED);
        String code = prefix + "-" + created.substring(2, 4) + "-" + Store.nextId("requests:" + prefix);
        workflowRequest.getAsJsonObject().addProperty("RequestCode", code);
        workflowRequest.getAsJsonObject().addProperty("Created", created);
        Store.items("requests").add(body);
        return Reply.ok(code);
    }
}
