package dedc.app.com.dedc_2.redesign.login.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BusinessScreens;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.native_registration.RegistrationNativeActivity;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.Orders;

import java.io.IOException;
import java.util.Random;
import java.util.UUID;

import org.robolectric.Robolectric;

import stubs.backend.Store;

/**
 * What the account tests share: users registered with the backend stand-in, Home as the app opens
 * it, the login screen that Home's profile picture opens and the registration form it opens.
 */
public final class Accounts {

    public static final String PASSWORD = "Secret#2024";
    public static final long WAIT = 10000;

    private Accounts() {
    }

    /**
     * Runs what the last taps left on the main looper; ButterKnife enables clicks again only from
     * there, for this test and the next.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen as a user does, after what earlier taps left to run. */
    public static void tap(Activity activity, int id) {
        settle();
        activity.findViewById(id).performClick();
    }

    /** A new user name (an email address) nobody has registered. */
    public static String newEmail() {
        return "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** A new mobile number, as typed after the country code. */
    public static String newMobile() {
        return String.format("5%08d", new Random().nextInt(100000000));
    }

    /** Registers a new user with the stand-in as the registration form does, and returns the email. */
    public static String register(String fullName) {
        String email = newEmail();
        JsonObject profile = new JsonObject();
        profile.addProperty("UserName", email);
        profile.addProperty("Password", PASSWORD);
        profile.addProperty("FullName", fullName);
        profile.addProperty("MobileNumber", "+971-" + newMobile());
        profile.addProperty("NationalityID", 2);
        try {
            Orders.post(null, "api/Authorization/RegisterUser", profile);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        assertTrue(Store.hasUser(email));
        return email;
    }

    /** Home as the splash opens it, once its fragment shows and the nationalities are loaded. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Host.waitFor(WAIT, () -> home.findViewById(R.id.imgProfile) != null
                && !DBLookUp.getNationalityList().isEmpty()));
        return home;
    }

    /** Taps Home's profile picture and returns the screen it opens. */
    public static Activity tapProfilePicture(HomeActivity home) {
        tap(home, R.id.imgProfile);
        Activity next = Host.follow(home, WAIT);
        assertNotNull(next);
        return next;
    }

    /** Types the credentials into the login screen and taps its login button. */
    public static void logIn(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.login_username_edittext)).setText(email);
        ((TextView) login.findViewById(R.id.login_password_edittext)).setText(password);
        tap(login, R.id.login_login_button);
    }

    /** The login screen that Home's profile picture opens, and the form its "create account" opens. */
    public static Activity[] loginAndRegistration() {
        Activity login = tapProfilePicture(home());
        assertTrue(login instanceof LoginActivity);
        tap(login, R.id.login_create_account_textView);
        Activity registration = Host.follow(login, WAIT);
        assertTrue(registration instanceof RegistrationNativeActivity);
        return new Activity[]{login, registration};
    }

    /** Fills in the registration form as a user does (nationality India, terms accepted). */
    public static void fillIn(Activity registration, String email, String fullName, String mobile) {
        ((TextView) registration.findViewById(R.id.et_email)).setText(email);
        ((TextView) registration.findViewById(R.id.et_password)).setText(PASSWORD);
        ((TextView) registration.findViewById(R.id.et_confirm_password)).setText(PASSWORD);
        ((TextView) registration.findViewById(R.id.et_full_name)).setText(fullName);
        ((PhoneEditText) registration.findViewById(R.id.edtMobileNumber)).getEditText().setText(mobile);
        tap(registration, R.id.txt_nationality);
        BusinessScreens.pick("India");
        ((CheckBox) registration.findViewById(R.id.tcCB)).setChecked(true);
    }

    /** Signs the user in through Home's profile picture and the login screen. */
    public static HomeActivity signedIn(String email) {
        HomeActivity home = home();
        Activity login = tapProfilePicture(home);
        logIn(login, email, PASSWORD);
        assertTrue(Host.waitFor(WAIT, login::isFinishing));
        return home;
    }
}
