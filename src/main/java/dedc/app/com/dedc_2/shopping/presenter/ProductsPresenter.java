/*
 * Fetches categories and paged product lists for a ProductsView through the shared service facade
 * and hands the results to the view. Both category methods send the same request;
 * getMainCategories also splits out the top-level entries. getProducts builds a list of string
 * filter criteria from its arguments and from the current Basket's shopping type before sending
 * the request. In every callback, a network failure and an API error both end in the view's single
 * onAPIError call. The view set by onTakeView must be present when results arrive.
 */
package dedc.app.com.dedc_2.shopping.presenter;

import android.text.TextUtils;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.FiltersCriterium;
import dedc.app.com.dedc_2.api.request.ProductRequest;
import dedc.app.com.dedc_2.api.request.StringCriterium;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.GetProductsResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.views.ProductsView;

import java.util.ArrayList;
import java.util.List;

public class ProductsPresenter implements Presenter<ProductsView> {

    ProductsView mProductsView;
    ServiceController mServiceController;

    public ProductsPresenter() {
        mServiceController = ApiServiceFactory.getInstance().getFacade();
    }

    @Override
    public void onTakeView(ProductsView productsView) {
        mProductsView = productsView;
    }

    @Override
    public void onViewDestroyed() {

    }

    public void getMainCategories() {

        mServiceController.getCategories().subscribe(new SimpleObserver<List<Category>>() {
            @Override
            public void onNext(List<Category> categoryList) {
                super.onNext(categoryList);
                List<Category> mainCategories = new ArrayList<>();
                // A category counts as top-level when its parent ID is null or empty. For example,
                // from A (no parent) and B (parent A) only A is kept, while the view still
                // receives the full list as the second argument.
                for (Category category : categoryList) {
                    if (TextUtils.isEmpty(category.getParentID())) {
                        mainCategories.add(category);
                    }
                }
                mProductsView.onMainCategoryRecieved(mainCategories, categoryList);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mProductsView.onAPIError();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                mProductsView.onAPIError();
            }
        });
    }

    public void getCategories() {

        // This is the same request getMainCategories sends, but the full list goes to the view
        // unfiltered.
        mServiceController.getCategories().subscribe(new SimpleObserver<List<Category>>() {
            @Override
            public void onNext(List<Category> categories) {
                super.onNext(categories);
                mProductsView.onCategoryRecieved(categories);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mProductsView.onAPIError();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                mProductsView.onAPIError();
            }
        });


    }


    public void getProducts(String branchId, String categoryId, int pageNo, int pageSize) {

        // The page number and page size travel in the request itself; the filters are attached to
        // it below.
        ProductRequest productRequest = new ProductRequest(pageNo, pageSize);

        List<FiltersCriterium> filtersCriterium = new ArrayList<>();
        filtersCriterium.add(new StringCriterium("branchId", 5, branchId));

        // Only null omits the category filter; an empty categoryId is still sent as a criterion.
        if (categoryId != null) {
            filtersCriterium.add(new StringCriterium("categoryId", 5, categoryId));
        }


        // The shopping type comes from the Basket singleton, so the basket state set up earlier
        // decides which products come back. It is skipped when null or empty and otherwise
        // upper-cased, so "delivery" is sent as "DELIVERY".
        if (!TextUtils.isEmpty(Basket.getInstance().getShoppingType())) {
            filtersCriterium.add(new StringCriterium("ShoppingType", 5, Basket.getInstance().getShoppingType().toUpperCase()));
        }

        productRequest.setFiltersCriteria(filtersCriterium);
        mServiceController.getProducts(productRequest).subscribe(new SimpleObserver<GetProductsResponse>() {
            @Override
            public void onNext(GetProductsResponse productsResponse) {
                super.onNext(productsResponse);
                // Only the response's data payload reaches the view.
                mProductsView.onProductsReceived(productsResponse.getData());
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                mProductsView.onAPIError();
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                mProductsView.onAPIError();
            }
        });

    }

}
