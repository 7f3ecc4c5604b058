/*
 * Callbacks through which the results of loading and saving addresses, or their failures, reach
 * the address selection screen.
 */
package dedc.app.com.dedc_2.order.view;

import dedc.app.com.dedc_2.core.generic.BaseView;
import dedc.app.com.dedc_2.order.model.Address;

import java.util.List;

public interface SelectAddressView extends BaseView {

    void onAddressListSuccess(List<Address> addresses);

    void onAPIError();

    void saveAddressSuccess(String address);

    void onSaveAddressError();
}
