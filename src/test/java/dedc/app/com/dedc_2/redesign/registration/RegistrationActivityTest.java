/*
 * Checks that "create account" on the login screen hands the web registration page to a browser. A
 * browser activity is registered with Robolectric's package manager for VIEW intents on an http
 * URL so one resolves; the test then reads the next intent the login screen started and compares
 * its action and URL with BASE_URL plus the English registration path.
 */
package dedc.app.com.dedc_2.redesign.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.redesign.login.view.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class RegistrationActivityTest {

    @Test
    public void createAccountHandsTheWebRegistrationPageToABrowser() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "example.browser";
        browser.activityInfo.name = "example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        Activity login = Accounts.tapProfilePicture(Accounts.home());
        Accounts.tap(login, R.id.login_create_account_textView);
        Intent page = Host.nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The path starts with en, the language segment of the expected address.
        assertEquals(DEDConstants.BASE_URL + "en/account/registerplain/", page.getDataString());
    }
}
