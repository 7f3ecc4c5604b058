/*
 * Opens HomeActivity under Robolectric and drives its navigation drawer: the listed entries, the
 * fragment, activity or permission request each entry leads to, the login gate on cart and
 * shopping, the language switch and the survey link. open builds the activity and waits until the
 * drawer RecyclerView has rows; tap, shown and every test use the home and drawer fields it sets,
 * so open runs first. Started activities are read from Robolectric's shadow, except where
 * Host.follow or Host.start brings one up.
 */
package dedc.app.com.dedc_2.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.contact.view.ContactFormFragment;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.view.WebViewActivity;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.navigation.views.HomeFragment;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.scan.view.QrScannerActivitiy;
import dedc.app.com.dedc_2.shopping.Screens;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.smartConsumer.SmartConsumerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stubs.backend.Store;

@RunWith(AppTestRunner.class)
public class HomeActivityTest {

    /**
     * Set by open and replaced in the rotation test by the recreated activity.
     */
    private HomeActivity home;
    private RecyclerView drawer;

    private ActivityController<HomeActivity> open() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        drawer = home.findViewById(R.id.drawerList);
        // Rows appear only after layout, so reading the drawer before its first child exists would
        // find nothing.
        Host.waitFor(1000, () -> drawer.getChildCount() > 0);
        return controller;
    }

    private void tap(String title) {
        Screens.tapDrawer(home, title);
        // A condition that never holds makes the wait a fixed pause of the full 500 ms, letting
        // the click's effects settle.
        Host.waitFor(500, () -> false);
    }

    private Object shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.ded_nav_fragment);
    }

    @Test
    public void drawerListsTheEntries() {
        open();
        List<String> titles = new ArrayList<>();
        // The RecyclerView binds only rows near the visible area, so each position is scrolled to
        // and the looper run (a wait whose condition is already true) before its view holder is
        // read; otherwise rows below the screen have no holder and the lookup returns null.
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            drawer.scrollToPosition(i);
            Host.waitFor(0, () -> true);
            titles.add(((TextView) drawer.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ded_nav_title)).getText().toString());
        }
        // Compared position by position, so the order of the entries matters as well as their
        // titles.
        assertEquals(Arrays.asList("Home", "Log in", "Scan barcode", "Contact us", "Default cart", "Survey",
                "Buy groceries", "Smart consumer", "Browse all stores", "Search stores"), titles);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        open();
        tap("Contact us");
        assertTrue(shown() instanceof ContactFormFragment);
        tap("Home");
        assertTrue(shown() instanceof HomeFragment);

        tap("Log in");
        // Login is started for a result with CODE_LOGIN_PROFILE, so Home can act when it returns.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(HomeActivity.CODE_LOGIN_PROFILE, login.requestCode);

        tap("Scan barcode");
        // Scan barcode first asks for the camera; the scanner starts only after the grant is fed
        // back to onRequestPermissionsResult with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QrScannerActivitiy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultCartAsksToLogInFirst() {
        open();
        tap("Default cart");
        // Host.dialog returns the dialog now showing, here the please-login CustomDialog whose
        // button starts LoginActivity.
        CustomDialog dialog = (CustomDialog) Host.dialog();
        assertEquals(home.getString(R.string.ded_error_pleaselogin), dialog.dialogMsg.getText().toString());

        dialog.dialogBtn.performClick();

        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    }

    @Test
    public void smartShoppingOpensAfterTheLoginAndSmartConsumerStraightOnceLoggedIn() {
        // The account exists before Home opens, but the login itself only happens through the
        // dialog flow below.
        String email = Accounts.register("Home Shopper");
        open();
        Screens.tapDrawer(home, "Buy groceries");
        CustomDialog dialog = (CustomDialog) Host.dialog();
        assertEquals(home.getString(R.string.ded_error_pleaselogin), dialog.dialogMsg.getText().toString());
        dialog.dialogBtn.performClick();
        // The login request is taken from the shadow so its intent can be sent back as the result
        // once LoginActivity finishes.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity login = Host.follow(home, Accounts.WAIT);
        Accounts.logIn(login, email, Accounts.PASSWORD);
        assertTrue(Host.waitFor(Accounts.WAIT, login::isFinishing));
        // Robolectric does not carry a result from one activity to another by itself;
        // receiveResult hands the login screen's result code to Home, which then opens
        // ShoppingActivity.
        shadowOf(home).receiveResult(request.intent, shadowOf(login).getResultCode(), null);
        assertTrue(Host.follow(home, Accounts.WAIT) instanceof ShoppingActivity);

        // Now logged in, Smart consumer opens directly without the please-login dialog.
        Screens.tapDrawer(home, "Smart consumer");
        assertTrue(Host.follow(home, Accounts.WAIT) instanceof SmartConsumerActivity);
    }

    @Test
    public void languageSwitchRestartsHomeInTheOtherLanguage() {
        // Starting in English makes the button below switch to Arabic.
        DEDLocaleUtility.getInstance().initEnglishLocale();
        open();
        Nationality nationality = new Nationality();
        nationality.id = "1";
        // A nationality row is stored so the empty list checked after the switch shows the cached
        // lookups were cleared.
        DBLookUpHelper.getInstance().addDB(Collections.singletonList(nationality));
        Host.waitFor(500, () -> false);

        home.findViewById(R.id.ded_setlocale).performClick();

        assertTrue(DEDLocaleUtility.getInstance().isArabic());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(DBLookUp.getNationalityList().isEmpty());
        // Host.start launches the restart intent, and the new activity's first configured locale
        // is "ar".
        assertEquals("ar", Host.start(restart).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void surveyOpensTheOpenSurveyPage() {
        open();
        tap("Survey");
        assertTrue(Host.waitFor(10000, () -> shadowOf(home).peekNextStartedActivity() != null));
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String openSurvey = null;
        // The loop keeps the last open survey's ID, which the URL must end with.
        for (com.google.gson.JsonObject survey : Store.surveys()) {
            if (survey.get("IsOpen").getAsBoolean()) {
                openSurvey = survey.get("ID").getAsString();
            }
        }
        assertEquals(DEDNetworkService.SURVEY_URL + openSurvey, page.getStringExtra("KEY_URL"));
    }

    @Test
    public void aSurveyAnsweredAfterTheScreenTurnedOpensOnceWithoutACrash() {
        ActivityController<HomeActivity> controller = open();
        // The survey request is held until the screen has turned.
        TestScheduler requests = new TestScheduler();
        // Errors routed to RxJavaHooks are collected here instead of being thrown, so the test can
        // check none happened.
        List<Throwable> crashes = new ArrayList<>();
        // Every IO scheduler request gets the TestScheduler, whose work runs only when
        // triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> requests);
        RxJavaHooks.setOnError(crashes::add);
        try {
            Screens.tapDrawer(home, "Survey");
            // recreate replaces the activity as a rotation does; home must point at the new
            // instance, because started activities are read from its shadow below.
            home = controller.recreate().get();
            requests.triggerActions();
            assertTrue(Host.waitFor(10000, () -> shadowOf(home).peekNextStartedActivity() != null));
            Host.waitFor(500, () -> false);
        } finally {
            // Resetting in finally keeps the hooks from leaking into later tests even when a wait
            // fails.
            RxJavaHooks.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
        assertEquals(WebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows the survey page was started exactly once.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
