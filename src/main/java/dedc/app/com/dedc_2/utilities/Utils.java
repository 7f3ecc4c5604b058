/*
 * Static helpers shared across the app: dp and pixel conversion, toasts and styled snackbars
 * posted to the UI thread, bitmap sampling, rotation and JPEG compression, date parsing and
 * formatting, input checks, network and screen-size checks, font loading and dialog builders. All
 * four snackbar helpers write the snackbar they build into one static field, so it always holds
 * the most recent one. isNetworkConnected, isTablet and the no-argument language fallback read the
 * app-wide context or locale singleton instead of taking a Context.
 */
package dedc.app.com.dedc_2.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public final static String STORE_URL = "https://play.google.com/store/apps/details?id=dedc.app.com.dedc_2";
    public final static String DEVICE_TYPE_VALUE = "Android";
    private final static int THUMBNAIL_SIZE = 450;
    /**
     * Overwritten by every snackbar helper call; it refers to a snackbar attached to the activity
     * that was passed in.
     */
    private static Snackbar mSnackbar;

    public static float convertDpToPixel(float dp, Context context) {

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The float cast keeps the ratio fractional: 10 dp at 480 dpi gives 10 * (480 / 160) = 30
        // px, while integer division would round ratios such as 240 / 160 down to 1.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
        float dp = px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        return dp;
    }

    public static int dpToPixel(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension scales by the display density and the int cast truncates, so 3 dp at
        // density 1.5 gives 4.5, stored as 4.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    public static void showToast(Activity mActivity, String msg) {
        final Context context = mActivity;

        // Posting to the UI thread lets callers on background threads show a toast; on the UI
        // thread the runnable runs at once.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showSnackbar(Activity mActivity, String msg) {
        if (mActivity != null) {
            final Activity context = mActivity;

            // The keyboard is hidden before the snackbar is posted; showSimpleSnackbar builds the
            // same snackbar without this step.
            hideSoftKeyboard(mActivity);

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The snackbar is anchored to the activity's content root. The OK action has
                    // an empty listener, so tapping it only dismisses the snackbar.
                    mSnackbar = Snackbar
                            .make(context.getWindow().getDecorView().findViewById(android.R.id.content),
                                    msg, Snackbar.LENGTH_LONG)
                            .setAction(R.string.ded_str_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).setDuration(Snackbar.LENGTH_LONG);

                    mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    // snackbar_text is the Material library's message view; raising its line limit
                    // to 5 lets long messages wrap instead of being cut.
                    TextView mTextView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
                    mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    mTextView.setMaxLines(5);
                    mTextView.setGravity(Gravity.CENTER);

                    mSnackbar.show();
                }
            });
        }
    }

    /**
     * Same look and length as showSnackbar, but the soft keyboard is left as it is.
     */
    public static void showSimpleSnackbar(Activity mActivity, String msg) {
        if (mActivity != null) {
            final Activity context = mActivity;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSnackbar = Snackbar
                            .make(context.getWindow().getDecorView().findViewById(android.R.id.content),
                                    msg, Snackbar.LENGTH_LONG)
                            .setAction(R.string.ded_str_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).setDuration(Snackbar.LENGTH_LONG);

                    mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    TextView mTextView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
                    mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    mTextView.setMaxLines(5);
                    mTextView.setGravity(Gravity.CENTER);

                    mSnackbar.show();
                }
            });
        }
    }

    public static void showAlertSnackbar(Activity mActivity, String msg) {
        if (mActivity != null) {
            final Activity context = mActivity;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // LENGTH_INDEFINITE keeps this snackbar up until OK is tapped or another
                    // snackbar replaces it.
                    mSnackbar = Snackbar
                            .make(context.getWindow().getDecorView().findViewById(android.R.id.content),
                                    msg, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ded_str_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).setDuration(Snackbar.LENGTH_INDEFINITE);

                    mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    mSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    TextView mTextView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
                    mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    mTextView.setMaxLines(5);
                    // Unlike the long-duration helpers, the text is set in the light Segoe font
                    // and is not centred; a new Typeface is loaded from assets on every call.
                    mTextView.setTypeface(getSogoeLight(context.getAssets()));

                    mSnackbar.show();
                }
            });
        }
    }

    public static void showSettingsSnackbar(Activity mActivity, String msg) {
        // mActivity must be non-null; this helper dereferences it without a check.
        final Activity context = mActivity;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSnackbar = Snackbar
                        .make(context.getWindow().getDecorView().findViewById(android.R.id.content),
                                msg, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ded_str_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // OK opens the system details page for this app's own package. The
                                // result returns to the activity's onActivityResult with request
                                // code 101.
                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", context.getPackageName(), null));
                                context.startActivityForResult(i, 101);
                            }
                        }).setDuration(Snackbar.LENGTH_INDEFINITE);

                mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                mSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                TextView mTextView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
                mTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                mTextView.setMaxLines(5);
                mTextView.setTypeface(getSogoeLight(context.getAssets()));

                mSnackbar.show();
            }
        });
    }


    public static Typeface getSogoeLight(AssetManager assets) {
        // Loads fonts/segoe_ui_light.ttf from assets; createFromAsset throws if that asset is
        // absent.
        return Typeface.createFromAsset(assets, String.format("fonts/%s", "segoe_ui_light.ttf"));
    }

    public static void hideSoftKey(Activity activty, View focusedView) {
        // Does nothing when no view has focus; the token of the focused view's window tells the
        // input method which keyboard to close.
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) activty.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    public static Bitmap decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: inJustDecodeBounds reads only the image size into outWidth and outHeight,
        // without allocating pixels. The second decode then uses the computed sample size. Either
        // pass yields null for a file that cannot be decoded.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        // Images already within the requested size keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Doubles the divisor while both halved sides still exceed the target. For example,
            // 4000x3000 with a 450x450 request: 2000/1 and 1500/1 exceed 450, giving 2; 1000 and
            // 750 exceed it, giving 4; 375 is not above 450, so 4 is returned and the image
            // decodes at 1000x750, still larger than the request on both sides.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth)
                inSampleSize *= 2;
        }

        return inSampleSize;
    }

    public static String getCollectionFormat(String date) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // The input is parsed with an English locale, but the output uses the device locale, so
        // the month abbreviation in dd-MMM-yyyy follows the device language.
        DateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy");

        Date parsedDate = null;
        try {
            parsedDate = originalFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable date yields an empty string rather than an exception.
            return "";
        }
        String formattedDate = targetFormat.format(parsedDate);

        return formattedDate;
    }

    public static boolean isValidEmailAddress(String email) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither reaches the
        // pattern.
        if (TextUtils.isEmpty(email))
            return false;
        else
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String pass) {
        // The string passes when it contains at least one uppercase A to Z and at least one of @ #
        // $ % ^ & + =, anywhere. Length, digits and lowercase letters are not checked, and the
        // pattern is compiled on every call.
        Pattern capitalPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+=]).*$");
        Matcher capitalLettersMatcher = capitalPattern.matcher(pass);

        return capitalLettersMatcher.matches();
    }

    public static boolean isValidUrl(String url) {
        // The URL is lowercased before matching; a null url throws.
        Matcher matcher = Patterns.WEB_URL.matcher(url.toLowerCase());

        return matcher.matches();
    }

    public static String getCollectionTimeFormat(String dateString) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Twelve-hour clock with an AM/PM marker, in the device locale; parse failure returns an
        // empty string.
        DateFormat targetFormat = new SimpleDateFormat("h:mm a");

        Date parsedDate = null;
        try {
            parsedDate = originalFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String formattedDate = targetFormat.format(parsedDate);

        return formattedDate;
    }

    public static boolean isValidDate(Date currentDate, Date expireDate) {
        // Returns true when currentDate is before or equal to expireDate, and false when it is
        // after; this is the same as not currentDate.after(expireDate).
        if (currentDate.before(expireDate)) {
            // Current date is before expire date
            return true;
        } else if (currentDate.after(expireDate)) {
            // Current date is after expire date
            return false;
        } else if (currentDate.equals(expireDate)) {
            // Current date is same as expire date
            return true;
        } else {
            return false;
        }
    }

    public static String getFormattedCurrentDate() {
        // Device locale and time zone, with no separators apart from the underscore between date
        // and time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

        return sdf.format(new Date());
    }

    public static boolean isNetworkConnected() {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) DEDApplicationContext.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting also counts a network that is still connecting as connected;
        // with no active network the result is false.
        connected = nInfo != null && nInfo.isConnectedOrConnecting();
        return connected;
    }

    public static String getDateFormatted() {
        // Local device time with no zone offset in the string.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        String sentDate = dateFormat.format(new Date());

        return sentDate;
    }

    public static String getDateFormattedWithTimeZone(Date date) {
        SimpleDateFormat formatter;
        // The trailing Z pattern appends a numeric offset such as +0100 after milliseconds, so the
        // string carries its time zone, unlike getDateFormatted.
        formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

        String sentDate = formatter.format(date);

        return sentDate;
    }

    public static Bitmap checkPhotoOrientationinExif(String photoPath, Bitmap bitmap) throws IOException {
        Bitmap rotatedBitmap = null;

        // Reading the EXIF data throws IOException for an unreadable file; the exception
        // propagates to the caller. A missing orientation tag counts as normal.
        ExifInterface exif = new ExifInterface(photoPath);
        int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (rotation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = RotateBitmap(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = RotateBitmap(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = RotateBitmap(bitmap, 270);
                break;

            // Only 90, 180 and 270 degrees are rotated. Every other orientation returns the input
            // bitmap unchanged.
            default:
                rotatedBitmap = bitmap;
        }

        return rotatedBitmap;
    }

    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // createBitmap shifts the rotated image back into view, so a 90 degree turn of a 400x300
        // bitmap gives 300x400. The true flag filters the pixels while transforming.
        matrix.postRotate(angle);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                true);
    }

    public static String getCurrentDate() {
        SimpleDateFormat df = null;
        String date = null;

        try {
            // Formats today as day/month/year in the device locale; date stays null only if
            // formatting throws.
            df = new SimpleDateFormat("dd/MM/yyyy");
            date = df.format(new Date());
        } catch (Exception e) {
            Log.d("Excep", e.toString());
        }

        return date;
    }

    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // JPEG at quality 70, so any alpha channel is lost in the returned bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);

        return stream.toByteArray();
    }

    /**
     * Folds each char the way String.equalsIgnoreCase compares it, so strings that are equal
     * ignoring case share this hash.
     */
    public static int hashIgnoringCase(String text) {
        int hash = 0;
        for (int i = 0; i < text.length(); i++) {
            // Uses the same 31-based polynomial as String.hashCode, with overflow wrapping the
            // same way. "Ab" and "aB" both fold to a, b, giving 31 * 97 + 98 = 3105.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(text.charAt(i)));
        }
        return hash;
    }

    public static boolean isTablet() {
        // 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE; large and extra-large screen
        // layouts both count as tablets.
        boolean xlarge = ((DEDApplicationContext.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((DEDApplicationContext.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

        return (xlarge || large);
    }

    public static Typeface getSegoe(AssetManager am) {
        return Typeface.createFromAsset(am, String.format("fonts/%s", "segoe_ui_reg.ttf"));
    }

    public static void hideSoftKeyboard(Activity context) {
        // No focused view means no keyboard window token, so the method does nothing.
        if (context.getCurrentFocus() != null) {
            InputMethodManager mgr = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static String toCamelCase(String s) {
        if (s.length() == 0) {
            return s;
        }
        // Uppercases only the first character and lowercases the rest in the default locale, so
        // "hELLO wORLD" becomes "Hello world"; a null string throws.
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    private static int getPreferLanguage() {
        // Fallback used when no user is logged in; it follows the app's current locale.
        int result = 0;
        // Character codes: 'A' for Arabic, 'E' for English
        if (DEDLocaleUtility.getInstance().isArabic()) {
            result = 65;
        } else {
            result = 69;
        }
        return result;
    }

    public static int getPreferLanguage(Context context) {
        // A logged-in user's saved preference takes precedence over the app locale.
        ProfileResponse profileResponse = ProfileResponse.getLoggedInUser(context);
        if (profileResponse != null)
            return profileResponse.getPreferredLanguage();
        else
            return getPreferLanguage();
    }

    public static int getScreenWidth(Activity context) {
        Point size = new Point();
        // Width in pixels of the default display, written into the Point by getSize.
        context.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    public static MaterialDialog showForceUpdateDialog(Context context, String title, String content,
                                                       String positive, String negative) {
        // cancelable(false) stops the back key and outside taps from closing the dialog, so only
        // its buttons dismiss it; the dialog is already showing when returned.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(title)
                .itemsGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .contentColor(ContextCompat.getColor(context, R.color.black))
                .content(content)
                .positiveText(positive)
                .negativeText(negative)
                .cancelable(false)
                .widgetColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .show();

        return materialDialog;
    }

    public static MaterialDialog showUpdateLaterDialog(Context context, String title, String content,
                                                       String positive, String negative) {
        // Built exactly like showForceUpdateDialog, with the same colours, buttons and
        // non-cancelable setting.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title(title)
                .itemsGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .contentColor(ContextCompat.getColor(context, R.color.black))
                .content(content)
                .positiveText(positive)
                .negativeText(negative)
                .cancelable(false)
                .widgetColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .show();

        return materialDialog;
    }


    public static String convertArabicNumbers(String input) {
        String output = "";
        // Each of the ten Arabic-Indic digits is replaced with its ASCII digit, so "١٢٣" becomes
        // "123"; other characters are left as they are, and a null input throws.
        output = input.replace("١", "1");
        output = output.replace("٢", "2");
        output = output.replace("٣", "3");
        output = output.replace("٤", "4");
        output = output.replace("٥", "5");
        output = output.replace("٦", "6");
        output = output.replace("٧", "7");
        output = output.replace("٨", "8");
        output = output.replace("٩", "9");
        output = output.replace("٠", "0");

        return output;
    }
}
