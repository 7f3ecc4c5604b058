/*
 * Drives a two-step password reset for a view. The first step checks that a user name and account
 * number are present and asks the service for a reset token. The second step checks a token and a
 * new password and asks the service to reset the password. Each step reports blank or malformed
 * input straight to the view; otherwise it subscribes to a service call whose outcome maps to
 * exactly one view callback. The view is held from onTakeView until onViewDestroyed, and every
 * asynchronous callback skips the view once it has been cleared.
 */
package dedc.app.com.dedc_2.redesign.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.redesign.login.view.ForgotPasswordView;

public class ForgotPasswordPresenter implements Presenter<ForgotPasswordView> {

    /**
     * Service facade, fetched once in the constructor from the shared ApiServiceFactory instance
     * and used for both reset calls.
     */
    ServiceController mController;
    /**
     * Set by onTakeView and cleared by onViewDestroyed. The validate methods call it without a
     * null check, so a view must be attached before they run.
     */
    ForgotPasswordView mPasswordView;

    public ForgotPasswordPresenter() {
        mController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(ForgotPasswordView view) {
        this.mPasswordView = view;
    }

    @Override
    public void onViewDestroyed() {
        this.mPasswordView = null;
    }


    //Validating fields and calling api

    public void validateFields(String userName,String accountNumber){
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank field stops here and
        // no request is sent.
        if (TextUtils.isEmpty(userName) ||TextUtils.isEmpty(accountNumber)){
            mPasswordView.onFieldsInvalid();
        } else {
            requestResetToken(userName,accountNumber);
        }
    }

    //Requesting token invoking get Token api
    private void requestResetToken(String userName, String accountNumber){
        mController.requestResetToken(userName,accountNumber).subscribe(new SimpleObserver<APIResponse>(){
            @Override
            public void onNext(APIResponse data) {
                super.onNext(data);
                if (mPasswordView != null){
                    // The description text is tested before the code, so a reply carrying that
                    // text in any letter case goes to onInvalidCredentials whatever its code.
                    // Otherwise code 0 means the token request succeeded, and any other code shows
                    // the server's own description.
                    if (data.response.description.equalsIgnoreCase("Invalid User credentials")){
                        mPasswordView.onInvalidCredentials();
                    } else if (data.response.code != 0){
                        mPasswordView.onNetworkFailed(data.response.description);
                    } else {
                        mPasswordView.onTokenRecieved();
                    }

                }
            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                // Service-side errors and connection failures both reach the view through
                // onNetworkFailed, each with its own fixed message.
                if (mPasswordView != null)
                    mPasswordView.onNetworkFailed("Invalid credentials");

            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (mPasswordView != null)
                    mPasswordView.onNetworkFailed("Failed to connect to network");
            }
        });
    }

    /**
     * context is final because the anonymous observer in resetPassword uses it later to resolve
     * string resources.
     */
    public void validateTokenFields(String token,String newPassword,String confirmPassword,final Context context){
        // confirmPassword is only checked for emptiness here; it is passed on as typed.
        if (TextUtils.isEmpty(token) ||TextUtils.isEmpty(newPassword)||TextUtils.isEmpty(confirmPassword)){
            mPasswordView.onFieldsInvalid();
        } else if (!newPassword.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\da-zA-Z]).{8,}$")) {
            mPasswordView.onPasswordInvalidFormat();
        } else {
            resetPassword(token,newPassword,confirmPassword,context);
        }
    }

    //Calling reset password API with the received token
    private void resetPassword(String token,String newPassword,String confirmPassword,final Context context){
        mController.resetPassword(token,newPassword,confirmPassword).subscribe(new SimpleObserver<APIResponse>(){
            @Override
            public void onNext(APIResponse data) {
                super.onNext(data);
                if (mPasswordView != null){
                    if (data.response.description.equalsIgnoreCase("Invalid User credentials")){
                        mPasswordView.onInvalidStep2();
                    } else if (data.response.code == 5){
                            mPasswordView.onNetworkFailed(context.getString(R.string.invalidToken));
                    } else if (data.response.code != 0){
                        mPasswordView.onNetworkFailed(context.getString(R.string.common_error));
                    } else {
                        mPasswordView.onSuccess();
                    }
                }
            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                if (mPasswordView != null)
                    mPasswordView.onNetworkFailed(context.getString(R.string.common_error));

            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (mPasswordView != null)
                    mPasswordView.onNetworkFailed(context.getString(R.string.network_error));
            }
        });
    }

}
