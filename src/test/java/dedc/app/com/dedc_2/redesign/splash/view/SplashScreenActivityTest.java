/*
 * Starts the splash screen as a new activity and follows it to Home, covering the first start's
 * language choice, the stored app token and lookups, and the update prompt when the backend
 * reports a newer platform version. Lookups are checked in DBLookUp and in the request log
 * BackendServer keeps, by comparing what a second start asks for. The platform version is static
 * backend state, so the After method restores 3.3 with false after each test.
 */
package dedc.app.com.dedc_2.redesign.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;
import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class SplashScreenActivityTest {

    @After
    public void currentVersion() {
        // A newer version set by one test must not prompt in the next.
        BackendServer.setPlatformVersion("3.3", false);
    }

    private static Activity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    @Test
    public void startReachesHomeWithTokenAndLookupsStored() {
        // Choosing English first lets the splash go on without asking the language.
        DEDLocaleUtility.getInstance().initEnglishLocale();

        Activity home = Host.follow(splash(), 10000);

        assertTrue(home instanceof HomeActivity);
        // The app token must be one Store issued for the client named app.
        assertEquals("app", Store.clientForAppToken(TokenManager.getInstance().getAppToken()));
        assertTrue(Host.waitFor(10000, () -> !DBLookUp.getEmirateList().isEmpty()
                && !DBLookUp.getCurrencyCodeList().isEmpty() && !DBLookUp.getComplaintTypeList().isEmpty()));

        List<String> before = new ArrayList<>(BackendServer.requests());
        Host.follow(splash(), 10000);
        // Copies the log before and after a second start; the slice from before.size() holds only
        // the second start's requests, e.g. 40 before and 46 after gives entries 40 to 45.
        List<String> again = new ArrayList<>(BackendServer.requests().subList(before.size(), BackendServer.requests().size()));
        // The second start asks for the general lookups again but not the emirate list.
        assertFalse(again.contains("GET /api/lookups/emirate_hc"));
        assertTrue(again.contains("GET /api/lookups"));
    }

    @Test
    public void firstStartAsksTheLanguage() {
        Activity splash = splash();
        View arabic = splash.findViewById(R.id.splash_language_arabic_button);
        assertTrue(Host.waitFor(10000, arabic::isShown));
        assertTrue(splash.findViewById(R.id.splash_language_english_button).isShown());

        arabic.performClick();

        Activity home = Host.follow(splash, 10000);
        assertTrue(home instanceof HomeActivity);
        assertTrue(DEDLocaleUtility.getInstance().isArabic());
        String title = home.getString(R.string.home_services_title);
        // The title's first character lies in the Arabic Unicode block, so Arabic resources are in
        // use.
        assertEquals(Character.UnicodeBlock.ARABIC, Character.UnicodeBlock.of(title.charAt(0)));
        assertTrue(Host.texts(home.findViewById(android.R.id.content)).contains(title));
        // Arabic also turns the layout right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.findViewById(R.id.consumerComplaintRL).getLayoutDirection());
    }

    @Test
    public void newerVersionAsksForTheUpdate() {
        DEDLocaleUtility.getInstance().initEnglishLocale();
        // Version 9.0 is newer than the 3.3 the After method restores; true is the setting for the
        // first, forced run.
        BackendServer.setPlatformVersion("9.0", true);
        Activity forced = splash();
        assertTrue(Host.waitFor(10000, () -> Host.dialog() instanceof MaterialDialog));
        ((MaterialDialog) Host.dialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(forced.isFinishing());
        // Declining here finishes the splash and starts nothing.
        assertNull(Host.nextStarted(forced));

        BackendServer.setPlatformVersion("9.0", false);
        Activity later = splash();
        assertTrue(Host.waitFor(10000, () -> Host.dialog() instanceof MaterialDialog && Host.dialog() != null));
        MaterialDialog dialog = (MaterialDialog) Host.dialog();
        assertNotNull(dialog);
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // With false, declining the update lets the start go on to Home.
        assertTrue(Host.follow(later, 10000) instanceof HomeActivity);
    }
}
