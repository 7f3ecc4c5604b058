package dedc.app.com.dedc_2.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.complaints.activities.terms_conditions.TermsConditions;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.redesign.registration.RegistrationActivity;
import dedc.app.com.dedc_2.survey.SurveyFragment;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Store;

/** The app's web pages and the privacy policy page open with their content. */
@RunWith(AppTestRunner.class)
public class WebPagesTest {

    private static String title(Activity activity) {
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    @Test
    public void openSurveyOpensItsPageInTheWebView() {
        String openSurvey = null;
        for (Object kept : Store.surveys()) {
            JsonObject survey = new JsonParser().parse(kept.toString()).getAsJsonObject();
            if (openSurvey == null && survey.get("IsOpen").getAsBoolean()) {
                openSurvey = survey.get("ID").getAsString();
            }
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.changeFragment(SurveyFragment.newInstance(), true);

        Activity page = Host.follow(home, 10000);
        assertTrue(page instanceof WebViewActivity);
        assertEquals(home.getString(R.string.survey), title(page));
        assertEquals(DEDNetworkService.SURVEY_URL + openSurvey,
                shadowOf((WebView) page.findViewById(R.id.registration_webView)).getLastLoadedUrl());
    }

    @Test
    public void paymentPageCarriesTheTokenAndItsReceiptEndsIt() {
        TokenManager.getInstance().saveToken("bearer " + UUID.randomUUID());
        String url = DEDNetworkService.host + "en/Handler/Pay?OrderID=7&Amount=1250";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WebViewActivity.startActivity(home, home.getString(R.string.onlinePayment), url, true);
        Activity page = Host.follow(home, 10000);
        WebView web = page.findViewById(R.id.registration_webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(TokenManager.getInstance().getToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, DEDNetworkService.host + "en/paymentreceipt?PaymentRepsonse=1"));
        assertEquals(page.getString(R.string.code_declined), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyFromHomeShowsItsText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.txtPrivacyPolicy).performClick();

        Activity page = Host.follow(home, 10000);
        assertTrue(page instanceof TermsConditions);
        assertEquals(home.getString(R.string.privacyPolicy), title(page));
        assertEquals(home.getString(R.string.privacyPolicyText), ((TextView) page.findViewById(R.id.termsConditionTV)).getText().toString());

        TermsConditions.startActivity(home, false, home.getString(R.string.terms_conditions_header),
                TermsConditions.TermsAndConditionsIndicator.OpenTermsAndConditions);
        Activity terms = Host.follow(home, 10000);
        assertEquals(home.getString(R.string.terms_conditions_header), title(terms));
        assertEquals(home.getString(R.string.termsAndCondition), ((TextView) terms.findViewById(R.id.termsConditionTV)).getText().toString());
    }

    @Test
    public void registrationPageLoads() {
        String url = DEDNetworkService.host + "en/Account/Register";
        Intent intent = RegistrationActivity.createIntent(RuntimeEnvironment.getApplication(), url, "Register");
        Activity page = Host.start(intent);

        assertEquals("Register", title(page));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.registration_webView)).getLastLoadedUrl());
    }
}
