package dedc.app.com.dedc_2.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.helper.Constants;
import dedc.app.com.dedc_2.core.helper.DateTimeHelper;
import dedc.app.com.dedc_2.core.manager.TokenManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: server dates, share links, the terms text and sign-out.
 * Server dates are exchanged as DateTimeHelper.FORMAT_ISO_8601, for example 2018-06-27T10:00:00.
 */
public class DEDUtilty {

    /**
     * Parses a server date; returns null when the text does not start with that format.
     */
    public static Date convertToDate(String date) {
        return DateTimeHelper.convertStringToDate(date, DateTimeHelper.FORMAT_ISO_8601);
    }

    /**
     * Writes a date the way the server reads it, with Western digits whatever the language.
     */
    public static String convertToTimeStamp(Date date) {
        return DateTimeHelper.convertDateToStringForServer(date, DateTimeHelper.FORMAT_ISO_8601);
    }

    public static String getCurrentTimeStamp() {
        return convertToTimeStamp(new Date());
    }

    /**
     * True when the server date falls on a day before today, so a budget ending yesterday is
     * over and one ending today is not.
     */
    public static boolean isBeforeToday(String date) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return convertToDate(date).before(today.getTime());
    }

    /**
     * Link to a shared order, budget or cart: SHARE_URL, then the Constants.Share type as a path
     * segment (the manifest sends each type's links to its screen) and under PARAM_ACTION, and
     * the id under PARAM_ID, e.g. .../handler/share/2?shareType=2&ID=15.
     */
    public static String generateShareURL(int shareType, String id) {
        return Uri.parse(DEDNetworkService.SHARE_URL).buildUpon()
                .appendPath(String.valueOf(shareType))
                .appendQueryParameter(Constants.Share.PARAM_ACTION, String.valueOf(shareType))
                .appendQueryParameter(Constants.Share.PARAM_ID, id)
                .build().toString();
    }

    /**
     * Plain-text send intent carrying the link; callers wrap it in a chooser.
     */
    public static Intent createShareIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        return intent;
    }

    /**
     * Shows the "accept the terms" text with the terms part underlined. Taps are left to the
     * screen's own click listener on the view.
     */
    public static void setTermsAndConditions(Context context, TextView textView) {
        String text = context.getString(R.string.accept_terms);
        String terms = context.getString(R.string.terms_conditions);
        SpannableString spannable = new SpannableString(text);
        int start = text.toLowerCase(Locale.getDefault()).indexOf(terms.toLowerCase(Locale.getDefault()));
        if (start >= 0) {
            spannable.setSpan(new UnderlineSpan(), start, start + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * Signs the user out on this device: drops the user tokens, the saved profile and the
     * logged-in flag, so the next start asks for a login again.
     */
    public static void clearCache() {
        TokenManager.getInstance().clearToken();
        TokenManager.getInstance().saveTokenWithoutBearer(null);
        ProfileResponse.setLoggedInUser(DEDApplicationContext.getContext(), null);
        LoginSession.getInstance().setLoggedUser(false, 0);
    }

    /**
     * True when an installed browser can open web links; otherwise the app uses its own screens.
     */
    public static boolean shouldOpenExternalBrowser() {
        Context context = DEDApplicationContext.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void openBrowser(String link, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
