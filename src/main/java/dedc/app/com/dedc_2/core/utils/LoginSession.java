/*
 * Tracks whether the user is logged in, stored as a boolean preference. It also runs a countdown
 * that calls the registered OnSessionExpired listener when the session time runs out.
 * setLoggedUser records the flag and then restarts or cancels the single timer held by the shared
 * instance.
 */
package dedc.app.com.dedc_2.core.utils;

import android.os.CountDownTimer;
import android.util.Log;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.core.manager.PreferenceManager;

public class LoginSession {

    private static LoginSession loginSession;
    private SharedPreferencesHelper mPreferencesHelper;
    private CountDownTimer countDownTimer;
    private OnSessionExpired onSessionExpired;


    public static LoginSession getInstance() {
        if (loginSession != null)
            return loginSession;
        else {
            loginSession = new LoginSession();
            return loginSession;
        }
    }

    private SharedPreferencesHelper getPreferenceHelper() {
        if (mPreferencesHelper == null) {
            mPreferencesHelper = new SharedPreferencesHelper(DEDApplicationContext.getApplicationInstance());
        }
        return mPreferencesHelper;
    }

    /**
     * Examples: (true, 120) gives 120000 ms; (true, 0) gives 3599000 ms; (false, 5000) keeps 5000
     * as milliseconds and still starts a timer; (false, 0) cancels. A remainingTime above 2147483
     * seconds overflows the int product. A null isLoggedIn throws on unboxing.
     */
    public void setLoggedUser(Boolean isLoggedIn, int remainingTime) {
        SharedPreferencesHelper preferencesHelper = getPreferenceHelper();
        preferencesHelper.putBoolean(PreferenceManager.IS_LOGGED_IN, isLoggedIn);
        // Logged-in time is given in seconds; zero falls back to just under one hour
        int time = isLoggedIn ? remainingTime * 1000 == 0 ? (3600 - 1) * 1000 : remainingTime * 1000 : remainingTime;
        // With no positive time no new timer starts, and a timer already running is cancelled.
        if (time > 0) {
            startTimerForLoggedUser(time);
        } else if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public boolean isUserLoggedIn() {
        return getPreferenceHelper().getBoolean(PreferenceManager.IS_LOGGED_IN, false);
    }

    private void startTimerForLoggedUser(int time) {
        Log.d("moCount|----", String.valueOf(time));
        // Cancelling first keeps only one countdown alive, so repeated calls do not fire several
        // expiries.
        if (countDownTimer != null) countDownTimer.cancel();
        // CountDownTimer posts through a Handler, so this must run on a thread with a Looper,
        // normally the main thread. The one-second ticks only log.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("moCount|----","");
            }

            @Override
            public void onFinish() {
                // The listener is read when the timer ends, so one set after the timer started is
                // still called. With no listener set, expiry is silent and IS_LOGGED_IN stays as
                // stored.
                if (onSessionExpired != null) onSessionExpired.onSessionExpired();
            }
        }.start();
    }

    public void setOnSessionExpired(OnSessionExpired onSessionExpired){
        this.onSessionExpired = onSessionExpired;
    }

    public interface OnSessionExpired {
        public void onSessionExpired();
    }
}
