/*
 * Loads shopping areas and branches for a BranchView, reading one area list from the local
 * database and fetching the others through the shared service facade. Each remote call subscribes
 * a SimpleObserver that runs the superclass hook first and then forwards either the list or a
 * failure to the view. onTakeView must therefore have supplied the view before any response
 * arrives.
 */
package dedc.app.com.dedc_2.shopping.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Area;
import dedc.app.com.dedc_2.shopping.views.BranchView;

import java.util.List;

public class BranchesPresenter implements Presenter<BranchView> {

    BranchView mBranchView;
    ServiceController mServiceController;

    public BranchesPresenter() {
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(BranchView branchView) {
        mBranchView = branchView;
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * Reads synchronously from the local database through DBLookUp, unlike the two network methods
     * below, and returns that list unchanged.
     */
    public List<Area> getAreas() {
        List<Area> areaList = DBLookUp.getAreas();
        return areaList;
    }

    public void getShoppingAreas(ShoppingAreasRequestContainer shoppingAreasRequestContainer) {
        mServiceController.getShoppingAreas(shoppingAreasRequestContainer).subscribe(new SimpleObserver<List<Areas>>() {
            @Override
            public void onNext(List<Areas> areaList) {
                super.onNext(areaList);
                mBranchView.onAreasReceived(areaList);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mBranchView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                // An API error reaches the view exactly like a network failure, so the view cannot
                // tell the two apart.
                super.onAPIError(e);
                mBranchView.onNetworkFailed();
            }
        });
    }

    public void getBranches(String areaId, String searchTerm) {

        // A null term becomes the empty string, so the service always receives a non-null search
        // value.
        if (searchTerm == null) {
            searchTerm = "";
        }

        mServiceController.getAllBranches(areaId, searchTerm).subscribe(new SimpleObserver<List<Branch>>() {
            @Override
            public void onNext(List<Branch> branches) {
                super.onNext(branches);
                mBranchView.onBranchesReceived(branches);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mBranchView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                mBranchView.onNetworkFailed();
            }
        });

    }


}
