/*
 * Covers the screens a signed-in user reaches from Home's profile picture: manage profile, change
 * password, edit profile and sign out. Each test registers its own user, signs in through
 * Accounts.signedIn and waits until the manage screen shows the full name, as it appears only once
 * loaded. Changes are checked in Store, in the profile the app saved for the logged-in user, and
 * in the activity started next; starting the splash screen marks the app beginning again after a
 * password change or logout.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.native_editprofile.EditProfileNativeActivity;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class ManageProfileTest {

    private static final String NEW_PASSWORD = "Changed#2025";

    /** Home's profile picture, tapped by the signed-in user, once the profile shows. */
    private static Activity manageProfile(String email, String fullName) {
        // With a user signed in, the profile picture opens ManageProfileActivity instead of the
        // login screen.
        Activity manage = Accounts.tapProfilePicture(Accounts.signedIn(email));
        assertTrue(manage instanceof ManageProfileActivity);
        assertTrue(Host.waitFor(Accounts.WAIT, () -> fullName.equals(text(manage, R.id.userNameTV))));
        return manage;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null for a missing view, so waitFor keeps polling instead of throwing before the layout
        // is there.
        return view == null ? null : view.getText().toString();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Activity changePasswordScreen(Activity manage, String fullName) {
        Accounts.tap(manage, R.id.changePasswordRL);
        Activity change = Host.follow(manage, Accounts.WAIT);
        assertTrue(change instanceof ChangePasswordActivity);
        // Waiting for the name on the change screen too means its profile has loaded before fields
        // are typed.
        assertTrue(Host.waitFor(Accounts.WAIT, () -> fullName.equals(text(change, R.id.userNameTV))));
        return change;
    }

    private static void changePassword(Activity change, String oldPassword, String newPassword, String confirm) {
        setText(change, R.id.old_password_edittext, oldPassword);
        setText(change, R.id.new_password_edittext, newPassword);
        setText(change, R.id.confirm_password_edittext, confirm);
        Accounts.tap(change, R.id.change_password_button);
    }

    @Test
    public void manageProfileShowsTheSignedInUser() {
        String email = Accounts.register("Khalid Omar");

        Activity manage = manageProfile(email, "Khalid Omar");

        assertEquals("Khalid Omar", ProfileResponse.getLoggedInUser(manage).getFullName());
    }

    @Test
    public void changePasswordTakesTheNewPasswordAndStartsAgain() {
        String email = Accounts.register("Noura Khalifa");
        Activity change = changePasswordScreen(manageProfile(email, "Noura Khalifa"), "Noura Khalifa");

        changePassword(change, Accounts.PASSWORD, NEW_PASSWORD, NEW_PASSWORD);

        assertTrue(Host.waitFor(Accounts.WAIT, () -> "Password changed".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Store.checkUser(email, NEW_PASSWORD));
        // The saved profile's entered password follows the change.
        assertEquals(NEW_PASSWORD, ProfileResponse.getLoggedInUser(change).getEnteredPassword());
        // After a password change the app starts the splash screen again.
        assertEquals(SplashScreenActivity.class.getName(), Host.nextStarted(change).getComponent().getClassName());
    }

    @Test
    public void changePasswordRefusesMissingFieldsAndAWrongOldPassword() {
        String email = Accounts.register("Saeed Rashid");
        Activity change = changePasswordScreen(manageProfile(email, "Saeed Rashid"), "Saeed Rashid");

        changePassword(change, Accounts.PASSWORD, NEW_PASSWORD, "");
        // Checked without waiting, so the empty-field toast must come straight from the tap.
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());

        changePassword(change, "Wrong#2024", NEW_PASSWORD, NEW_PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong old password gives "Wrong password" and leaves the stored password as it was.
        assertTrue(Store.checkUser(email, Accounts.PASSWORD));
        assertFalse(change.isFinishing());
    }

    @Test
    public void editProfileSavesTheChangesAndManageProfileShowsThem() {
        String email = Accounts.register("Huda Salem");
        Activity manage = manageProfile(email, "Huda Salem");
        Accounts.tap(manage, R.id.editProfileRL);
        // The edit intent is captured and started by hand, so the same intent can be handed back
        // to manage as a result below.
        Intent editIntent = Host.nextStarted(manage);
        Activity edit = Host.start(editIntent);
        assertTrue(edit instanceof EditProfileNativeActivity);
        assertEquals(email, text(edit, R.id.et_email));
        assertEquals("Huda Salem", text(edit, R.id.et_full_name));
        // The form is filled in from the signed-in user's profile.
        assertEquals("Egypt", text(edit, R.id.txt_nationality));

        setText(edit, R.id.et_full_name, "Huda Salem Ali");
        Accounts.tap(edit, R.id.btn_submit);

        assertTrue(Host.waitFor(Accounts.WAIT, edit::isFinishing));
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // Delivers the edit screen's result with RESULT_CANCELED; manage must still reload and
        // show the new name.
        shadowOf(manage).receiveResult(editIntent, Activity.RESULT_CANCELED, null);
        assertTrue(Host.waitFor(Accounts.WAIT, () -> "Huda Salem Ali".equals(text(manage, R.id.userNameTV))));
    }

    @Test
    public void aChangedEmailIsConfirmedAndBecomesTheSignInName() {
        String email = Accounts.register("Ali Nasser");
        Activity manage = manageProfile(email, "Ali Nasser");
        Accounts.tap(manage, R.id.editProfileRL);
        Activity edit = Host.follow(manage, Accounts.WAIT);
        String newEmail = Accounts.newEmail();

        setText(edit, R.id.et_email, newEmail);
        Accounts.tap(edit, R.id.btn_submit);
        // A changed email asks for confirmation before anything is saved.
        Dialog confirm = Host.dialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("Confirm email update"));
        confirm.findViewById(R.id.ded_dialog_ok_btn).performClick();

        // Confirming signs the user out and opens the login screen; the old email no longer signs
        // in with the password.
        Activity login = Host.follow(edit, Accounts.WAIT);
        assertTrue(login instanceof LoginActivity);
        assertFalse(LoginSession.getInstance().isUserLoggedIn());
        assertFalse(Store.checkUser(email, Accounts.PASSWORD));
        Accounts.logIn(login, newEmail, Accounts.PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, login::isFinishing));
        // Signing in with the new email saves a profile carrying that email.
        assertEquals(newEmail, ProfileResponse.getLoggedInUser(login).getEmail());
    }

    @Test
    public void aChangedEmailIsNotOfferedWhileTheNameIsEmpty() {
        String email = Accounts.register("Mona Saif");
        Activity manage = manageProfile(email, "Mona Saif");
        Accounts.tap(manage, R.id.editProfileRL);
        Activity edit = Host.follow(manage, Accounts.WAIT);

        setText(edit, R.id.et_email, Accounts.newEmail());
        setText(edit, R.id.et_full_name, "");
        Accounts.tap(edit, R.id.btn_submit);

        // An empty name stops the submit with a field error, before any confirmation dialog.
        assertEquals("Please fill in this field", String.valueOf(((TextView) edit.findViewById(R.id.et_full_name)).getError()));
        assertNull(Host.dialog());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void logOutForgetsTheSessionAndStartsAgain() {
        String email = Accounts.register("Reem Hamad");
        Activity manage = manageProfile(email, "Reem Hamad");

        Accounts.tap(manage, R.id.signOutButton);
        // The sign-out confirmation is an AlertDialog; its positive button confirms.
        AlertDialog confirm = (AlertDialog) Host.dialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A one-element array lets the polling lambda hand back the intent it found, as a lambda
        // can only capture effectively final variables.
        Intent[] next = new Intent[1];
        assertTrue(Host.waitFor(Accounts.WAIT, () -> (next[0] = Host.nextStarted(manage)) != null));
        assertEquals(SplashScreenActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(manage.isFinishing());
        // Logout clears the token, the session flag and the saved profile.
        assertNull(TokenManager.getInstance().getToken());
        assertFalse(LoginSession.getInstance().isUserLoggedIn());
        assertNull(ProfileResponse.getLoggedInUser(manage));
    }
}
