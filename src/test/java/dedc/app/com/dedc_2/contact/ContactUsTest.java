/*
 * Drives the contact form inside HomeActivity under Robolectric. openForm builds Home, waits for
 * the nationality lookup, swaps ContactFormFragment into the navigation container and keeps its
 * view; fill types values into that view and submit clicks send and drains the main looper. The
 * sending test finds the notification the backend stub kept for a unique recipient, checks its
 * fields and expects Home's fragment to come back. The checking test submits empty, then
 * malformed, values and reads each field's error, then confirms the store gained no notification.
 * Every helper reads the view openForm captures, so openForm must run first in each test.
 */
package dedc.app.com.dedc_2.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.contact.view.ContactFormFragment;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.navigation.views.HomeFragment;

import java.util.Locale;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/** Contact us: the form hosted in Home as Home hosts its fragments, checked, sent and answered. */
@RunWith(AppTestRunner.class)
public class ContactUsTest {

    /**
     * Both are set by openForm; field, fill and submit dereference form, so calling them before
     * openForm throws NullPointerException.
     */
    private HomeActivity home;
    private View form;

    private void openForm() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The nationality lookup is waited for before the fragment is created, so the form is
        // built with the country list already stored.
        Host.waitFor(10000, () -> !DBLookUp.getNationalityList().isEmpty());
        home.changeFragment(new ContactFormFragment(), true);
        // changeFragment goes through the fragment manager, so the container may still hold the
        // previous fragment for a moment; polling until ContactFormFragment is there keeps the
        // next line from reading the old fragment's view.
        Host.waitFor(10000, () -> home.getSupportFragmentManager().findFragmentById(R.id.ded_nav_fragment) instanceof ContactFormFragment);
        form = home.getSupportFragmentManager().findFragmentById(R.id.ded_nav_fragment).getView();
    }

    private EditText field(int id) {
        return form.findViewById(id);
    }

    /**
     * country is a spinner position, not an id, and the phone is typed into the EditText inside
     * PhoneEditText rather than into the wrapper.
     */
    private void fill(String name, String email, int country, String phone, String subject, String message) {
        field(R.id.ded_contact_form_full_name).setText(name);
        field(R.id.ded_contact_form_email).setText(email);
        ((AppCompatSpinner) form.findViewById(R.id.ded_contact_form_country_spinner)).setSelection(country);
        ((PhoneEditText) form.findViewById(R.id.edtMobileNumber)).getEditText().setText(phone);
        field(R.id.ded_contact_form_subject).setText(subject);
        field(R.id.ded_contact_form_message).setText(message);
    }

    private void submit() {
        form.findViewById(R.id.ded_contact_form_submit_button).performClick();
        // Idling the main looper runs whatever the click posted before the caller asserts on
        // errors or toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enquiryIsSentAndAnswered() {
        openForm();
        // A random address makes the recipient unique, so the loop below can tell this test's
        // notification from any kept by other tests.
        String email = "contact-" + UUID.randomUUID() + "@example.com";
        // The Nationality at spinner position 2 is read before filling, so its English name can be
        // expected inside param.
        Nationality country = (Nationality) ((AppCompatSpinner) form.findViewById(R.id.ded_contact_form_country_spinner)).getItemAtPosition(2);
        fill("Sara Ahmed", email, 2, "501234567", "Price of milk", "The price went up twice this week");
        submit();

        assertTrue(Host.waitFor(10000, () -> home.getString(R.string.enquirySent).equals(ShadowToast.getTextOfLatestToast())));
        JsonObject sent = null;
        // Each kept item is parsed from its string form, and the last one whose Recipient matches
        // wins; if none matches, sent stays null and the next assertion throws
        // NullPointerException.
        for (Object kept : Store.items("notifications")) {
            JsonObject notification = new JsonParser().parse(kept.toString()).getAsJsonObject();
            if (email.equals(notification.get("Recipient").getAsString())) {
                sent = notification;
            }
        }
        assertEquals("CONTACTUS", sent.get("TemplateKey").getAsString());
        assertEquals("Price of milk", sent.get("Subject").getAsString());
        assertEquals("The price went up twice this week", sent.get("Body").getAsString());
        assertEquals("ENGLISH", sent.get("language").getAsString());
        assertEquals("ContactUSFromMobile_Sara Ahmed", sent.get("CreatedBy").getAsString());
        // param is compared as raw JSON text in the order name, email, country, phone, message;
        // the subject is not in it, and "501234567" comes back as " +971501234567" with a leading
        // space.
        assertEquals("[\"Sara Ahmed\",\"" + email + "\",\"" + country.nameEn + "\",\" +971501234567\",\"The price went up twice this week\"]",
                sent.get("param").toString());
        // The wait's result is ignored so the assertion on the next line reports the failure if
        // Home never returns.
        Host.waitFor(10000, () -> home.getSupportFragmentManager().findFragmentById(R.id.ded_nav_fragment) instanceof HomeFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.ded_nav_fragment) instanceof HomeFragment);
    }

    @Test
    public void formChecksItsFieldsBeforeSending() {
        openForm();
        // The count is taken before either submit; an equal count at the end shows neither
        // rejected form reached the backend.
        int kept = Store.items("notifications").size();

        // Spinner position 0 counts as no country chosen, which the empty-country toast below
        // reports.
        fill("", "", 0, "", "", "");
        submit();
        String empty = home.getString(R.string.ded_str_empty_error_msg);
        assertEquals(empty, field(R.id.ded_contact_form_full_name).getError().toString());
        assertEquals(empty, field(R.id.ded_contact_form_email).getError().toString());
        assertEquals(empty, field(R.id.ded_contact_form_subject).getError().toString());
        assertEquals(empty, field(R.id.ded_contact_form_message).getError().toString());
        assertEquals(empty, ((PhoneEditText) form.findViewById(R.id.edtMobileNumber)).getEditText().getError().toString());
        assertEquals(home.getString(R.string.ded_str_empty_country_msg), ShadowToast.getTextOfLatestToast());

        // Second round: the email has no @, "Hello!" draws the invalid-value error on the subject,
        // and the 4-digit phone draws the mobile error.
        fill("Sara Ahmed", "sara.example.com", 1, "5012", "Hello!", "Fine text");
        submit();
        String invalid = home.getString(R.string.ded_str_invalid_value);
        assertEquals(home.getString(R.string.ded_str_invalid_email_id), field(R.id.ded_contact_form_email).getError().toString());
        assertEquals(invalid, field(R.id.ded_contact_form_subject).getError().toString());
        // The expected mobile message is the template with 8 filled in under Locale.ENGLISH, so
        // the digit is formatted the same as the form's.
        assertEquals(String.format(Locale.ENGLISH, home.getString(R.string.ded_error_invalid_mob), 8),
                ((PhoneEditText) form.findViewById(R.id.edtMobileNumber)).getEditText().getError().toString());

        assertEquals(kept, Store.items("notifications").size());
    }
}
