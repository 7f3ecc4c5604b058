/*
 * Exercises native registration through the Accounts helpers, which open the login and
 * registration screens, fill the form and tap buttons. The first test registers a fresh email and
 * mobile, waits for the registration screen to finish, then logs in on the still open login screen
 * and checks the stored profile. The second registers one account up front, then shows the form
 * refusing empty fields, that account's email and its mobile, and reset clearing the form, with
 * the backend stub Store confirming what was and was not saved.
 */
package dedc.app.com.dedc_2.native_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class RegistrationNativeActivityTest {

    /**
     * Reads the shown text of any TextView by id, EditText fields included.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeFormRegistersTheUserWhoThenLogsIn() {
        // Index 0 is the login screen and 1 the registration screen; login stays open so it can be
        // used once registration finishes.
        Activity[] screens = Accounts.loginAndRegistration();
        Activity login = screens[0];
        Activity registration = screens[1];
        String email = Accounts.newEmail();
        String mobile = Accounts.newMobile();

        Accounts.fillIn(registration, email, "Maryam Yousef", mobile);
        // The nationality the form ends up with is shown as India, and the profile check below
        // expects id 3 for it.
        assertEquals("India", text(registration, R.id.txt_nationality));
        Accounts.tap(registration, R.id.btn_submit);

        assertTrue(Host.waitFor(Accounts.WAIT, registration::isFinishing));
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        Accounts.logIn(login, email, Accounts.PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, login::isFinishing));
        ProfileResponse profile = ProfileResponse.getLoggedInUser(login);
        assertEquals("Maryam Yousef", profile.getFullName());
        assertEquals(email, profile.getEmail());
        // The stored mobile is the typed digits with "+971-" in front.
        assertEquals("+971-" + mobile, profile.getMobileNumber());
        assertEquals(Integer.valueOf(3), profile.getNationalityID());
    }

    @Test
    public void registrationRefusesMissingFieldsATakenEmailAndATakenMobileAndResets() {
        // register returns the email of an account created with Accounts.PASSWORD, which the
        // checkUser assertion below depends on.
        String taken = Accounts.register("Sultan Majid");
        Activity registration = Accounts.loginAndRegistration()[1];

        // Submitting the untouched form puts the required-field error on email, full name and
        // nationality.
        Accounts.tap(registration, R.id.btn_submit);
        String required = registration.getString(R.string.ded_str_empty_error_msg);
        assertEquals(required, ((TextView) registration.findViewById(R.id.et_email)).getError().toString());
        assertEquals(required, ((TextView) registration.findViewById(R.id.et_full_name)).getError().toString());
        assertEquals(required, ((TextView) registration.findViewById(R.id.txt_nationality)).getError().toString());

        Accounts.fillIn(registration, taken, "Sultan Majid", Accounts.newMobile());
        Accounts.tap(registration, R.id.btn_submit);
        // Host.texts gathers text from the whole activity view tree, so the message is found
        // wherever the screen shows it.
        assertTrue(Host.waitFor(Accounts.WAIT, () -> Host.texts(registration.getWindow().getDecorView())
                .contains("This email is already registered")));
        assertFalse(registration.isFinishing());
        // The existing account still logs in with its original password after the refused attempt.
        assertTrue(Store.checkUser(taken, Accounts.PASSWORD));

        String email = Accounts.newEmail();
        // The taken mobile is read from the stored profile and stripped of "+971-", so fillIn gets
        // bare digits as it does for a new mobile.
        String takenMobile = Store.profile(taken).get("MobileNumber").getAsString().substring("+971-".length());
        Accounts.fillIn(registration, email, "Sultan Majid", takenMobile);
        Accounts.tap(registration, R.id.btn_submit);
        assertTrue(Host.waitFor(Accounts.WAIT, () -> Host.texts(registration.getWindow().getDecorView())
                .contains("This mobile number is already registered")));
        assertFalse(registration.isFinishing());
        // A fresh email refused only for the mobile leaves no account behind.
        assertFalse(Store.hasUser(email));

        // Reset empties both fields, puts back the "Nationality*" placeholder and unchecks the
        // terms box; no toast was raised anywhere in this test.
        Accounts.tap(registration, R.id.btn_reset);
        assertEquals("", text(registration, R.id.et_email));
        assertEquals("", text(registration, R.id.et_full_name));
        assertEquals("Nationality*", text(registration, R.id.txt_nationality));
        assertFalse(((CheckBox) registration.findViewById(R.id.tcCB)).isChecked());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
