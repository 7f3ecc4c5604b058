/*
 * Callbacks a presenter uses to tell an add-store screen about a saved store, fetched areas,
 * outlet types or a location name, failures, and missing or validated fields.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.core.generic.BaseView;
import dedc.app.com.dedc_2.db.model.OutletTypes;

import java.util.List;

public interface AddStoreView extends BaseView {
    void onStoreAdded();

    void onAreasFetched(List<Areas> areasList);

    void onLocationFetched(String locationName);

    void onNetworkFailed();

    void onFieldsMissing();

    void onLocationFailed();
    void onOutletTypesFetched(List<OutletTypes> outletTypesList);
    void onFieldsValidated();
}
