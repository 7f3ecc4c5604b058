/*
 * Exercises the forgot-password screen reached from Home through the login screen: a reset token
 * is requested by email, then entered with a new password. Each test registers its own user
 * through Accounts, so Store can confirm at the end which password works, and AccountRoutes gives
 * the token the backend sent. Results are read from the latest toast, polled for up to
 * Accounts.WAIT, from the token view's visibility and from whether the screen finishes.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.AccountRoutes;
import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class ForgotPasswordActivityTest {

    private static final String NEW_PASSWORD = "Renewed#2025";

    /** The forgot-password screen that the login screen opens from Home's profile picture. */
    private static Activity forgotPassword() {
        // A fresh Home with nobody signed in, so its profile picture opens the login screen.
        Activity login = Accounts.tapProfilePicture(Accounts.home());
        Accounts.tap(login, R.id.login_forgot_password);
        Activity forgot = Host.follow(login, Accounts.WAIT);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        return forgot;
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static boolean toastShown(String text) {
        // Polls because the toast comes only after the backend answers; only the newest toast is
        // compared, so one already showing the same text passes at once.
        return Host.waitFor(Accounts.WAIT, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void requestToken(Activity forgot, String email) {
        setText(forgot, R.id.login_forgot_dialog_email_editText, email);
        // Accounts.tap runs pending main-looper work first, so the button is clickable again after
        // an earlier tap.
        Accounts.tap(forgot, R.id.login_forgot_dialog_reset_button);
    }

    private static void reset(Activity forgot, String token, String newPassword) {
        setText(forgot, R.id.login_forgot_dialog_token_ediText, token);
        setText(forgot, R.id.login_forgot_dialog_new_password, newPassword);
        Accounts.tap(forgot, R.id.login_forgot_dialog_reset_password_button);
    }

    @Test
    public void resetTokenSentByEmailSetsTheNewPassword() {
        String email = Accounts.register("Fatima Saif");
        Activity forgot = forgotPassword();

        requestToken(forgot, email);
        assertTrue(toastShown("Enter the token sent to your email"));
        // A successful request reveals the view where the token is typed.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.recieved_toke_view).getVisibility());
        // Null here would mean no token was sent to this address.
        String token = AccountRoutes.resetTokenSentTo(email);
        assertNotNull(token);

        reset(forgot, token, NEW_PASSWORD);
        assertTrue(toastShown("Password changed"));
        // A successful reset closes the screen, and the backend accepts the new password.
        assertTrue(forgot.isFinishing());
        assertTrue(Store.checkUser(email, NEW_PASSWORD));
    }

    @Test
    public void resetRefusesAnUnknownEmailAWeakPasswordAndAWrongToken() {
        String email = Accounts.register("Hamdan Obaid");
        Activity forgot = forgotPassword();

        // An address nobody registered is refused and the token view stays hidden.
        requestToken(forgot, Accounts.newEmail());
        assertTrue(toastShown("Invalid email or password"));
        assertEquals(View.GONE, forgot.findViewById(R.id.recieved_toke_view).getVisibility());

        requestToken(forgot, email);
        assertTrue(toastShown("Enter the token sent to your email"));
        String token = AccountRoutes.resetTokenSentTo(email);
        reset(forgot, token, "weakpassword");
        // A real token with a password failing the format check gives the app's
        // passwordInvalidFormat message.
        assertTrue(toastShown(forgot.getString(R.string.passwordInvalidFormat)));

        // Picks a six-digit token that differs from the real one: 000000, or 111111 when the real
        // token is 000000.
        reset(forgot, token.equals("000000") ? "111111" : "000000", NEW_PASSWORD);
        assertTrue(toastShown("Invalid token"));
        // After all three refusals the screen stays open and the original password still works.
        assertFalse(forgot.isFinishing());
        assertTrue(Store.checkUser(email, Accounts.PASSWORD));
    }
}
