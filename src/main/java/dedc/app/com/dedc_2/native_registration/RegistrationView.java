/*
 * Lists the outcomes RegistrationPresenter can report to the registration screen.
 */
package dedc.app.com.dedc_2.native_registration;

import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface RegistrationView extends BaseView {
    void onSubmitRegistrationSuccess(APIResponse apiResponse);
    void onNetworkFailed();
    void onError();
}
