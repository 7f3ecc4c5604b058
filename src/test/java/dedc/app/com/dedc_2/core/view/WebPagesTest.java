/*
 * Opens HomeActivity, clicks the privacy policy link and follows the activity it started with
 * Host.follow, then checks that the result is a TermsConditions screen whose action bar title and
 * text view hold the privacy policy strings.
 */
package dedc.app.com.dedc_2.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The privacy policy page opens with its text. */
@RunWith(AppTestRunner.class)
public class WebPagesTest {

    /**
     * The cast expects an AppCompatActivity with a support action bar; String.valueOf turns a null
     * title into "null" instead of throwing, so a missing title fails the equality check.
     */
    private static String title(Activity activity) {
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void privacyPolicyFromHomeShowsItsText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.txtPrivacyPolicy).performClick();

        Activity page = Host.follow(home, 10000);
        assertTrue(page instanceof TermsConditions);
        assertEquals(home.getString(R.string.privacyPolicy), title(page));
        assertEquals(home.getString(R.string.privacyPolicyText), ((TextView) page.findViewById(R.id.termsConditionTV)).getText().toString());
    }
}
