/*
 * Drives a business complaint to its payment screen and checks what the app does when the payment
 * WebView reaches the portal's return address, once for each status the backend reports: paid,
 * unpaid and pending. Each test reads the transaction number from the payment activity's intent,
 * sets the status on BackendServer, then feeds the return page to the WebView client by hand.
 * Outcomes are read from the dialog shown, from what the backend keeps under "requests", and from
 * the activity started or finished after the dialog's cancel button. The status is static backend
 * state, so the After method puts it back to unpaid.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.BackendServer;
import stubs.backend.BusinessRoutes;

/**
 * A business complaint filed from Home's tile, its fee paid on the payment page: the app checks
 * the payment when the payment service returns to the portal, and files the complaint (with the
 * photo comment added on its details page) only once it is paid.
 */
@RunWith(AppTestRunner.class)
public class BusinessComplaintPaymentTest {

    /**
     * Runs after every test, so a paid or pending status never carries into the next one; the
     * unpaid test sets no status itself and takes unpaid as it stands.
     */
    @After
    public void unpaid() {
        BackendServer.setPaymentStatus("unpaid");
    }

    /** The payment service ends on the portal's return page, which the app watches for. */
    private static void paymentServiceReturns(SmartGovPaymentActivity payment, String transactionNumber) {
        WebView page = payment.findViewById(R.id.webview);
        String returnPage = "https://payments.portal.example/Payment/Return?TRN_SRL_NO=" + transactionNumber;
        // Fires both client callbacks, started then finished, in the order a real load gives them;
        // no page content is loaded, so the app sees only the URL, e.g. transaction 123 gives
        // ...Return?TRN_SRL_NO=123.
        shadowOf(page).getWebViewClient().onPageStarted(page, returnPage, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, returnPage);
    }

    @Test
    public void paidFeeFilesTheComplaintAndShowsItsNumber() throws Exception {
        // The second argument is the comment text for the details page; the Comments assertions
        // below depend on it.
        SmartGovPaymentActivity payment = BusinessScreens.toPayment("Counterfeit watches", "The invoice");
        String transactionNumber = payment.getIntent().getStringExtra("transactionNumber");
        // The WebView must already have loaded the payment URL passed in the intent before the
        // return is simulated.
        assertEquals(payment.getIntent().getStringExtra("paymentURL"), shadowOf((WebView) payment.findViewById(R.id.webview)).getLastLoadedUrl());
        // kept is given a route and a piece of text; its result is read as the matching record's
        // JSON, or null when none matches. The payment record must carry the subject before
        // anything is paid.
        assertTrue(BusinessScreens.kept(BusinessRoutes.PAYMENTS, transactionNumber).contains("\"Subject\":\"Counterfeit watches\""));

        // Set before the return is fed in, since the status is checked when the return page is
        // seen.
        BackendServer.setPaymentStatus("paid");
        paymentServiceReturns(payment, transactionNumber);

        String shown = String.join(" ", BusinessScreens.dialogWith("Your complaint number is"));
        String kept = BusinessScreens.kept("requests", "\"TransactionNumber\":\"" + transactionNumber + "\"");
        assertNotNull(kept);
        // Pulls RequestCode out of the stored JSON; if the key is absent, replaceAll returns the
        // whole record unchanged and the contains check below fails.
        String code = kept.replaceAll(".*\"RequestCode\":\"([^\"]+)\".*", "$1");
        // The shown text is the failure message, so a failing run prints what the dialog said.
        assertTrue(shown, shown.contains(code));
        assertTrue(kept.contains("\"Subject\":\"Counterfeit watches\"") && kept.contains("\"NameEN\":\"Gold Souk Trading\""));
        // The first entry of Comments must hold the text passed to toPayment.
        JsonObject comment = new JsonParser().parse(kept).getAsJsonObject().getAsJsonArray("Comments").get(0).getAsJsonObject();
        assertEquals("The invoice", comment.get("Value").getAsString());
        // Non-empty Data in the first attachment shows the photo went along with the text.
        assertFalse(comment.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Data").getAsString().isEmpty());

        Host.dialog().findViewById(R.id.ded_dialog_cancel_btn).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextStarted(payment).getComponent().getClassName());
    }

    @Test
    public void unpaidFeeShowsTheFailureAndFilesNothing() throws Exception {
        SmartGovPaymentActivity payment = BusinessScreens.toPayment("Fake perfume", null);
        String transactionNumber = payment.getIntent().getStringExtra("transactionNumber");

        // No status is set, so the backend answers unpaid as the After method left it.
        paymentServiceReturns(payment, transactionNumber);

        assertEquals("Payment failed", BusinessScreens.dialogWith("Payment failed").get(0));
        // Nothing under "requests" mentions this transaction, so no complaint was filed.
        assertNull(BusinessScreens.kept("requests", transactionNumber));
        Host.dialog().findViewById(R.id.ded_dialog_cancel_btn).performClick();
        // Unlike the paid and pending cases, cancel here finishes the payment screen instead of
        // starting Home.
        assertTrue(payment.isFinishing());
    }

    @Test
    public void pendingFeeSaysSoAndGoesHome() throws Exception {
        SmartGovPaymentActivity payment = BusinessScreens.toPayment("Copied packaging", null);
        String transactionNumber = payment.getIntent().getStringExtra("transactionNumber");

        BackendServer.setPaymentStatus("pending");
        paymentServiceReturns(payment, transactionNumber);

        List<String> shown = BusinessScreens.dialogWith("Payment pending");
        assertEquals("Payment pending", shown.get(0));
        // A pending payment files nothing either.
        assertNull(BusinessScreens.kept("requests", transactionNumber));
        Host.dialog().findViewById(R.id.ded_dialog_cancel_btn).performClick();
        // After pending, cancel leads to Home, as after a paid fee.
        assertEquals(HomeActivity.class.getName(), Host.nextStarted(payment).getComponent().getClassName());
    }
}
