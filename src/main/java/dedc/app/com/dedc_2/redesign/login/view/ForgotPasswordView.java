/*
 * Callbacks through which the forgot-password presenter reports each outcome of both reset steps
 * back to the screen.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import dedc.app.com.dedc_2.core.generic.BaseView;

public interface ForgotPasswordView extends BaseView {

    void onFieldsInvalid();

    void onInvalidStep2();

    void onInvalidCredentials();

    void onSuccess();

    void onNetworkFailed(String message);

    void onTokenRecieved();

    void onPasswordInvalidFormat();
}
