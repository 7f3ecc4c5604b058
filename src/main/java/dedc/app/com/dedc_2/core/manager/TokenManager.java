/*
 * Stores and reads three token strings in the default shared preferences through
 * PreferenceManager's helper, under TOKEN, TOKEN_WITHOUT_BEARER and a literal APP_TOKEN key. Every
 * method assumes PreferenceManager.setPreferencesHelper has already run; otherwise the helper is
 * null and the call throws NullPointerException.
 */
package dedc.app.com.dedc_2.core.manager;

public class TokenManager {
    private static TokenManager tokenManager;
    public static final String TOKEN = "TOKEN";
    public static final String TOKEN_WITHOUT_BEARER = "TOKEN_WITHOUT_BEARER";

    public static TokenManager getInstance() {
        if (tokenManager == null) {
            tokenManager = new TokenManager();
        }
        return tokenManager;
    }

    /**
     * Writing null through SharedPreferences removes the key, so getToken afterwards returns its
     * null default. Only TOKEN is cleared; the other two keys keep their values.
     */
    public void clearToken() {
        PreferenceManager.getInstance().getPreferencesHelper().putString(TOKEN, null);
    }

    public void saveToken(String token) {
        PreferenceManager.getInstance().getPreferencesHelper().putString(TOKEN, token);
    }

    public String getToken() {
        return PreferenceManager.getInstance().getPreferencesHelper().getString(TOKEN, null);
    }

    public void saveTokenWithoutBearer(String token) {
        PreferenceManager.getInstance().getPreferencesHelper().putString(TOKEN_WITHOUT_BEARER, token);
    }

    public String getTokenWithoutBearer() {
        return PreferenceManager.getInstance().getPreferencesHelper().getString(TOKEN_WITHOUT_BEARER, null);
    }

    public void saveAppToken(String appToken) {
        PreferenceManager.getInstance().getPreferencesHelper().putString("APP_TOKEN", appToken);
    }

    public String getAppToken() {
        return PreferenceManager.getInstance().getPreferencesHelper().getString("APP_TOKEN", null);
    }
}
