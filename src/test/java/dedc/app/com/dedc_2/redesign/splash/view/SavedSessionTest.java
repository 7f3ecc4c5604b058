/*
 * Checks that a signed-in session survives a new start of the app: after signing in,
 * AppTestRunner.dropProcessState drops what the process held, and a new splash screen must go on
 * to Home. The token then held must differ from the first yet map in Store to the same user, so
 * the app signed in again from what it saved.
 */
package dedc.app.com.dedc_2.redesign.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class SavedSessionTest {

    @Test
    public void savedSessionLogsInAgainAtTheNextStart() throws ReflectiveOperationException {
        String email = Accounts.register("Layla Saeed");
        Accounts.signedIn(email);
        String firstToken = TokenManager.getInstance().getTokenWithoutBearer();

        // The class loader is passed in, and this call is where ReflectiveOperationException can
        // come from.
        AppTestRunner.dropProcessState(getClass().getClassLoader());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        Intent[] next = new Intent[1];
        // A one-element array lets the polling lambda hand back the intent it found.
        assertTrue(Host.waitFor(Accounts.WAIT, () -> (next[0] = Host.nextStarted(splash)) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        String token = TokenManager.getInstance().getTokenWithoutBearer();
        assertNotNull(token);
        assertNotEquals(firstToken, token);
        assertEquals(email, Store.userForToken(token));
    }
}
