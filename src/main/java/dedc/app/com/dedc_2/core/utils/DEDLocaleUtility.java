/*
 * Keeps the user's chosen language code in shared preferences under
 * PreferenceManager.USER_LANGUAGE and applies it to an activity's resources. initEnglishLocale and
 * initArabicLocale only store the code. The change reaches the screen when applyLocale runs on an
 * activity: it reads the stored value and sets the default Locale, the resource configuration and,
 * for Arabic, a right-to-left layout.
 */
package dedc.app.com.dedc_2.core.utils;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.core.manager.PreferenceManager;
import dedc.app.com.dedc_2.core.utils.exceptions.DEDUtility;

import java.util.Locale;

public class DEDLocaleUtility {

    private static DEDLocaleUtility mLocaleInstance = null;
    public static String mEnglishLocale = "en";
    public static String mArabicLocale = "ar";
    /**
     * Created lazily from the application instance, so it can be used before any activity exists.
     */
    private SharedPreferencesHelper mPreferencesHelper;

    private DEDLocaleUtility() {

    }

    public static DEDLocaleUtility getInstance() {
        if (mLocaleInstance != null) {
            return mLocaleInstance;
        } else return mLocaleInstance = new DEDLocaleUtility();
    }

    public String initDefaultLocale() {
        // Falls back to "en" when no language has been stored.
        String locale = getPreferenceHelper().getString(PreferenceManager.USER_LANGUAGE, mEnglishLocale);
        DEDUtility.writeLog(locale);
        return locale;
    }

    private SharedPreferencesHelper getPreferenceHelper() {
        if (mPreferencesHelper == null) {
            mPreferencesHelper = new SharedPreferencesHelper(DEDApplicationContext.getApplicationInstance());
        }
        return mPreferencesHelper;
    }

    public void initEnglishLocale() {
        updateLocale(mEnglishLocale);
    }

    public void initArabicLocale() {
        // Resets the public field to "ar" and stores the same literal, so both hold "ar" after
        // this call.
        mArabicLocale = "ar";
        updateLocale("ar");
    }

    public void applyLocale(AppCompatActivity appCompatActivity) {
        String defLocale = initDefaultLocale();
        setActivityLocale(appCompatActivity, defLocale);
    }

    private void setActivityLocale(AppCompatActivity appCompatActivity, String locale) {
        Locale myLocale = new Locale(locale);
        Locale.setDefault(myLocale);
        Configuration config = appCompatActivity.getResources().getConfiguration();
        // Strings loaded from these resources after this call use the new language; views that are
        // already inflated keep their text.
        config.locale = myLocale;
        appCompatActivity.getResources().updateConfiguration(config, appCompatActivity.getResources().getDisplayMetrics());
        // Only Arabic sets a direction; for any other code the window keeps the direction it
        // already has. setLayoutDirection first exists at API 17.
        if (locale.equalsIgnoreCase("ar") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            appCompatActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public String getCurrentLocale() {
        return getPreferenceHelper().getString(PreferenceManager.USER_LANGUAGE, mEnglishLocale);
    }


    /**
     * Unlike getCurrentLocale, this defaults to an empty string, so callers can tell that no
     * language was ever chosen.
     */
    public String getLocale() {
        return getPreferenceHelper().getString(PreferenceManager.USER_LANGUAGE, "");
    }

    public boolean isArabic() {
        return getPreferenceHelper().getString(PreferenceManager.USER_LANGUAGE, mEnglishLocale).equalsIgnoreCase("ar");
    }

    private void updateLocale(String locale) {
        getPreferenceHelper().putString(PreferenceManager.USER_LANGUAGE, locale);
    }

    /**
     * Fixed to English so that digits are formatted as 0 to 9 in both languages.
     */
    public Locale getNumbersLocale() {
        return Locale.ENGLISH;
    }

    /**
     * Reads the JVM default, which setActivityLocale replaces, so this reflects the last applied
     * language rather than the stored one.
     */
    public static String getlocale() {
        String language = Locale.getDefault().getLanguage();
        return language;
    }
}
