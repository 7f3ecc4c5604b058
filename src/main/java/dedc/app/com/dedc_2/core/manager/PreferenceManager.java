/*
 * Keeps one lazily created shared instance that holds the SharedPreferencesHelper other classes
 * reach through it. setPreferencesHelper must run with a Context before getPreferencesHelper is
 * used, because until then it returns null. The static strings are preference keys that are read
 * and written elsewhere.
 */
package dedc.app.com.dedc_2.core.manager;

import android.content.Context;

import dedc.app.com.dedc_2.core.utils.SharedPreferencesHelper;

public class PreferenceManager {
    public static String ONE_SIGNAL_KEY = "one_signal_key";
    public static String IS_LOGGED_IN = "is_logged_in";
    public static PreferenceManager preferenceManager;
    public static final String KEY_DEFAULT_CART = "key_default_cart";
    public static final String USER_LANGUAGE = "user_language";
    private SharedPreferencesHelper mPreferencesHelper;

    public static PreferenceManager getInstance() {
        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager();
        }
        return preferenceManager;
    }

    public SharedPreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    /**
     * Each call replaces the helper with a new one built over the given Context.
     */
    public void setPreferencesHelper(Context mContext) {
        this.mPreferencesHelper= new SharedPreferencesHelper(mContext);
    }
}
