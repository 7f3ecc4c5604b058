package dedc.app.com.dedc_2.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * App and WebView helpers.
 */
public class Utilities {

    /**
     * The installed versionName, e.g. "3.3"; null if the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Enables JavaScript and DOM storage, which the payment pages need, sets the client and
     * loads the URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebViewSettings(WebView webView, String url, WebViewClient webViewClient) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }
}
