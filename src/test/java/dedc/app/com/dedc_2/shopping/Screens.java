package dedc.app.com.dedc_2.shopping;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.outlets.OutletsScreen;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubs.backend.Store;

/**
 * What a user does on the shopping screens, for the tests.
 */
public final class Screens {

    private Screens() {
    }

    /** A registered user signed in as the login screen leaves them (token and session). */
    public static void logIn(String user) {
        Store.registerUser(user, "secret", new JsonObject());
        TokenManager.getInstance().saveToken("bearer " + Store.issueToken(user));
        LoginSession.getInstance().setLoggedUser(true, 3600);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static List<String> texts(Activity activity) {
        return Host.texts(root(activity));
    }

    /** The shown text view with exactly this text under root, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows under root and taps it (or the clickable view around it). */
    public static void tap(View root, String text) {
        assertTrue("no \"" + text + "\" in " + Host.texts(root), Host.waitFor(10000, () -> find(root, text) != null));
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.waitFor(0, () -> true);
    }

    public static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    /** Waits for a dialog that shows the text and taps it there. */
    public static void tapInDialog(String text) {
        assertTrue("no dialog with \"" + text + "\"", Host.waitFor(10000, () -> dialogText(text)));
        tap(Host.dialog().getWindow().getDecorView(), text);
    }

    /** The texts of the dialog on top. */
    public static List<String> dialogTexts() {
        return Host.texts(Host.dialog().getWindow().getDecorView());
    }

    /** Whether a dialog shows the text. */
    public static boolean dialogText(String text) {
        return Host.dialog() != null && find(Host.dialog().getWindow().getDecorView(), text) != null;
    }

    /** Taps an entry of Home's drawer, scrolled into view. */
    public static void tapDrawer(Activity home, String title) {
        View entry = OutletsScreen.row(home.findViewById(R.id.drawerList), title);
        assertNotNull("no drawer entry " + title, entry);
        entry.performClick();
        Host.waitFor(0, () -> true);
    }

    /** Opens Home, taps the drawer entry and returns the screen it starts. */
    public static Activity openFromDrawer(String title) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapDrawer(home, title);
        return Host.follow(home, 10000);
    }

    public static void waitForText(Activity activity, String text) {
        assertTrue("no \"" + text + "\" in " + texts(activity), Host.waitFor(10000, () -> find(root(activity), text) != null));
    }

    /** The area names the branch screen's spinner offers. */
    public static List<String> areas(Activity activity) {
        assertTrue(Host.waitFor(10000, () -> activity.findViewById(R.id.ded_act_area) != null
                && ((Spinner) activity.findViewById(R.id.ded_act_area)).getAdapter() != null));
        Spinner spinner = activity.findViewById(R.id.ded_act_area);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add(((Areas) spinner.getItemAtPosition(i)).nameEn);
        }
        return names;
    }

    /** Picks an area as the user does in the spinner's list and waits for its branches. */
    public static void chooseArea(Activity activity, String area, String firstBranch) {
        int position = areas(activity).indexOf(area);
        ((Spinner) activity.findViewById(R.id.ded_act_area)).setSelection(position, false);
        waitForText(activity, firstBranch);
    }

    public static void checkBranch(Activity activity, String branch) {
        ((CompoundButton) row(activity.findViewById(R.id.ded_rvBranches), branch).findViewById(R.id.ded_cb)).setChecked(true);
    }

    /** The row of a list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + Host.texts(list));
    }

    /** Taps a button of the row that shows the text, then lets the list rebind. */
    public static void tapInRow(RecyclerView list, String text, int button) {
        row(list, text).findViewById(button).performClick();
        Host.waitFor(0, () -> true);
    }

    /** The quantity a product or basket row shows. */
    public static String quantity(RecyclerView list, String text, int quantityView) {
        return ((TextView) row(list, text).findViewById(quantityView)).getText().toString();
    }
}
