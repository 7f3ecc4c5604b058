/*
 * Shows the sign-in screen and passes the username and password to LoginPresenter, which answers
 * through the LoginView callbacks. A successful login only records the session and its expiry. The
 * screen is left in onProfileDetailsRecieved, which stores the profile when one is present and
 * then either opens HomeActivity or returns RESULT_OK, as the KEY_OPEN_HOME extra chooses.
 * pageState holds the layout and switches between loading, error and normal states.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.response.NewLoginResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.native_registration.RegistrationNativeActivity;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.redesign.login.presenter.LoginPresenter;

public class LoginActivity extends AbstractBaseAppCompatActivity implements LoginView {

    /**
     * Starts the screen directly; with shouldOpenHome false, it finishes with RESULT_OK after
     * login instead of opening home.
     */
    public static void startActivity(Context context, boolean shouldOpenHome)
    {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_OPEN_HOME, shouldOpenHome);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent without starting it, for callers that start it themselves, for
     * example to receive the RESULT_OK set after login.
     */
    public static Intent createActivity(Context context, boolean shouldOpenHome)
    {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_OPEN_HOME, shouldOpenHome);
        return intent;
    }

    @BindView(R.id.login_username_edittext)
    DedEditText mUsernameEditText;
    @BindView(R.id.login_password_edittext)
    DedEditText mPasswordEditText;
    @BindView(R.id.loginToolbar)
    Toolbar loginToolbar;
    LoginPresenter mLoginPresenter;

    /**
     * Defaults to true, and onCreate also falls back to true when the extra is absent, so only an
     * explicit false returns to the caller.
     */
    private boolean shouldOpenHome = true;

    public static final String KEY_OPEN_HOME = "KEY_OPEN_HOME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The layout is inflated without a parent and handed to pageState. ButterKnife.bind must
        // come after loadView, since it searches the activity's window for the views.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
        pageState.loadView(this,view);
        ButterKnife.bind(this);
        setToolbar();
        shouldOpenHome = getIntent().getBooleanExtra(KEY_OPEN_HOME, true);
        // mLoginPresenter is assigned only in setUpPresenter, so that method must already have run
        // by this point or this call fails.
        mLoginPresenter.onTakeView(this);
    }

    private void setToolbar() {
        loginToolbar.setTitle("");
        setSupportActionBar(loginToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @OnClick(R.id.login_login_button)
    public void onLoginPressed() {
        pageState.onLoading(getString(R.string.login_loading_text));
        // The fields are sent untrimmed, and checks for missing input are left to doLogin.
        mLoginPresenter.doLogin(this, mUsernameEditText.getText().toString(), mPasswordEditText.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Pressing back in the error state returns to the form instead of leaving the screen.
        if(pageState.isErrorState()){
            pageState.onSuccess();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void setUpPresenter() {
        mLoginPresenter = new LoginPresenter();
    }

    @Override
    public void onProfileDetailsRecieved(ProfileResponse profileResponse) {
        // A null profile is not stored, but navigation below still happens.
        if (profileResponse != null) {
            ProfileResponse.setLoggedInUser(this, profileResponse);
        }
        if (shouldOpenHome) {
            startActivityAndFinish(HomeActivity.class);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // This only marks the session as logged in with its expiry; navigation waits for
        // onProfileDetailsRecieved.
        loginSuccess(response);
    }

    private void loginSuccess(LoginResponse response){
        LoginSession.getInstance().setLoggedUser(true,response.getExpires_in());
    }

    private void loginSuccess(NewLoginResponse response){
        LoginSession.getInstance().setLoggedUser(true,response.getExpiresIn());
    }

    @Override
    public void onLoginFail(String errorMessage) {
        // Both failure callbacks restore the form from the loading state before showing their
        // message.
        pageState.onSuccess();
        UIUtilities.showToast(this, errorMessage);
    }

    @Override
    public void onFieldsMissing(String message) {
        pageState.onSuccess();
        displaySnackBar(message);
    }

    @OnClick(R.id.login_create_account_textView)
    public void onCreateAccountPressed() {
        // The locale preference is set up before isArabic picks the path. For example, Arabic
        // gives BASE_URL + "ar/account/registerplain/", and any other locale gives "en/" in its
        // place.
        initLocalePreference();
        String link = DEDConstants.BASE_URL;
        if(DEDLocaleUtility.getInstance().isArabic()){
            link+="ar/";
        }else{
            link+="en/";
        }
        link+= "account/registerplain/";

        // The built link is used only for the external browser; the in-app path opens
        // RegistrationNativeActivity without it.
        if(DEDUtilty.shouldOpenExternalBrowser()) {
            DEDUtilty.openBrowser(link, this);
        } else {
            startActivity(new Intent(LoginActivity.this, RegistrationNativeActivity.class));
        }
    }

    @OnClick(R.id.login_forgot_password)
    public void onForgotPasswordPressed() {
        showForgotPassword();
    }

    private void showForgotPassword() {
        startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up calls super.onBackPressed directly, skipping the error-state handling in this class's
        // onBackPressed. Returning true reports every item as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

}
