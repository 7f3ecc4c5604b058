/*
 * Shows a web page under a toolbar title. It is started through either static starter, which packs
 * the title, the URL and an optional token flag into the intent. onCreate reads those extras,
 * binds the views, then sets up the toolbar and the WebView, with JavaScript and DOM storage
 * enabled before the page loads. When the token flag is set, the first load carries an
 * Authorization header from the token manager. An inner client watches navigation for a payment
 * receipt URL, shows a toast for the returned code, and then either opens the home screen or
 * closes this activity.
 */
package dedc.app.com.dedc_2.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends AbstractBaseAppCompatActivity {

    /**
     * Intent extra keys shared by the starters and onCreate; both sides must use the same strings.
     */
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_ADD_TOKEN = "KEY_ADD_TOKEN";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.registration_webView)
    WebView mWebView;
    private String title;
    private String url;
    private boolean addToken;
    /**
     * Set to this activity in onCreate so the inner client can show toasts and launch the home
     * screen.
     */
    private Context context;

    /**
     * Leaves out the token flag, so onCreate reads it as false and the URL loads without an
     * Authorization header.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * Passing true makes setUpWebView send the current token as an Authorization header on the
     * initial load.
     */
    public static void startActivity(Context context, String title, String url, boolean addToken) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_TOKEN, addToken);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // The extras are read before the setup calls because setUpActionBar and setUpWebView use
        // title, url and addToken.
        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);
        addToken = getIntent().getBooleanExtra(KEY_ADD_TOKEN, false);
        context = this;

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and must come before the setup calls that use toolbar and mWebView.
        ButterKnife.bind(this);

        setUpActionBar();
        setUpWebView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen; super still runs afterwards and its
            // result is returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setUpPresenter() {

    }

    private void setUpActionBar() {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // Showing the up arrow is what makes onOptionsItemSelected receive android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // With this client installed, link navigation stays inside this WebView, and the client
        // can intercept the payment receipt URL.
        mWebView.setWebViewClient(new InnerWebViewClient());

        // Remote inspection of page content is switched on only for debuggable builds on API 19 or
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (addToken)
        {
            // The token is read from the token manager at load time and sent unchanged as the
            // Authorization header value.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Authorization", TokenManager.getInstance().getToken());
            mWebView.loadUrl(url, extraHeaders);
        }
        else {
            mWebView.loadUrl(url);
        }
    }

    private class InnerWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Any URL containing the receipt marker is handled here, and returning true stops the
         * WebView from loading it; every other URL falls back to the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("paymentreceipt?PaymentRepsonse")) {
                Uri uri = Uri.parse(url);
                // For example, a URL ending in paymentreceipt?PaymentRepsonse=0 yields "0", which
                // maps to the success message and sends the user to the home screen; any other
                // value shows its message and finishes this activity.
                String parameterValue = uri.getQueryParameter("PaymentRepsonse");
                String res = getPaymentResponseMessage(parameterValue);
                UIUtilities.showToast(context, res);
                if (parameterValue.equalsIgnoreCase("0"))
                    HomeActivity.startActivity(context);
                else
                    finish();
                return true;
            } else
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Maps a one-character payment response code to a localized message through getString. Codes
     * T, U and V share one message, and a code with no case returns an empty string, which the
     * caller still passes to the toast.
     */
    private String getPaymentResponseMessage(String code) {
        String message = "";
        switch (code) {
            case "0":
                message = getString(R.string.code_success);
                break;
            case "1":
                message = getString(R.string.code_declined);
                break;
            case "2":
                message = getString(R.string.code_declined_by_bank);
                break;
            case "3":
                message = getString(R.string.code_no_reply);
                break;
            case "4":
                message = getString(R.string.code_expired_card);
                break;
            case "5":
                message = getString(R.string.code_insufficient_funds);
                break;

            case "6":
                message = getString(R.string.code_error_communicating);
                break;
            case "7":
                message = getString(R.string.code_error_detected);
                break;
            case "8":
                message = getString(R.string.code_transaction_type_not_supported);
                break;
            case "9":
                message = getString(R.string.code_declined_by_bank_2);
                break;
            case "A":
                message = getString(R.string.code_transaction_aborted);
                break;
            case "B":
                message = getString(R.string.code_transaction_declined);
                break;
            case "C":
                message = getString(R.string.code_transaction_cancelled);
                break;
            case "D":
                message = getString(R.string.code_deferred_transaction);
                break;
            case "E":
                message = getString(R.string.code_transaction_declined_issuer);
                break;
            case "F":
                message = getString(R.string.code_authentication_failed);
                break;
            case "I":
                message = getString(R.string.code_card_verification_failed);
                break;
            case "L":
                message = getString(R.string.code_shopping_transaction_locked);
                break;
            case "M":
                message = getString(R.string.code_transaction_submitted);
                break;
            case "N":
                message = getString(R.string.code_cardholder_is_not_enrolled);
                break;
            case "P":
                message = getString(R.string.code_transaction_processed);
                break;
            case "R":
                message = getString(R.string.code_transaction_not_processed);
                break;
            case "S":
                message = getString(R.string.code_duplicate_session);
                break;
            case "T":
                message = getString(R.string.code_address_security_failed);
                break;

            case "U":
                message = getString(R.string.code_address_security_failed);
                break;

            case "V":
                message = getString(R.string.code_address_security_failed);
                break;
            case "?":
                message = getString(R.string.code_status_unknown);
                break;

        }

        return message;
    }

}
