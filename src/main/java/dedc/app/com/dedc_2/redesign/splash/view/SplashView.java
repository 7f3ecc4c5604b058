/*
 * Callbacks through which the splash presenter reports app-token and version-check outcomes; each
 * fail variant carries display text.
 */
package dedc.app.com.dedc_2.redesign.splash.view;

import dedc.app.com.dedc_2.api.response.CheckVersionResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface SplashView extends BaseView{
    void onAppTokenGenerated(String appToken);
    void onAppTokenFail(String failureMeassage);
    void onCheckVersionSuccess(CheckVersionResponse data);
    void onCheckVersionFail(String failureMessage);
}
