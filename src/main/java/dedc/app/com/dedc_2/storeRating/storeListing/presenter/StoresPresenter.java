/*
 * Fetches stores from the API and reports them to a StoresView. Each fetch subscribes an observer
 * that sends the result list to onStoreLoaded on success and a localized message to onError
 * otherwise. API errors, network failures and empty or non-zero responses each map to a different
 * string resource. The two fetch methods deliver to the same onStoreLoaded callback, so the view
 * cannot tell which request produced a list.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.BrowseStoresRequest;
import dedc.app.com.dedc_2.api.request.FiltersCriterium;
import dedc.app.com.dedc_2.api.response.BrowseStoresResponse;
import dedc.app.com.dedc_2.api.response.RelatedStoresResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresView;

import java.util.List;

public class StoresPresenter {

    private StoresView storesView;
    private Context context;

    public StoresPresenter(Context context, StoresView storesView) {
        this.context = context;
        this.storesView = storesView;
    }

    /**
     * Converts the filters into request criteria and starts the browse call. Results arrive
     * asynchronously through the observer, not as a return value.
     */
    public void getStores(StoresFilters storesFilters) {

        List<FiltersCriterium> filtersCriteria = StoresFilters.getFiltersCriteria(storesFilters);
        BrowseStoresRequest browseStoresRequest = new BrowseStoresRequest(filtersCriteria);

        ApiServiceFactory.getInstance().getFacade().browseAllStores(browseStoresRequest)
                .subscribe(new SimpleObserver<BrowseStoresResponse>() {
                    @Override
                    public void onNext(BrowseStoresResponse browseStoresResponse) {
                        super.onNext(browseStoresResponse);
                        // A response counts as success only when its code is 0 and data is
                        // present. An empty result list with code 0 still goes to onStoreLoaded.
                        if (browseStoresResponse.getResponse().code == 0
                                && browseStoresResponse.getData() != null) {
                            storesView.onStoreLoaded(browseStoresResponse.getData().getResultList());
                        } else {
                            storesView.onError(context.getString(R.string.noStoresFound));
                        }
                    }

                    // Each override calls super first, so SimpleObserver's own handling runs
                    // before the view is told.
                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        storesView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storesView.onError(context.getString(R.string.network_error));
                    }
                });
    }

    /**
     * Loads the stores related to the given place ids and sends them to the same view callbacks as
     * getStores.
     */
    public void getWhatPeopleAreTalkingAbout(List<String> placeIds){

        ApiServiceFactory.getInstance().getFacade().getRelatedStores(placeIds)
                .subscribe(new SimpleObserver<RelatedStoresResponse>() {
                    @Override
                    public void onNext(RelatedStoresResponse relatedStoresResponse) {
                        super.onNext(relatedStoresResponse);
                        // Unlike the browse call, an empty or null result list is reported as "no
                        // stores found" rather than delivered, so here the view only ever gets a
                        // non-empty list.
                        if (relatedStoresResponse.getResponse().code == 0
                                && relatedStoresResponse.getResultList() != null
                                    && relatedStoresResponse.getResultList().size() > 0) {
                            storesView.onStoreLoaded(relatedStoresResponse.getResultList());
                        } else {
                            storesView.onError(context.getString(R.string.noStoresFound));
                        }
                    }

                    @Override
                    public void onAPIError(APIException error) {
                        super.onAPIError(error);
                        storesView.onError(context.getString(R.string.common_error));
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        storesView.onError(context.getString(R.string.network_error));
                    }
                });

    }
}
