/*
 * onCreate binds views, sets the toolbar as action bar with an up arrow, then hands the WebView,
 * the language's chat URL and a client to Utilities.setWebViewSettings. The client toggles the
 * progress bar from page start to page finish, and the up arrow closes the screen.
 */
package dedc.app.com.dedc_2.smartprotectionchat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.utilities.Utilities;

/**
 * Smart protection chat: the chat page in the current language (Arabic page in Arabic, English
 * otherwise), with a progress bar shown while a page loads.
 */
public class ChatActivity extends AbstractBaseAppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        setUpActionBar();
        setUpWebView();
    }

    /**
     * No presenter is used; the screen only hosts the page.
     */
    @Override
    protected void setUpPresenter() {

    }

    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's bar here because setSupportActionBar ran on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.smart_protection_chat_title);
    }

    private void setUpWebView() {
        // The URL is chosen once, when the screen is created.
        String url = DEDLocaleUtility.getInstance().isArabic() ? DEDNetworkService.chatHost_ar : DEDNetworkService.chatHost_en;
        Utilities.setWebViewSettings(webView, url, new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Called for each page load, including links followed inside the chat, so the bar
                // reappears on every navigation until onPageFinished hides it.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item is the up arrow enabled in setUpActionBar; super still runs afterwards
            // and its result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
