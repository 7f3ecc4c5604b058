package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintActivity;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.b_inquiry_details.BInquiryDetails;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BInquiryFragment;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.order.Orders;
import dedc.app.com.dedc_2.payment.singletonattachments.SingletonAttachments;
import dedc.app.com.dedc_2.payment.smartgovpayment.SmartGovPaymentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each details screen, opened as its form opens it, sends its request with a photo comment and
 * shows the number it is filed under (the business complaint goes to payment first). Filing
 * (PUT api/request/) is ComplaintRoutes' endpoint and payment BusinessRoutes': without them in
 * the tree these tests are skipped.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailsScreensTest {

    private static final long WAIT = DetailsScreens.WAIT;

    @Before
    public void lookupsLoadedAtStart() {
        Orders.lookupsLoaded(() -> DBLookUp.getCommercialList().size() > 0 && DBLookUp.getComplaintTypeList().size() > 0
                && DBLookUp.getCommercialBusinessList().size() > 0 && DBLookUp.getComplaintTypeBusinessList().size() > 0
                && DBLookUp.getInquiryCategoryList().size() > 0);
    }

    @Test
    public void businessInquiry() throws Exception {
        Comments licence = new Comments();
        licence.setValue("Trade License");
        BInquiryFragment.Comments = new ArrayList<>(Collections.singletonList(licence));
        Activity details = open(BInquiryDetails.class, "ParticipantDetails", business("Gulf Traders LLC"));
        DetailsScreens.pick(details.findViewById(R.id.inquireCategoryTV), DBLookUp.getInquiryCategoryList().get(0).nameEn);
        ((EditText) details.findViewById(R.id.inquiryDetailsET)).setText("Which labels must imported goods carry?");
        DetailsScreens.addPhotoComment(details, R.id.plusIV, "A sample label");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.submitBtn).performClick();

        JsonObject filed = filed("Your inquiry number is");
        assertEquals("Gulf Traders LLC", filed.getAsJsonObject("RequestDetails").getAsJsonObject("ParticipantDetails")
                .get("RepresentativeName").getAsString());
        assertPhotoComment(filed, "A sample label");
        assertEquals("Trade License", filed.getAsJsonArray("Comments").get(1).getAsJsonObject().get("Value").getAsString());
    }

    @Test
    public void businessComplaintGoesToPaymentWithWhatThePaymentScreenReads() throws Exception {
        Activity details = open(BComplaintActivity.class, "participant_object", business("Gulf Traders LLC"));
        DetailsScreens.pick(details.findViewById(R.id.commercialTV), DBLookUp.getCommercialBusinessList().get(0).nameEn);
        DetailsScreens.pick(details.findViewById(R.id.complaintTV), DBLookUp.getComplaintTypeBusinessList().get(0).nameEn);
        ((EditText) details.findViewById(R.id.subjectET)).setText("Unpaid invoice");
        ((EditText) details.findViewById(R.id.complaintDetailsET)).setText("The supplier kept the deposit");
        DetailsScreens.addPhotoComment(details, R.id.addCommentIV, "The invoice");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.complaintBT).performClick();
        Host.dialog().findViewById(R.id.ded_dialog_ok_btn).performClick();

        Intent[] payment = new Intent[1];
        assertTrue(Host.waitFor(WAIT, () -> (payment[0] = shadowOf(details).getNextStartedActivity()) != null
                && payment[0].getComponent() != null && payment[0].getComponent().getClassName().equals(SmartGovPaymentActivity.class.getName())));
        String transaction = payment[0].getStringExtra("transactionNumber");
        assertNotNull(transaction);
        assertTrue(payment[0].getStringExtra("paymentURL").contains(transaction));
        assertEquals("Unpaid invoice", ((BComplaintObject) payment[0].getSerializableExtra("bComplaintObject")).getRequestDetails().getSubject());
        assertEquals("Gulf Traders LLC", ((dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails)
                payment[0].getSerializableExtra("participant_object")).getNameEN());
        List<Comments> comments = SingletonAttachments.get().getLargeData(payment[0].getIntExtra("comments", -1));
        assertPhotoComment(new Gson().toJsonTree(comments).getAsJsonArray(), "The invoice");
    }

    private static dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails business(String name) {
        dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails participant =
                new dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails();
        participant.setNameEN(name);
        participant.setEmail("office@example.com");
        participant.setMobileNumber("971509876543");
        return participant;
    }

    private static Activity open(Class<? extends Activity> screen, String extra, Serializable value) {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value));
    }

    /** Waits for the dialog that answers the submission and returns the request filed under its number. */
    private static JsonObject filed(String message) {
        String number = DetailsScreens.answerMessage(message).replaceAll(".*?([A-Z]{2}-\\d{2}-\\d+).*", "$1");
        return DetailsScreens.filedRequest(number);
    }

    private static void assertPhotoComment(JsonObject filed, String text) {
        assertPhotoComment(filed.getAsJsonArray("Comments"), text);
    }

    private static void assertPhotoComment(JsonArray comments, String text) {
        JsonObject comment = comments.get(0).getAsJsonObject();
        assertEquals(text, comment.get("Value").getAsString());
        JsonObject photo = comment.getAsJsonArray("Attachments").get(0).getAsJsonObject();
        assertEquals("1.jpg", photo.get("Name").getAsString());
        assertFalse(photo.get("Data").getAsString().isEmpty());
    }
}
