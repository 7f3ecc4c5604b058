/*
 * Logs a newly registered user in from the login screen that Home's profile picture opens, and
 * checks what success and refusal leave behind. Success is judged by the login screen finishing
 * with RESULT_OK, the token in TokenManager mapping back to the user in Store, the session flag
 * and the profile saved for the user. Refusals must leave the screen open with no session and no
 * saved profile.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.LoginSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginFromHomeKeepsTokenSessionAndProfile() {
        String email = Accounts.register("Mariam Ali");
        Activity login = Accounts.tapProfilePicture(Accounts.home());
        assertTrue(login instanceof LoginActivity);

        Accounts.logIn(login, email, Accounts.PASSWORD);

        // Login ends asynchronously; the screen finishing marks it.
        assertTrue(Host.waitFor(Accounts.WAIT, login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Store maps the raw token back to its user, showing the app kept the token the backend
        // issued.
        assertEquals(email, Store.userForToken(TokenManager.getInstance().getTokenWithoutBearer()));
        // getToken is the raw token with a lowercase "bearer " prefix, e.g. abc gives "bearer
        // abc".
        assertEquals("bearer " + TokenManager.getInstance().getTokenWithoutBearer(), TokenManager.getInstance().getToken());
        assertTrue(LoginSession.getInstance().isUserLoggedIn());
        ProfileResponse saved = ProfileResponse.getLoggedInUser(login);
        assertEquals("Mariam Ali", saved.getFullName());
        // The saved profile also holds the password as it was typed.
        assertEquals(Accounts.PASSWORD, saved.getEnteredPassword());
    }

    @Test
    public void missingFieldsAndWrongPasswordAreRefused() {
        String email = Accounts.register("Omar Hassan");
        Activity login = Accounts.tapProfilePicture(Accounts.home());

        // An empty password gives a message inside the window, searched among all its texts, not a
        // toast.
        Accounts.logIn(login, email, "");
        assertTrue(Host.waitFor(Accounts.WAIT, () -> Host.texts(login.getWindow().getDecorView()).contains("Please fill in all fields")));

        Accounts.logIn(login, email, "Wrong#2024");
        // A wrong password is refused with a toast.
        assertTrue(Host.waitFor(Accounts.WAIT, () -> "Login failed".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(LoginSession.getInstance().isUserLoggedIn());
        assertNull(ProfileResponse.getLoggedInUser(login));
    }
}
