/*
 * Callbacks through which an availability check result, with its branch and a distance, or an API
 * failure reaches the implementing view.
 */
package dedc.app.com.dedc_2.order.view;

import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;

public interface CheckAvailabilityView extends BaseView {

    void onAPIError();

    void onAvailabilityStatusReceived(CheckAvailabilityResponse availabilityResponse, Branch branch, Double distance);
}
