/*
 * Sends a business inquiry through its two pages, then checks both what the answer dialog shows
 * and what the backend kept. It also checks the errors each page shows when fields are missing or
 * wrong. Each test opens the business screen fresh and switches to the inquiry tab. It fills trade
 * origin, name, email and mobile there, then picks a category and types the details on the next
 * page. Kept requests are found in Store by the text of their details and read as JSON.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.error;
import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.phone;
import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.DetailsScreens;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A business inquiry sent from Home's business tile with a photo comment, and the checks its two pages make. */
@RunWith(AppTestRunner.class)
public class BusinessInquiryTest {

    /**
     * Selects the second tab and runs a wait whose condition is already true, then returns the
     * inquiry fragment's scroll view.
     */
    private static View inquiryPage(Activity business) {
        ((TabLayout) business.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        Host.waitFor(0, () -> true);
        return business.findViewById(R.id.scrlBusinessInquiryFragment);
    }

    @Test
    public void inquiryIsSentAndAnsweredWithItsNumber() throws Exception {
        Activity business = BusinessScreens.businessHome();
        View form = inquiryPage(business);
        // Being on the inquiry tab also gives the action bar the business inquiry title.
        assertEquals("Business inquiry", ((androidx.appcompat.app.AppCompatActivity) business).getSupportActionBar().getTitle());
        // Sets the trade origin to outside the UAE, which the request carries as 'Placed Outside
        // UAE'.
        form.findViewById(R.id.placedOutUAECB).performClick();
        type(form, R.id.tradeNameET, "Falcon Imports FZE");
        type(form, R.id.emailET, "info@falcon.example");
        phone(form, R.id.edtMobileNumber, "509876543");
        form.findViewById(R.id.inquiryBT).performClick();
        Activity details = Host.follow(business, 5000);
        details.findViewById(R.id.inquireCategoryTV).performClick();
        BusinessScreens.pick("Prices");
        type(details.getWindow().getDecorView(), R.id.inquiryDetailsET, "May we import used phones?");
        // On this page the photo comment is added from the plus icon, not from the comment icon
        // the complaint page uses.
        DetailsScreens.addPhotoComment(details, R.id.plusIV, "A sample label");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.submitBtn).performClick();

        // Joins the dialog's texts so the request code can be found anywhere in them.
        String shown = String.join(" ", BusinessScreens.dialogWith("Your inquiry number is"));
        String kept = BusinessScreens.kept("requests", "May we import used phones?");
        assertNotNull(kept);
        // The replaceAll keeps only the RequestCode value of the kept JSON; the shown text must
        // contain it, which ties the dialog to this request.
        assertTrue(shown, shown.contains(kept.replaceAll(".*\"RequestCode\":\"([^\"]+)\".*", "$1")));
        // Picking Prices stores category 2, and the mobile typed as 509876543 is sent as
        // +971-509876543.
        assertTrue(kept, kept.contains("\"WorkflowKey\":\"BUSINESS_INQUIRY_WF\"") && kept.contains("\"InquiryCategory\":2")
                && kept.contains("\"TradeOrigin\":\"Placed Outside UAE\"") && kept.contains("\"MobileNumber\":\"+971-509876543\""));
        JsonArray comments = new JsonParser().parse(kept).getAsJsonObject().getAsJsonArray("Comments");
        assertEquals("A sample label", comments.get(0).getAsJsonObject().get("Value").getAsString());
        assertFalse(comments.get(0).getAsJsonObject().getAsJsonArray("Attachments").get(0).getAsJsonObject().get("Data").getAsString().isEmpty());
        // The user's photo comment comes first, followed by a Trade License comment.
        assertEquals("Trade License", comments.get(1).getAsJsonObject().get("Value").getAsString());

        // Cancel closes the answer dialog, leaving no dialog over the details page.
        Host.dialog().findViewById(R.id.ded_dialog_cancel_btn).performClick();
        assertEquals(0, BusinessScreens.dialogsOver(details));
    }

    @Test
    public void aSecondInquiryFromTheSameFormCarriesOneTradeLicenseComment() {
        Activity business = BusinessScreens.businessHome();
        View form = inquiryPage(business);
        form.findViewById(R.id.placedInDubaiCB).performClick();
        type(form, R.id.tradeNameET, "Oasis Dates LLC");
        type(form, R.id.emailET, "sales@oasis.example");
        phone(form, R.id.edtMobileNumber, "507654321");
        form.findViewById(R.id.inquiryBT).performClick();
        // The first Next must start the details screen; Next is then pressed again on the same
        // form, and the screen reached by following it is the one used.
        assertNotNull(Host.nextStarted(business));
        form.findViewById(R.id.inquiryBT).performClick();
        Activity details = Host.follow(business, 5000);
        details.findViewById(R.id.inquireCategoryTV).performClick();
        BusinessScreens.pick("Prices");
        type(details.getWindow().getDecorView(), R.id.inquiryDetailsET, "May we sell imported dates?");
        details.findViewById(R.id.tcCB).performClick();
        details.findViewById(R.id.submitBtn).performClick();

        BusinessScreens.dialogWith("Your inquiry number is");
        JsonArray comments = new JsonParser().parse(BusinessScreens.kept("requests", "May we sell imported dates?")).getAsJsonObject().getAsJsonArray("Comments");
        // Pressing Next twice must not pile up Trade License comments: with no photo added, the
        // only comment is a single Trade License one.
        assertEquals(1, comments.size());
        assertEquals("Trade License", comments.get(0).getAsJsonObject().get("Value").getAsString());
    }

    @Test
    public void inquiryPagesNameWhatIsMissing() {
        Activity business = BusinessScreens.businessHome();
        View form = inquiryPage(business);
        form.findViewById(R.id.inquiryBT).performClick();
        // The blank first page flags each of its four fields.
        for (int field : new int[]{R.id.tradeOriginTV, R.id.tradeNameET, R.id.emailET, R.id.edtMobileNumber}) {
            assertEquals("Please fill in this field", String.valueOf(error(form, field)));
        }
        // Gives an email with no dot after the @ and a five-digit mobile, below the 8-digit
        // minimum.
        type(form, R.id.emailET, "info@falcon");
        phone(form, R.id.edtMobileNumber, "50987");
        form.findViewById(R.id.inquiryBT).performClick();
        assertEquals("Invalid email address", String.valueOf(error(form, R.id.emailET)));
        assertEquals("The mobile number must have at least 8 digits", String.valueOf(error(form, R.id.edtMobileNumber)));
        assertNull(Host.nextStarted(business));

        form.findViewById(R.id.placedInDubaiCB).performClick();
        type(form, R.id.tradeNameET, "Falcon Imports FZE");
        type(form, R.id.emailET, "info@falcon.example");
        phone(form, R.id.edtMobileNumber, "509876543");
        form.findViewById(R.id.inquiryBT).performClick();
        Activity details = Host.follow(business, 5000);
        View page = details.getWindow().getDecorView();
        details.findViewById(R.id.submitBtn).performClick();
        // The details page with nothing chosen flags both of its fields.
        assertEquals("Please select an inquiry category", String.valueOf(error(page, R.id.inquireCategoryTV)));
        assertEquals("Please fill in this field", String.valueOf(error(page, R.id.inquiryDetailsET)));
        details.findViewById(R.id.inquireCategoryTV).performClick();
        BusinessScreens.pick("Warranty");
        type(page, R.id.inquiryDetailsET, "Is a warranty required?");
        details.findViewById(R.id.submitBtn).performClick();
        Host.waitFor(0, () -> true);
        // With the terms unticked, the message shows and no request carrying this details text is
        // kept.
        assertTrue(Host.texts(page).contains("Please accept the terms and conditions"));
        assertNull(BusinessScreens.kept("requests", "Is a warranty required?"));
    }
}
