/*
 * Runs the splash screen's startup flow: it hides the language buttons, loads any stored profile
 * and asks the presenter for an app token. A generated token is saved and starts the version
 * check. A newer remote version shows an update dialog; otherwise, or after an optional update is
 * postponed, the flow moves on to login. A saved session with a stored profile logs in
 * automatically, a stored locale goes straight to home, and with neither the Arabic and English
 * buttons appear so the user picks a language first. The activity also acts as the LoginView that
 * receives the results of automatic login.
 */
package dedc.app.com.dedc_2.redesign.splash.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.CheckVersionResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.redesign.login.presenter.LoginPresenter;
import dedc.app.com.dedc_2.redesign.login.view.LoginView;
import dedc.app.com.dedc_2.redesign.splash.presenter.SplashScreenActivityPresenter;
import dedc.app.com.dedc_2.utilities.Utilities;
import dedc.app.com.dedc_2.utilities.Utils;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AbstractBaseAppCompatActivity implements SplashView, LoginView {

    /**
     * Assigned only in setUpPresenter. onCreate reads it, so setUpPresenter has to have run before
     * that read.
     */
    SplashScreenActivityPresenter presenter;
    @BindView(R.id.splash_language_english_button)
    Button mLanguageEnglishButton;
    // use to check user is logged in to the app or not
    private LoginSession loginSession;
    // use to load login data
    private LoginPresenter loginPresenter;
    @BindView(R.id.splash_language_arabic_button)
    Button mLanguageArabicButton;
    /**
     * The stored profile is read once in onCreate. A null value makes both login paths skip
     * automatic login.
     */
    private ProfileResponse profileResponse;

    // Applies the stored language and opens the home screen
    private Runnable goToNextScreen = new Runnable() {
        @Override
        public void run() {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                DEDLocaleUtility.getInstance().initArabicLocale();
            } else {
                DEDLocaleUtility.getInstance().initEnglishLocale();
            }
            initHome();
        }
    };


    /**
     * Splash Screen Loading and display language change option
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is started before the layout is set, so it is active for the rest of
        // startup.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.ded_activity_splash_screen);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this);
        loginSession = new LoginSession();
        // Both buttons start hidden and are shown only where no locale is stored, so a user with a
        // stored locale never sees the language choice.
        mLanguageArabicButton.setVisibility(View.GONE);
        mLanguageEnglishButton.setVisibility(View.GONE);
        profileResponse = ProfileResponse.getLoggedInUser(this);
        AppTokenRequest appTokenRequest=new AppTokenRequest("app","APP_TOKEN_PASSWORD");
        // Starts the chain; the presenter answers with onAppTokenGenerated or onAppTokenFail.
        presenter.generateAppToken(appTokenRequest);

    }

    @Override
    protected void setUpPresenter() {
        // Passing this gives the presenter both its Context and its SplashView, and construction
        // also starts the lookup requests.
        presenter = new SplashScreenActivityPresenter(this);

    }

    @OnClick(R.id.splash_language_arabic_button)
    public void onArabicSelected() {
        DEDLocaleUtility.getInstance().initArabicLocale();
        initHome();
    }

    private void initHome() {
        startActivityAndFinish(HomeActivity.class);
    }

    @OnClick(R.id.splash_language_english_button)
    public void onEnglishSelected() {
        DEDLocaleUtility.getInstance().initEnglishLocale();
        initHome();
    }

    @Override
    public void onAppTokenGenerated(String appToken) {
        TokenManager.getInstance().saveAppToken(appToken);
        presenter.checkPlatformVersion();
    }

    /**
     * A failed token request does not stop startup. It makes the same three-way choice as
     * loginProcess and skips the version check entirely.
     */
    @Override
    public void onAppTokenFail(String failureMeassage) {
        //Login automatically when app token fails
        if (loginSession.isUserLoggedIn() && null != profileResponse) {
            loginPresenter.doLogin(this, profileResponse.getEmail(), profileResponse.getEnteredPassword());
        } else {
            if (!TextUtils.isEmpty(DEDLocaleUtility.getInstance().getLocale())) {
                initHome();

            } else {
                mLanguageArabicButton.setVisibility(View.VISIBLE);
                mLanguageEnglishButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckVersionSuccess(CheckVersionResponse data) {
        // Any platform value other than Android leaves the screen as it is, with no dialog and no
        // navigation.
        if (data.getPlatform().equals("Android")) {
            // Both version names must parse as decimal numbers. For example, remote 2.5 against
            // installed 2.4 shows the update dialog, while 2.4 against 2.4 continues to login.
            if (Double.valueOf(data.getVersionName()) > Double.valueOf(Utilities.getAppVersionName(this))) {
                showYouHaveToUpdateDialog(SplashScreenActivity.this, data.getIsForced());
            } else {
                loginProcess();
            }

        }
    }

    /**
     * Shared continuation used after the version check and after an optional update is postponed.
     * When automatic login starts, navigation is left to the login callbacks.
     */
    private void loginProcess() {
        //Login automatically when the user has a saved session
        if (loginSession.isUserLoggedIn() && null != profileResponse) {
            loginPresenter.doLogin(this, profileResponse.getEmail(), profileResponse.getEnteredPassword());
        } else {
            if (!TextUtils.isEmpty(DEDLocaleUtility.getInstance().getLocale())) {
                initHome();

            } else {
                mLanguageArabicButton.setVisibility(View.VISIBLE);
                mLanguageEnglishButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCheckVersionFail(String failureMessage) {
        // Only a toast is shown. Nothing navigates from here, so the splash stays on screen.
        Utils.showToast(this, failureMessage);
    }

    /**
     * When isForced is "1", the only choices are updating or closing the app. When it is "0", the
     * negative button continues through loginProcess. Any other value shows no dialog and nothing
     * further happens.
     */
    private void showYouHaveToUpdateDialog(Context context, String isForced) {
        if (isForced.equals("1")) {
            MaterialDialog updateVersionDailog = Utils.showForceUpdateDialog(context,
                    getString(R.string.outdated_app_title),
                    getString(R.string.update_version),
                    getString(R.string.force_update),
                    getString(R.string.close));
            if (null != updateVersionDailog) {
                updateVersionDailog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dedc.app.com.dedc_2"));
                        startActivity(marketIntent);
                        finish();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Declining a forced update closes the screen instead of continuing.
                        dialog.dismiss();
                        finish();
                    }
                });
            }

        } else if (isForced.equals("0")) {
            MaterialDialog updateVersionDialog = Utils.showUpdateLaterDialog(context,
                    getString(R.string.outdated_app_title),
                    getString(R.string.update_version),
                    getString(R.string.force_update),
                    getString(R.string.update_later));
            if (null != updateVersionDialog) {
                updateVersionDialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dedc.app.com.dedc_2"));
                        startActivity(marketIntent);
                        finish();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Postponing an optional update resumes the normal login path.
                        dialog.dismiss();
                       loginProcess();
                    }
                });
            }

        }
    }

    @Override
    public void onProfileDetailsRecieved(ProfileResponse data) {
        // Only a non-null profile is stored, but home is opened either way.
        if (null != data) {
            ProfileResponse.setLoggedInUser(this, data);
        }
        initHome();
    }

    @Override
    public void onLoginSuccess(LoginResponse data) {
        if (null != data) {
            // Marks the session as logged in with the returned expiry. This callback does not
            // navigate; home is opened from the profile or failure callbacks.
            LoginSession.getInstance().setLoggedUser(true, data.getExpires_in());
        }
    }

    @Override
    public void onLoginFail(String failureMessage) {
        // A failed automatic login still goes on to home rather than stopping on the splash.
        initHome();
    }

    @Override
    public void onFieldsMissing(String errorField) {

    }
}
