/*
 * Opens the smart protection chat from Home's tile and checks the web page it loads for each app
 * language, along with the progress bar that the page's load callbacks drive. The locale set
 * before opening decides the URL. The After method puts English back so later tests do not run in
 * Arabic.
 */
package dedc.app.com.dedc_2.smartprotectionchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.Host;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.navigation.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Smart protection chat from Home's tile: its page in the app's language, a progress bar while it loads. */
@RunWith(AppTestRunner.class)
public class ChatTest {

    /**
     * Builds and sets up Home, taps the chat tile and follows the activity it starts, waiting up
     * to 10000 ms.
     */
    private static Activity openChat() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layout_smart_protection).performClick();
        Activity chat = Host.follow(home, 10000);
        assertTrue(chat instanceof ChatActivity);
        return chat;
    }

    @After
    public void backToEnglish() {
        DEDLocaleUtility.getInstance().initEnglishLocale();
    }

    @Test
    public void chatPageFollowsTheLanguageAndShowsProgressWhileLoading() {
        DEDLocaleUtility.getInstance().initEnglishLocale();
        Activity chat = openChat();
        WebView page = chat.findViewById(R.id.webview);
        View progress = chat.findViewById(R.id.progress_bar);
        assertEquals(DEDNetworkService.chatHost_en, shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView does not load pages, so the client's start and finish callbacks
        // are called by hand to show and hide the progress bar.
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, DEDNetworkService.chatHost_en, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(page, DEDNetworkService.chatHost_en);
        assertEquals(View.GONE, progress.getVisibility());

        // A second chat is opened after the switch to Arabic and must load the Arabic host.
        DEDLocaleUtility.getInstance().initArabicLocale();
        WebView arabicPage = openChat().findViewById(R.id.webview);
        assertEquals(DEDNetworkService.chatHost_ar, shadowOf(arabicPage).getLastLoadedUrl());
    }
}
