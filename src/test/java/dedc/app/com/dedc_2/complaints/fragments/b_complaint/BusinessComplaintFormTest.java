/*
 * Checks the business complaint's validation without submitting. Empty or malformed fields on the
 * complaint, defendant and details pages must each show their English error and keep the user on
 * the page, and no dialog may appear before the terms are accepted.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.error;
import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.phone;
import static dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The checks the business complaint's pages make before the fee is asked for. */
@RunWith(AppTestRunner.class)
public class BusinessComplaintFormTest {

    /**
     * English text of the empty-field error; the English locale that businessHome sets is what
     * lets this literal match.
     */
    private static final String EMPTY = "Please fill in this field";

    @Test
    public void complaintPageNamesEveryMissingOrWrongField() {
        Activity business = BusinessScreens.businessHome();
        View form = business.findViewById(R.id.scrlBusinessComplaintFragment);
        form.findViewById(R.id.defendantBT).performClick();
        // Pressing Next on the blank page must flag each of these nine fields.
        for (int field : new int[]{R.id.tradeOriginTV, R.id.tradeNameET, R.id.emailET, R.id.edtMobileNumber, R.id.nationalTV,
                R.id.nameET, R.id.jobTitleET, R.id.jobEmailET, R.id.edtComplainantMobileNumber}) {
            assertEquals(EMPTY, String.valueOf(error(form, field)));
        }

        BusinessScreens.fillComplaint(form);
        // After a valid fill, the job email gets no dot after the @ and the complainant mobile
        // gets four digits, below the 8-digit minimum.
        type(form, R.id.jobEmailET, "omar@goldsouk");
        phone(form, R.id.edtComplainantMobileNumber, "5211");
        form.findViewById(R.id.defendantBT).performClick();
        assertEquals("Invalid email address", String.valueOf(error(form, R.id.jobEmailET)));
        assertEquals("The mobile number must have at least 8 digits", String.valueOf(error(form, R.id.edtComplainantMobileNumber)));
        // No activity starts while any field is wrong.
        assertNull(Host.nextStarted(business));
    }

    @Test
    public void defendantAndDetailsPagesCheckTheirFieldsBeforeThePayment() {
        Activity business = BusinessScreens.businessHome();
        View form = business.findViewById(R.id.scrlBusinessComplaintFragment);
        BusinessScreens.fillComplaint(form);
        form.findViewById(R.id.defendantBT).performClick();
        Activity defendant = Host.follow(business, 5000);
        defendant.findViewById(R.id.complaintBT).performClick();
        assertEquals(EMPTY, String.valueOf(error(defendant.getWindow().getDecorView(), R.id.tradeNameET)));
        assertNull(Host.nextStarted(defendant));

        type(defendant.getWindow().getDecorView(), R.id.tradeNameET, "Bright Electronics LLC");
        defendant.findViewById(R.id.complaintBT).performClick();
        Activity details = Host.follow(defendant, 5000);
        View page = details.getWindow().getDecorView();
        // Submitting the empty details page flags the sector, type, subject and details.
        details.findViewById(R.id.complaintBT).performClick();
        assertEquals("Please enter the commercial sector", String.valueOf(error(page, R.id.commercialTV)));
        assertEquals("Please select a complaint type", String.valueOf(error(page, R.id.complaintTV)));
        assertEquals(EMPTY, String.valueOf(error(page, R.id.subjectET)));
        assertEquals(EMPTY, String.valueOf(error(page, R.id.complaintDetailsET)));
        // No dialog is raised over the details page while fields are missing.
        assertEquals(0, BusinessScreens.dialogsOver(details));

        BusinessScreens.fillComplaintDetails(details, "Counterfeit watches");
        details.findViewById(R.id.complaintBT).performClick();
        // A wait whose condition is true at once, run before the page's texts are read.
        Host.waitFor(0, () -> true);
        assertTrue(Host.texts(page).contains("Please accept the terms and conditions"));
        // With valid fields but unticked terms, the terms text shows on the page and still no
        // dialog opens, so the fee step is not reached.
        assertEquals(0, BusinessScreens.dialogsOver(details));
    }
}
