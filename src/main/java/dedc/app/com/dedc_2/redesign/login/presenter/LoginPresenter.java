/*
 * Logs a user in with an email and password, stores the returned token, then fetches and saves the
 * profile. doLogin stores the context and password in fields, validates the input and calls
 * attemptLogin. On a non-empty access token, attemptLogin's observer saves the token through
 * TokenManager, starts the profile request and then calls onLoginSuccess. The profile observer
 * reuses the stored context and password to save the logged-in user with the entered password
 * attached. Failures at either stage go to onLoginFail with a message taken from string resources.
 */
package dedc.app.com.dedc_2.redesign.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.response.NewLoginResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.redesign.login.view.LoginView;
import dedc.app.com.dedc_2.utilities.Utils;

public class LoginPresenter implements Presenter<LoginView> {

    ServiceController mController;
    LoginView mLoginView;
    /**
     * Set only by doLogin. Every callback below resolves strings or saves the profile through it,
     * so doLogin must run before them.
     */
    private Context context;
    /**
     * The password as typed, kept so the profile callback can attach it to the saved profile.
     */
    private String password;

    public LoginPresenter() {
        mController = ApiServiceFactory.getInstance().getFacade();
    }

    /**
     * Lets a caller attach the view at construction time instead of through onTakeView.
     */
    public LoginPresenter(LoginView mLoginView) {
        mController = ApiServiceFactory.getInstance().getFacade();
        this.mLoginView = mLoginView;
    }

    @Override
    public void onTakeView(LoginView view) {
        this.mLoginView = view;
    }

    @Override
    public void onViewDestroyed() {

    }

    public void doLogin(Context context, String userName, String password) {
        this.context = context;
        this.password = password;
        // The empty check runs first, so a blank email gets the empty-fields message rather than
        // the invalid-email one.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            mLoginView.onFieldsMissing(context.getResources().getString(R.string.ded_str_fields_empty));
        } else {
                if (Utils.isValidEmailAddress(userName)){
                    attemptLogin(userName, password);
                } else {
                    mLoginView.onFieldsMissing(context.getResources().getString(R.string.ded_str_invalid_email_id));
                }
        }
    }

    private void attemptLogin(String username, String password) {
        mController.login(username, password).subscribe(new SimpleObserver<LoginResponse>() {
            @Override
            public void onNext(LoginResponse data) {
                super.onNext(data);
                if (mLoginView != null) {
                    // A null response, a null token and an empty token all produce the same
                    // login-failed message.
                    if (data != null && data.getAccess_token() != null) {
                        if (!TextUtils.isEmpty(data.getAccess_token())) {
                            // The token is saved before the profile request is started and before
                            // the view hears of success.
                            storeCredentials(data);
                            getLoggedInUser();
                            mLoginView.onLoginSuccess(data);
                        } else {
                            mLoginView.onLoginFail(context.getString(R.string.login_failed_error_msg));
                        }
                    } else {
                        mLoginView.onLoginFail(context.getString(R.string.login_failed_error_msg));
                    }
                }
            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                if (mLoginView != null)
                    mLoginView.onLoginFail(context.getString(R.string.login_failed_error_msg));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (mLoginView != null)
                    mLoginView.onLoginFail(context.getString(R.string.network_error));
            }
        });
    }


    private void getLoggedInUser() {
        mController.getUserProfileDetails().subscribe(new SimpleObserver<ProfileResponse>() {
            @Override
            public void onNext(ProfileResponse profileResponse) {
                super.onNext(profileResponse);
                // The profile is saved only when the response is non-null and a password was
                // entered. The view is notified either way, even with a null response.
                if (profileResponse != null) {
                    if (!TextUtils.isEmpty(password)){
                        ProfileResponse.setLoggedInUser(context, profileResponse);
                        profileResponse.setEnteredPassword(password);
                    }
                  }
                mLoginView.onProfileDetailsRecieved(profileResponse);

            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                mLoginView.onLoginFail(context.getString(R.string.network_error));
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mLoginView.onLoginFail(context.getString(R.string.network_error));

            }
        });
    }

    private void storeCredentials(LoginResponse data) {
        // The token is stored twice. The first copy joins token type and access token with a
        // space, so type "Bearer" and token "abc" give "Bearer abc". The second copy is the bare
        // access token.
        TokenManager.getInstance().saveToken(data.getToken_type() + " " + data.getAccess_token());
        TokenManager.getInstance().saveTokenWithoutBearer(data.getAccess_token());
    }

    /**
     * Stores the same two token forms for a NewLoginResponse, whose getters use different names.
     */
    private void storeCredentials(NewLoginResponse data) {
        TokenManager.getInstance().saveToken(data.getTokenType() + " " + data.getAccessToken());
        TokenManager.getInstance().saveTokenWithoutBearer(data.getAccessToken());
    }
}
