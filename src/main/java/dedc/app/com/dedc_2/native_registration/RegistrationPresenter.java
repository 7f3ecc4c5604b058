/*
 * Sends a registration profile through the app's ServiceController and passes the reply to the
 * RegistrationView. When the server answers 401 or 900, it fetches a new app token, saves it
 * through TokenManager and resubmits the same profile. numOfTrails, shared across those attempts,
 * limits how often that can repeat. After onViewDestroyed the view reference is null, so every
 * callback checks it before reporting.
 */
package dedc.app.com.dedc_2.native_registration;

import android.util.Log;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

public class RegistrationPresenter implements Presenter<RegistrationView> {

    RegistrationView mRegistrationView;
    ServiceController mServiceController;
    /**
     * This counts token refreshes for a submission. Any reply other than 401 or 900 resets it, and
     * so does the 401 or 900 that finds the refreshes used up. It is checked before the
     * increment, so values 0 to 3 each allow a refresh: up to four per submission.
     */
    private int numOfTrails = 0;

    public RegistrationPresenter(RegistrationView registrationView) {
        this.mRegistrationView = registrationView;
        // The controller is fetched once and reused for every submission made by this presenter.
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(RegistrationView registrationView) {
        this.mRegistrationView = registrationView;
    }

    @Override
    public void onViewDestroyed() {
        // Replies that arrive after this are still processed, but none reach the screen.
        this.mRegistrationView = null;
    }

    public void submitRegistrationService(final ProfileResponse profileResponse){
        // Each call, including each token-driven retry, opens a new subscription on the same
        // profile object.
        mServiceController.submitRegistrationService(profileResponse)
                .subscribe(new SimpleObserver<APIResponse>() {
                    @Override
                    public void onNext(APIResponse apiResponse) {
                        super.onNext(apiResponse);
                        // Any successful reply, valid or not, ends the retry cycle, because
                        // validity is judged by the view.
                        numOfTrails = 0;
                        if (mRegistrationView != null){
                            mRegistrationView.onSubmitRegistrationSuccess(apiResponse);
                        }
                    }

                    @Override
                    public void onAPIError(APIException e) {
                        super.onAPIError(e);
                        // Errors with other codes end the cycle at once, reset the counter and
                        // report a network failure.
                        if (e.getCode() != 401 && e.getCode() != 900) {
                            numOfTrails = 0;
                        }
                        // Unauthorized or expired app token: refresh the token and retry
                        if (e.getCode() == 401 || e.getCode() == 900) {
                            if (numOfTrails <= 3) {
                                generateAppToken(profileResponse);
                                numOfTrails++;
                            } else {
                                numOfTrails = 0;
                                if (mRegistrationView != null) {
                                    mRegistrationView.onNetworkFailed();
                                }
                            }
                        }else  if (mRegistrationView != null){
                            mRegistrationView.onNetworkFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-API errors skip the token refresh and leave numOfTrails unchanged.
                        super.onError(e);
                        if (mRegistrationView != null){
                            mRegistrationView.onNetworkFailed();
                        }
                    }
                });
    }

    /**
     * The resubmission happens inside this request's success callback, so the fresh token is saved
     * before the retried request starts.
     */
    private void generateAppToken(ProfileResponse profileResponse) {
        // Fixed client credentials for the app-token request.
        AppTokenRequest appTokenRequest = new AppTokenRequest("app", "APP_TOKEN_PASSWORD");
        ServiceController serviceController = ApiServiceFactory.getInstance().getFacade();
        serviceController.generateAppToken(appTokenRequest)
                .subscribe(new SimpleObserver<AppTokenResponse>() {
                    @Override
                    public void onNext(AppTokenResponse appTokenResponse) {
                        // If the reply or its access token is null, nothing is saved or
                        // resubmitted, and the view gets no callback.
                        if (appTokenResponse != null) {
                            if (appTokenResponse.getData().getAccessToken() != null) {
                                TokenManager.getInstance().saveAppToken(appTokenResponse.getData().getAccessToken());
                                submitRegistrationService(profileResponse);
                            }
                        }
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A token failure is logged and reported to the view as a network failure.
                        Log.w("", e.toString());
                        if (mRegistrationView != null) {
                            mRegistrationView.onNetworkFailed();
                        }
                    }
                });
    }

}
