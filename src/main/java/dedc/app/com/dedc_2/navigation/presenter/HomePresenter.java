/*
 * Loads two things for a home screen through the shared service facade. The nationality lookup is
 * requested at construction and stored in the local lookup database, but only when that lookup is
 * empty. Cart responses run through three steps: getSortedCategory stamps each product with
 * subcategory and parent category names, getOrderProducts groups products by subcategory name, and
 * getSortedOrderWithSubCategory nests those groups under parent names. The two map fields are
 * shared state for those steps, and only the nested map reaches the view. Every callback checks
 * that the view is non-null before reporting.
 */
package dedc.app.com.dedc_2.navigation.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.cart.model.CartProducts;
import dedc.app.com.dedc_2.cart.model.CartResponse;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.DBLookUpHelper;
import dedc.app.com.dedc_2.db.model.Category;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.navigation.views.HomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HomePresenter {

    private HomeView homeView;
    private Context context;

    private List<CartResponse> cartResponseList;

    /**
     * These maps are fields and are replaced with new maps each time a getCart response arrives.
     */
    HashMap<String, ArrayList<CartProducts>> productParentCategorySorted = new HashMap<>();
    /**
     * The outer key is a parent category's English name and the inner key a subcategory's English
     * name; productParentCategorySorted above is keyed by subcategory English name alone.
     */
    HashMap<String, HashMap<String, ArrayList<CartProducts>>> productSubcategorySorted = new HashMap<>();

    /**
     * Only the nationality request is kept here; cart requests are not stored.
     */
    private Subscription subscription;

    private ServiceController serviceController;


    public HomePresenter(HomeView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        serviceController = ApiServiceFactory.getInstance().getFacade();
        // The fetch starts inside the constructor, so the view can get onNationalitiesLoaded or
        // onNationalitiesFailed from this point on.
        getNationalities();
    }


    public void getNationalities() {
        // When the lookup already holds nationalities, no request is made, so calls after a
        // successful load do nothing.
        if (DBLookUp.getNationalityList().size() == 0) {
            // Any request still in flight is cancelled first, so only the latest response writes
            // to the database and reaches the view.
            if (subscription != null && !subscription.isUnsubscribed())
                subscription.unsubscribe();

            subscription = serviceController.getNationalitiesByLanguage(DEDLocaleUtility.getInstance().getCurrentLocale())
                    .subscribe(new SimpleObserver<APIResponse<List<Nationality>>>() {
                        @Override
                        public void onNext(APIResponse<List<Nationality>> response) {
                            super.onNext(response);
                            DBLookUpHelper.getInstance().addDB(response.data);
                            if (homeView != null)
                                homeView.onNationalitiesLoaded();
                        }

                        @Override
                        public void onNetworkFailure() {
                            super.onNetworkFailure();
                            if (homeView != null)
                                homeView.onNationalitiesFailed(context.getString(R.string.network_error));
                        }

                        @Override
                        public void onAPIError(APIException e) {
                            super.onAPIError(e);
                            if (homeView != null)
                                homeView.onNationalitiesFailed(context.getString(R.string.common_error));
                        }
                    });
        }
    }

    public void getCart() {
        // Because the subscription is not held, a second call runs alongside the first, and both
        // reset and refill the same two map fields.
        serviceController.getUserCart()
                .subscribe(new SimpleObserver<List<CartResponse>>() {
                    @Override
                    public void onNext(List<CartResponse> cartResponseList) {
                        super.onNext(cartResponseList);
                        // Fresh maps keep products from an earlier response out of this one.
                        productParentCategorySorted = new HashMap<>();
                        productSubcategorySorted = new HashMap<>();
                        List<CartResponse> modifiedCategories = getSortedCategory(cartResponseList);

                        // Carts with no products are skipped. Grouping accumulates across all
                        // carts in the response.
                        for (int i = 0; i < modifiedCategories.size(); i++) {
                            if (modifiedCategories.get(i).cartProducts.size() > 0) {
                                getOrderProducts(modifiedCategories.get(i).cartProducts);
                                // This walks the whole accumulated productParentCategorySorted, so
                                // later passes re-put earlier groups under the same keys. The
                                // final nested map matches a single pass after the loop.
                                getSortedOrderWithSubCategory(modifiedCategories.get(i).cartProducts);
                            }
                        }
                        if (homeView != null)
                            homeView.onCartResponseSuccess(productSubcategorySorted);
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();
                        if (homeView != null)
                            homeView.onCartRequestFails();
                    }

                    @Override
                    public void onAPIError(APIException e) {
                        super.onAPIError(e);
                        if (homeView != null)
                            homeView.onCartRequestFails();
                    }
                });
    }

    /**
     * Mutates the products in place and returns the same list. Example: a product with categoryId
     * "c7", where category c7 has parentID "p2", gets c7's names as its subcategory and p2's names
     * as its parent. If several categories match one product, the last match wins. If no parent
     * matches, the parent names keep their earlier values.
     */
    private List<CartResponse> getSortedCategory(List<CartResponse> list) {
        // A product whose category is not in the lookup keeps whatever category names it already
        // had.
        List<Category> arrayList = DBLookUp.getProductCategory();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).cartProducts.size() > 0) {
                for (int j = 0; j < list.get(i).cartProducts.size(); j++) {
                    for (Category category : arrayList) {
                        // Ids are compared ignoring case, and categories with a null id never
                        // match.
                        if (category.iD == null || !category.iD.equalsIgnoreCase(list.get(i).cartProducts.get(j).categoryId))
                            continue;
                        list.get(i).cartProducts.get(j).orderSubCategoryEn = category.nameEn;
                        list.get(i).cartProducts.get(j).orderSubCategoryAr = category.nameAr;

                        String parentID = category.parentID;

                        // Stops at the first category whose id equals the parentID.
                        for (int k = 0; k < arrayList.size(); k++) {
                            if (arrayList.get(k).iD != null && parentID != null && parentID.equalsIgnoreCase(arrayList.get(k).iD)) {
                                list.get(i).cartProducts.get(j).orderParentCategoryEn = arrayList.get(k).nameEn;
                                list.get(i).cartProducts.get(j).orderParentCategoryAr = arrayList.get(k).nameAr;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Groups products by orderSubCategoryEn. Example: A and B named "Dairy" and C named "Bread"
     * give {Dairy:[A,B], Bread:[C]}. A product with a null name goes under the null key, which
     * HashMap allows. The caller ignores the returned map.
     */
    private HashMap<String, ArrayList<CartProducts>> getOrderProducts(List<CartProducts> list) {
        for (int i = 0; i < list.size(); i++) {
            ArrayList<CartProducts> orderLists = productParentCategorySorted.get(list.get(i).orderSubCategoryEn);
            if (orderLists == null) {
                orderLists = new ArrayList<>();
            }
            orderLists.add(list.get(i));
            productParentCategorySorted.put(list.get(i).orderSubCategoryEn, orderLists);
        }

        return productParentCategorySorted;
    }

    /**
     * For each product in a subcategory group, the whole group is filed under that product's
     * parent name. Example: if a "Dairy" group holds one product with parent "Food" and another
     * with parent "Fresh", the same list appears under both parents.
     */
    private HashMap<String, ArrayList<CartProducts>> getSortedOrderWithSubCategory(List<CartProducts> list) {
        for (Map.Entry<String, ArrayList<CartProducts>> listEntry : productParentCategorySorted.entrySet()) {
            ArrayList<CartProducts> orderCart = listEntry.getValue();
            for (int i = 0; i < orderCart.size(); i++) {
                HashMap<String, ArrayList<CartProducts>> mOderList = productSubcategorySorted.get(orderCart.get(i).orderParentCategoryEn);

                if (mOderList == null)
                    mOderList = new HashMap<>();

                // The group list object itself is stored, so later additions to it in
                // getOrderProducts also show up here.
                mOderList.put(listEntry.getKey(), orderCart);
                productSubcategorySorted.put(orderCart.get(i).orderParentCategoryEn, mOderList);

            }
            System.out.println("Key : " + listEntry.getKey() + " Value : " + listEntry.getValue());
        }

        return productParentCategorySorted;
    }


}
