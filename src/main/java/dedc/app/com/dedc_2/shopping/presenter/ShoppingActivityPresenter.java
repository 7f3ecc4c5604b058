/*
 * Requests promotions for a ShoppingView given at construction and reports the outcome through
 * that view's callbacks. getPromotions wraps the page number and record count in a ProductRequest
 * and subscribes a SimpleObserver to the service facade's result.
 */
package dedc.app.com.dedc_2.shopping.presenter;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.model.Promotions;
import dedc.app.com.dedc_2.api.request.ProductRequest;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;

import java.util.List;

public class ShoppingActivityPresenter {

    private ShoppingView viewListener;

    private ServiceController serviceController;

    private Promotions promotions;

    public ShoppingActivityPresenter(ShoppingView viewListener) {
        this.viewListener = viewListener;
        serviceController = ApiServiceFactory.getInstance().getFacade();
    }

    /**
     * get all list of promotions from api
     *
     * @param currentPageNumber currentpage
     * @param maxRec            maxrec
     */
    public void getPromotions(int currentPageNumber, int maxRec) {

        // Promotions are requested with the same ProductRequest paging type that ProductsPresenter
        // uses for products.
        ProductRequest request = new ProductRequest(currentPageNumber, maxRec);
        serviceController.getPromotions(request).subscribe(new SimpleObserver<List<PromotionsResponse>>() {
            @Override
            public void onNext(List<PromotionsResponse> promotionsList) {
                super.onNext(promotionsList);
                // A null list counts as a failure and goes to onNetworkFailure, the same call used
                // for transport and API errors. Each response therefore ends in one of the view's
                // two callbacks.
                if (promotionsList != null) {
                    viewListener.onPromotionsResponseReceive(promotionsList);
                } else {
                    viewListener.onNetworkFailure();
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                viewListener.onNetworkFailure();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                viewListener.onNetworkFailure();
            }
        });
    }

    public void getAreas() {
        DBLookUp.getAreas();

    }

    public void saveToCart() {

    }

}
