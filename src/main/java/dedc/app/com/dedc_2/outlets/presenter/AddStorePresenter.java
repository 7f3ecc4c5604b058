/*
 * Drives an add-store screen: it turns a picked map point into address text, checks the form
 * fields, loads areas from the API and outlet types from local lookup storage, and submits the new
 * store. Submitting is a two-step chain in which addStoreDetails first fetches the add-store
 * workflow and addStore then sends a request built from that workflow's Data object. Every result
 * goes to the AddStoreView set by onTakeView, which must be called before the other methods
 * because the view field is used without a null check. API and network failures both reach the
 * view as onNetworkFailed.
 */
package dedc.app.com.dedc_2.outlets.presenter;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.request.AddStoreRequest;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.StoreAddedResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.redesign.outlet.view.AddStoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddStorePresenter implements Presenter<AddStoreView> {
    /**
     * Supplies the context the Geocoder is created with.
     */
    Activity mCompatActivity;
    ServiceController mController;
    AddStoreView mAddStoreView;

    public AddStorePresenter(Activity compatActivity) {
        mCompatActivity = compatActivity;
        mController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(AddStoreView view) {
        // All later callbacks go to this view, so it must be set before any lookup or submission
        // starts.
        mAddStoreView = view;
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * Turns a point into at most one address and passes its lines to the view. A missing geocoder,
     * an exception from the lookup or an empty result all end in onLocationFailed, and each path
     * returns after exactly one view callback.
     */
    public void getLocationAddress(LatLng mLatLng) {
        int MAXRESULTS = 1;

        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(mCompatActivity, Locale.getDefault());

        // Checked before the lookup so that a device without a geocoding backend fails at once
        // instead of calling getFromLocation.
        if (!Geocoder.isPresent()) {
            mAddStoreView.onLocationFailed();
            return;
        }
        try {
            addresses = geocoder.getFromLocation(mLatLng.latitude, mLatLng.longitude, MAXRESULTS);
        } catch (Exception e) {
            e.printStackTrace();
            mAddStoreView.onLocationFailed();
            return;
        }

        if (addresses == null || addresses.size() == 0) {
            mAddStoreView.onLocationFailed();
        } else {
            // Only the first result is used; with MAXRESULTS set to 1 it is also the only one.
            Address address = addresses.get(0);

            ArrayList<String> addressFragments1 = new ArrayList<>();
            // getMaxAddressLineIndex() is the index of the last line, so it is included
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments1.add(address.getAddressLine(i));
            }
            // Lines "A" and "B" become "A", the platform line separator, then "B"; an address with
            // a single line is passed unchanged.
            mAddStoreView.onLocationFetched(TextUtils.join(System.getProperty("line.separator"), addressFragments1));
        }
    }

    /**
     * Verifies all fields and sends onFieldsMissing to client or onFieldsValidated to client
     *
     * @param storeName
     * @param mPhoneNumber
     * @param mAreaSpinner
     * @param mTypSpinner
     * @param sLocation
     */
    public void validateFields(String storeName, String mPhoneNumber, AppCompatSpinner mAreaSpinner, AppCompatSpinner mTypSpinner, String sLocation) {
        // Position 0 of each spinner counts as no selection, so leaving the area or type on its
        // first entry reports the form as missing fields.
        if (TextUtils.isEmpty(storeName) ||
                TextUtils.isEmpty(mPhoneNumber) ||
                (mAreaSpinner.getSelectedItemPosition() == 0) ||
                (mTypSpinner.getSelectedItemPosition() == 0) ||
                TextUtils.isEmpty(sLocation))
            mAddStoreView.onFieldsMissing();
        else
            mAddStoreView.onFieldsValidated();
    }


    /**
     * Fetches workflow for Add Store and builds an request which is forwarded to next method addStore()
     *
     * @param storeName
     * @param mPhoneNumber
     * @param areaId
     * @param sLocation
     * @param outletTypeId
     */
    public void addStoreDetails(String storeName, String mPhoneNumber, long areaId, String sLocation, long outletTypeId, LatLng mLatLng) {
        if (mLatLng == null)
            mLatLng = new LatLng(0.0, 0.0); //putting in (0.0, 0.0) by default

        // Built once here and captured by the observer below, so the values are fixed at call time
        // even though the send waits for the workflow response.
        AddStoreRequest mAddStoreRequest = new AddStoreRequest(storeName, mPhoneNumber, areaId, sLocation, mLatLng.latitude, mLatLng.longitude, outletTypeId);

        mController.getAddStoreWorkflow()
                .subscribe(new SimpleObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        super.onNext(jsonObject);
                        // Only the Data member of the workflow response is passed on; if that
                        // member is absent, getAsJsonObject returns null and buildRequest receives
                        // null.
                        addStore(mAddStoreRequest, jsonObject.getAsJsonObject("Data"));
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        mAddStoreView.onNetworkFailed();
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        mAddStoreView.onNetworkFailed();
                    }
                });
    }


    /**
     * Performs Sending Add Store Request after receiving workflow from addStoreDetails()
     *
     * @param mAddStoreRequest
     * @param data
     */
    private void addStore(AddStoreRequest mAddStoreRequest, JsonObject data) {

        // Sends the request built from the workflow data; runs only from the workflow observer in
        // addStoreDetails, never on its own.
        mController.addStore(mAddStoreRequest.buildRequest(data))
                .subscribe(new SimpleObserver<StoreAddedResponse>() {
                    @Override
                    public void onNext(StoreAddedResponse storeAddedResponse) {
                        super.onNext(storeAddedResponse);
                        // The response content is not inspected; any delivered value is reported
                        // as a successful add.
                        mAddStoreView.onStoreAdded();
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        mAddStoreView.onNetworkFailed();
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        mAddStoreView.onNetworkFailed();
                    }
                });
    }


    /**
     * Fetches areas data from API
     *
     * @param mShoppingAreasRequestContainer
     */
    public void getAllAreas(ShoppingAreasRequestContainer mShoppingAreasRequestContainer) {
        // Areas arrive asynchronously through onAreasFetched; API and network errors both become
        // onNetworkFailed.
        mController.getShoppingAreas(mShoppingAreasRequestContainer)
                .subscribe(new SimpleObserver<List<Areas>>() {
                    @Override
                    public void onNext(List<Areas> areas) {
                        super.onNext(areas);
                        mAddStoreView.onAreasFetched(areas);
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        mAddStoreView.onNetworkFailed();
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        mAddStoreView.onNetworkFailed();
                    }
                });
    }

    /**
     * Sends onOutletTypesFetched(list) if the stored outlet types list is not empty,
     * otherwise onNetworkFailed
     */
    public void getOutletTypes() {
        // Read synchronously from local storage, so the view callback fires before this method
        // returns.
        List<OutletTypes> mOutletTypesList = DBLookUp.getOutletTypeList();

        if (mOutletTypesList == null || mOutletTypesList.isEmpty())
            mAddStoreView.onNetworkFailed();
        else
            mAddStoreView.onOutletTypesFetched(mOutletTypesList);
    }
}
