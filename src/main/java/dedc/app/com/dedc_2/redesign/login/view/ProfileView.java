/*
 * Callbacks through which the profile presenter reports results to a screen: a fetched profile, a
 * password change, an error, invalid input, or a network failure.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface ProfileView extends BaseView {

    void onProfileDetailsRecieved(ProfileResponse profileResponse);

    void onPasswordChanged();

    void onError();

    void onFieldsInvalid();

    void onNetworkFailed();
}
