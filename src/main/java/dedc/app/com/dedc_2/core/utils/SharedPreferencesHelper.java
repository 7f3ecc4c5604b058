/*
 * Thin wrapper over the app's default SharedPreferences file for reading and writing typed values.
 * Every call looks the file up again from mContext, so the helper caches nothing. Helpers built
 * from contexts of the same app therefore share the same data.
 */
package dedc.app.com.dedc_2.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesHelper {

    public static final String KEY_USER_PROFILE = "UserProfile";
    Context mContext;

    public SharedPreferencesHelper(Context ctx) {
        // With a null Context the field stays null, and every later get or put fails.
        if (ctx != null) {
            this.mContext = ctx;
        }
    }


    public void putInt(String key, int val) {
        // Each put uses its own editor and commit, so consecutive puts are separate writes, not
        // one atomic update. Commit writes synchronously on the calling thread, and its success
        // result is ignored here and in the other puts.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt(key, val);
        editor.commit();
    }


    public void putBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public void putString(String key, String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putString(key, val);
        editor.commit();
    }

    public void putFloat(String key, float val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putFloat(key, val);
        editor.commit();
    }

    public void putLong(String key, long val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putLong(key, val);
        editor.commit();
    }

    /**
     * For every getter here, reading a key stored with a different type throws ClassCastException.
     */
    public long getLong(String key, long defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getInt(key, defaultValue);
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean(key, defaultValue);
    }



    /**
     * Removes every key in the default file, including the token, login flag and language that
     * TokenManager, LoginSession and DEDLocaleUtility keep there.
     */
    public void clearPreferences() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.clear().commit();
    }
}
