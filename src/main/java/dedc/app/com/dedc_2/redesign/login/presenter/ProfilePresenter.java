/*
 * Wraps two service calls for a profile view: fetching the user's profile details and changing the
 * password. Each call subscribes an observer that passes its result to the attached view. API
 * errors and other throwables are mapped to onNetworkFailed. The view is used without null checks,
 * so onTakeView must be called before either request.
 */
package dedc.app.com.dedc_2.redesign.login.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.redesign.login.view.ProfileView;

public class ProfilePresenter implements Presenter<ProfileView> {

    ServiceController mServiceController;
    ProfileView mProfileView;

    public ProfilePresenter() {
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(ProfileView view) {
        this.mProfileView = view;
    }

    @Override
    public void onViewDestroyed() {

    }

    public void getUserProfileDetails() {

        // The response goes to the view unchanged, null included.
        mServiceController.getUserProfileDetails().subscribe(new SimpleObserver<ProfileResponse>() {
            @Override
            public void onNext(ProfileResponse profileResponse) {
                super.onNext(profileResponse);
                mProfileView.onProfileDetailsRecieved(profileResponse);

            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                mProfileView.onNetworkFailed();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mProfileView.onNetworkFailed();

            }
        });
    }

    public void changePassword(String userName, String oldPassword, String newPassword) {
        // The arguments are sent as given; any local validation belongs to the caller.
        mServiceController.changePassword(userName, oldPassword, newPassword).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse profileResponse) {
                super.onNext(profileResponse);
                try {
                    // Success is recognised only by this description, compared ignoring case; any
                    // other description leads to onError. A null response or a null description
                    // throws inside the try and is reported as onNetworkFailed.
                    if (profileResponse.response.description.equalsIgnoreCase("Operation Succeeded")) {
                        mProfileView.onPasswordChanged();
                    } else {
                        mProfileView.onError();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mProfileView.onNetworkFailed();
                }
            }

            @Override
            public void onAPIError(APIException exception) {
                super.onAPIError(exception);
                mProfileView.onNetworkFailed();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mProfileView.onNetworkFailed();
            }
        });
    }

}
