/*
 * Drives the splash screen's startup network work and reports each outcome back to the screen
 * through SplashView callbacks. Building the presenter immediately refreshes the lookup data. The
 * screen then calls generateAppToken and, once a token arrives, checkPlatformVersion. Each request
 * is subscribed with a SimpleObserver whose overrides turn a success, a network failure or an
 * error into a success or fail callback, with the failure text taken from string resources or from
 * the exception.
 */
package dedc.app.com.dedc_2.redesign.splash.presenter;

import android.content.Context;
import android.util.Log;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.api.response.CheckVersionResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.redesign.splash.view.SplashView;

public class SplashScreenActivityPresenter {

    /**
     * This is the same object as context, cast in the constructor, and every result is delivered
     * through it.
     */
    private SplashView splashView;
    private Context context;
    private ServiceController serviceController;

    public SplashScreenActivityPresenter(Context context) {
        // The passed Context must implement SplashView, or this cast throws ClassCastException.
        // The activity passes itself, which fills both roles.
        this.splashView=(SplashView) context;
        this.serviceController= ApiServiceFactory.getInstance().getFacade();
        this.context=context;
        // The lookup refresh starts as a side effect of construction, so it runs every time a
        // presenter is built, before any token is requested.
        fetchLookUp();
    }



    /**
     * The two complaint-type tables are deleted first, so complaint types and both
     * commercial-sector lookups are requested on every call. Each other lookup is requested only
     * when its cached list is empty; for example, a non-empty emirate list skips getEmirate_hc
     * entirely.
     */
    private void fetchLookUp() {
        DBLookUpHelper.getInstance().deleteComplaintTypeBusiness();
        DBLookUpHelper.getInstance().deleteComplaintTypes();
        if (DBLookUp.getCurrencyCodeList().size() == 0) {
            serviceController.getCurrencies();
        }
        serviceController.getComplaintTypes();
        serviceController.getComplaintTypesBusiness();
        serviceController.getCommercialSectorLookup();
        serviceController.getCommercialSectorBusinessLookup();

        if (DBLookUp.getEmirateList().size() == 0) {
            serviceController.getEmirate_hc();
        }
        if (DBLookUp.getOriginsList().size() == 0) {
            serviceController.getOrigin();
        }
        if (DBLookUp.getResidenciesList().size() == 0) {
            serviceController.getResidecyIdList();
        }
        if (DBLookUp.getLocationList().size() == 0) {
            serviceController.getLocationList();
        }
        if (DBLookUp.getInquiryCategoryList().size() == 0) {
            serviceController.getInquiryCategories();
        }
        if (DBLookUp.getOutletTypeList().size() == 0) {
            serviceController.getOutletTypes();
        }
        if (DBLookUp.getProductCategory().size() == 0) {
            serviceController.getMainCategoryList();
        }
        if (DBLookUp.getStoreTypeList().size() == 0) {
            serviceController.getStoreTypes();
        }
    }



    public void generateAppToken(AppTokenRequest appTokenRequest)
    {
        // Uses the factory's facade directly rather than the serviceController field. A response
        // counts as success only when both it and its access token are non-null; anything else
        // falls back to the generic error text.
        ApiServiceFactory.getInstance().getFacade().generateAppToken(appTokenRequest).subscribe(new SimpleObserver<AppTokenResponse>() {
            @Override
            public void onNext(AppTokenResponse appTokenResponse) {
                if (appTokenResponse != null && appTokenResponse.getData().getAccessToken() != null) {
                    splashView.onAppTokenGenerated(appTokenResponse.getData().getAccessToken());
                } else {
                    splashView.onAppTokenFail(context.getString(R.string.common_error));
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                splashView.onAppTokenFail(context.getString(R.string.ded_str_network_failed));

            }

            @Override
            public void onError(Throwable e) {
                // Logs under an empty tag and forwards the throwable's own message as the failure
                // text.
                Log.w("",e.toString());
                splashView.onAppTokenFail(e.getMessage());
            }
        });
    }

    public void checkPlatformVersion()
    {
        // The platform name sent here is the same literal that the screen's onCheckVersionSuccess
        // compares against.
        serviceController.checkPlatformVersion("Android").subscribe(new SimpleObserver<APIResponse<CheckVersionResponse>>() {
            @Override
            public void onNext(APIResponse<CheckVersionResponse> checkVersionResponseAPIResponse) {
                super.onNext(checkVersionResponseAPIResponse);
                // A response code of 0 is the only success value. For example, code 1 or a null
                // response yields the generic error text instead of passing the data on.
                if(checkVersionResponseAPIResponse != null && checkVersionResponseAPIResponse.response.code == 0)
                {
                    splashView.onCheckVersionSuccess(checkVersionResponseAPIResponse.data);
                }
                else {
                    splashView.onCheckVersionFail(context.getString(R.string.common_error));
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                splashView.onCheckVersionFail(context.getString(R.string.ded_str_network_failed));
            }

            @Override
            public void onAPIError(APIException exception) {
                // API errors forward the exception's message rather than a resource string.
                super.onAPIError(exception);
                splashView.onCheckVersionFail(exception.getMessage());
            }
        });
    }




}
