package dedc.app.com.dedc_2.native_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class RegistrationNativeActivityTest {

    /** The login screen that Home's profile picture opens, and the form its "create account" opens. */
    private static Activity[] loginAndRegistration() {
        Activity login = Accounts.tapProfilePicture(Accounts.home());
        assertTrue(login instanceof LoginActivity);
        Accounts.tap(login, R.id.login_create_account_textView);
        Activity registration = Host.follow(login, Accounts.WAIT);
        assertTrue(registration instanceof RegistrationNativeActivity);
        return new Activity[]{login, registration};
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void fillIn(Activity registration, String email, String fullName) {
        setText(registration, R.id.et_email, email);
        setText(registration, R.id.et_password, Accounts.PASSWORD);
        setText(registration, R.id.et_confirm_password, Accounts.PASSWORD);
        setText(registration, R.id.et_full_name, fullName);
        ((PhoneEditText) registration.findViewById(R.id.edtMobileNumber)).getEditText().setText("501234567");
        Accounts.tap(registration, R.id.txt_nationality);
        BusinessScreens.pick("India");
        ((CheckBox) registration.findViewById(R.id.tcCB)).setChecked(true);
    }

    @Test
    public void nativeFormRegistersTheUserWhoThenLogsIn() {
        Activity[] screens = loginAndRegistration();
        Activity login = screens[0];
        Activity registration = screens[1];
        String email = Accounts.newEmail();

        fillIn(registration, email, "Maryam Yousef");
        assertEquals("India", text(registration, R.id.txt_nationality));
        Accounts.tap(registration, R.id.btn_submit);

        assertTrue(Host.waitFor(Accounts.WAIT, registration::isFinishing));
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        Accounts.logIn(login, email, Accounts.PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, login::isFinishing));
        ProfileResponse profile = ProfileResponse.getLoggedInUser(login);
        assertEquals("Maryam Yousef", profile.getFullName());
        assertEquals(email, profile.getEmail());
        assertEquals("+971-501234567", profile.getMobileNumber());
        assertEquals(Integer.valueOf(3), profile.getNationalityID());
    }

    @Test
    public void registrationRefusesMissingFieldsAndATakenEmailAndResets() {
        String taken = Accounts.register("Sultan Majid");
        Activity registration = loginAndRegistration()[1];

        Accounts.tap(registration, R.id.btn_submit);
        String required = registration.getString(R.string.ded_str_empty_error_msg);
        assertEquals(required, ((TextView) registration.findViewById(R.id.et_email)).getError().toString());
        assertEquals(required, ((TextView) registration.findViewById(R.id.et_full_name)).getError().toString());
        assertEquals(required, ((TextView) registration.findViewById(R.id.txt_nationality)).getError().toString());

        fillIn(registration, taken, "Sultan Majid");
        Accounts.tap(registration, R.id.btn_submit);
        assertTrue(Host.waitFor(Accounts.WAIT, () -> Host.texts(registration.getWindow().getDecorView())
                .contains("This email is already registered")));
        assertFalse(registration.isFinishing());
        assertTrue(Store.checkUser(taken, Accounts.PASSWORD));

        Accounts.tap(registration, R.id.btn_reset);
        assertEquals("", text(registration, R.id.et_email));
        assertEquals("", text(registration, R.id.et_full_name));
        assertEquals("Nationality*", text(registration, R.id.txt_nationality));
        assertFalse(((CheckBox) registration.findViewById(R.id.tcCB)).isChecked());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
