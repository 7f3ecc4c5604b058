/*
 * Callbacks the login presenter uses to report missing fields, a failure message, session data on
 * success, and the user's profile details.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import dedc.app.com.dedc_2.api.model.LoginResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface LoginView extends BaseView {

    void onProfileDetailsRecieved(ProfileResponse profileResponse);

    void onLoginSuccess(LoginResponse profileResponse);

    void onLoginFail(String errorMessage);

    void onFieldsMissing(String message);

}
