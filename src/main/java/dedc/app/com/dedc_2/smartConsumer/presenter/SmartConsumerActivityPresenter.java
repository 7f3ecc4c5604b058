/*
 * Loads the user's budget and orders for the smart consumer screen, cancels and reschedules
 * orders, and builds a grouped view of one order's items. getOrderDetails is the main path: it
 * appends promotions to the product list, fills each item's subcategory and parent category names
 * from the stored categories, groups products by subcategory name, then nests those groups under
 * parent category names and hands the result to the view. The two grouping maps are fields reused
 * across calls, cleared at the start of each order-detail response, and the two grouping steps
 * must run in that order. Errors become localized messages, descriptions or null before reaching
 * SmartConsumerView.
 */
package dedc.app.com.dedc_2.smartConsumer.presenter;

import android.content.Context;
import android.text.TextUtils;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.CancelOrderRequest;
import dedc.app.com.dedc_2.api.request.RescheduleOrderRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Category;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderProduct;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.smartConsumer.view.SmartConsumerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartConsumerActivityPresenter {

    private ServiceController serviceController;

    private SmartConsumerView smartConsumerView;
    private Context context;
    /**
     * Maps a localized subcategory name to the products in it; getOrderProducts fills it and
     * getSortedOrderWithSubCategory reads it.
     */
    HashMap<String, ArrayList<OrderProduct>> productParentCategorySorted = new HashMap<>();

    /**
     * Maps a localized parent category name to a map of subcategory name to products; the same
     * instance is passed to the view each time and each order-detail response clears and refills
     * it.
     */
    HashMap<String, HashMap<String, ArrayList<OrderProduct>>> productSubcategorySorted = new HashMap<String, HashMap<String, ArrayList<OrderProduct>>>();

    /**
     * The context is kept for the string resources used in getUserBudget and in the order
     * grouping.
     */
    public SmartConsumerActivityPresenter(SmartConsumerView smartConsumerView, Context context) {
        this.smartConsumerView = smartConsumerView;
        this.serviceController = ApiServiceFactory.getInstance().getFacade();
        this.context = context;
    }


    public void getUserBudget() {
        serviceController.getUserBudget().subscribe(new SimpleObserver<BudgetResponse>() {
            @Override
            public void onNext(BudgetResponse budgetResponse) {
                super.onNext(budgetResponse);
                if (smartConsumerView != null) {
                    smartConsumerView.onUserBudgetSuccess(budgetResponse);
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                if (smartConsumerView != null) {
                    smartConsumerView.onUserBudgetError(null);
                }
            }

            @Override
            public void onAPIError(APIException ex) {

                super.onAPIError(ex);

                if (smartConsumerView != null) {

                    // API error code 101 becomes the noBudgetFound message and any other code
                    // becomes common_error, while a network failure passes null.
                    if (ex != null && ex.code == 101) {
                        smartConsumerView.onUserBudgetError(context.getString(R.string.noBudgetFound));
                    } else {
                        smartConsumerView.onUserBudgetError(context.getString(R.string.common_error));
                    }

                }


            }
        });
    }


    /**
     * The API error's own description goes to onOrdersError, and a network failure passes null.
     */
    public void getOrders() {
        serviceController.getOrders().subscribe(new SimpleObserver<List<Orders>>() {
            @Override
            public void onNext(List<Orders> orders) {
                super.onNext(orders);

                smartConsumerView.onOrdersSuccess(orders);
            }

            @Override
            public void onAPIError(APIException ex) {

                super.onAPIError(ex);

                smartConsumerView.onOrdersError(ex.getDescription());
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                smartConsumerView.onOrdersError(null);
            }
        });
    }

    public void getOrderDetails(String orderId) {
        serviceController.getOrderDetails(orderId).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse orders) {
                super.onNext(orders);

                // Both maps are cleared first because the grouping methods add to them instead of
                // replacing them; without this, items from an earlier order would stay in the
                // groups.
                productParentCategorySorted.clear();
                productSubcategorySorted.clear();

                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) orders.data;

                // Promotions are added to the product list as products
                if (orderDetailResponse != null) {

                    // Each promotion is wrapped as an OrderProduct and appended, with a new list
                    // made when the order has promotions but no product list, so promotions are
                    // grouped together with products.
                    if (orderDetailResponse.orderPromotions != null) {
                        if (orderDetailResponse.orderProducts == null) {
                            orderDetailResponse.orderProducts = new ArrayList<OrderProduct>();
                        }
                        for (int i = 0; i < orderDetailResponse.orderPromotions.size(); i++) {
                            orderDetailResponse.orderProducts.add(new OrderProduct(orderDetailResponse.orderPromotions.get(i)));
                        }
                    }
                }

                // The grouping runs only when there is at least one item, but the view is still
                // called for an order with none, with the possibly null response and an empty map.
                OrderDetailResponse orderDetailResponse1 = getOrderResponseWithSubCategories(orderDetailResponse);
                if (orderDetailResponse1 != null && orderDetailResponse1.orderProducts != null && orderDetailResponse1.orderProducts.size() > 0) {
                    getOrderProducts(orderDetailResponse1.orderProducts);
                    getSortedOrderWithSubCategory(orderDetailResponse1.orderProducts);
                }

                smartConsumerView.onOrderDetailResponseSuccess(orderDetailResponse1, productSubcategorySorted);
            }

            @Override
            public void onAPIError(APIException ex) {

                super.onAPIError(ex);

                // Order-detail failures share onOrdersError with getOrders.
                smartConsumerView.onOrdersError(ex.getDescription());
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                smartConsumerView.onOrdersError(null);
            }
        });
    }

    /**
     * Fills in the subcategory and parent category names of the order products and promotions
     * from the locally stored product categories, matched by category id.
     */
    private OrderDetailResponse getOrderResponseWithSubCategories(OrderDetailResponse orderDetailResponse) {
        // Each product is compared with every category id, ignoring case; because getOrderDetails
        // has already appended promotions to orderProducts, the size check below passes whenever
        // the order has promotions.
        List<Category> productCategories = DBLookUp.getProductCategory();

        if (orderDetailResponse != null && orderDetailResponse.orderProducts != null && orderDetailResponse.orderProducts.size() > 0) {
            for (int i = 0; i < productCategories.size(); i++) {
                for (int j = 0; j < orderDetailResponse.orderProducts.size(); j++) {
                    // A null or empty category id is replaced with the categoryName string, which
                    // also keeps the equalsIgnoreCase call below from running on null.
                    if (TextUtils.isEmpty(orderDetailResponse.orderProducts.get(j).categoryId)) {
                        orderDetailResponse.orderProducts.get(j).categoryId = context.getString(R.string.categoryName);
                    }
                    if (orderDetailResponse.orderProducts.get(j).categoryId.equalsIgnoreCase(productCategories.get(i).iD)) {
                        orderDetailResponse.orderProducts.get(j).orderSubCategoryEn = productCategories.get(i).nameEn;
                        orderDetailResponse.orderProducts.get(j).orderSubCategoryAr = productCategories.get(i).nameAr;
                        // The parent is found by a second scan for the category whose id equals
                        // parentID; the first match wins and a null parentID leaves the parent
                        // names unset. Example: categories {id "10", nameEn "Dairy", parentID "1"}
                        // and {id "1", nameEn "Food"} give a product with categoryId "10" the
                        // subcategory "Dairy" and the parent "Food".
                        String parentCategoryID = productCategories.get(i).parentID;
                        for (int k = 0; k < productCategories.size(); k++) {
                            if (productCategories.get(k).iD != null) {
                                if (parentCategoryID != null) {
                                    if (parentCategoryID.equalsIgnoreCase(productCategories.get(k).iD)) {
                                        orderDetailResponse.orderProducts.get(j).orderParentCategoryEn = productCategories.get(k).nameEn;
                                        orderDetailResponse.orderProducts.get(j).orderParentCategoryAr = productCategories.get(k).nameAr;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Set subcategory names and parent category names in promotions also
                for (int j = 0; orderDetailResponse.orderPromotions != null && j < orderDetailResponse.orderPromotions.size(); j++) {
                    // Promotions with a null category id are skipped rather than given a default,
                    // and this loop sits inside the category loop, so it runs once per category.
                    if (orderDetailResponse.orderPromotions.get(j).categoryId != null && orderDetailResponse.orderPromotions.get(j).categoryId.equalsIgnoreCase(productCategories.get(i).iD)) {
                        orderDetailResponse.orderPromotions.get(j).orderSubCategoryEn = productCategories.get(i).nameEn;
                        orderDetailResponse.orderPromotions.get(j).orderSubCategoryAr = productCategories.get(i).nameAr;
                        String parentCategoryID = productCategories.get(i).parentID;
                        for (int k = 0; k < productCategories.size(); k++) {
                            if (productCategories.get(k).iD != null) {
                                if (parentCategoryID != null) {
                                    if (parentCategoryID.equalsIgnoreCase(productCategories.get(k).iD)) {
                                        orderDetailResponse.orderPromotions.get(j).orderParentCategoryEn = productCategories.get(k).nameEn;
                                        orderDetailResponse.orderPromotions.get(j).orderParentCategoryAr = productCategories.get(k).nameAr;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return orderDetailResponse;
    }

    /**
     * Groups the order products by their localized subcategory name.
     */
    private HashMap<String, ArrayList<OrderProduct>> getOrderProducts(List<OrderProduct> orderDetailResponse) {
        // Each product goes into the list for its subcategory name in the current language, and a
        // missing name falls back to the subCategoryName string. Example: A and B in "Milk" and C
        // with no name give {"Milk": [A, B], subCategoryName: [C]}. The groups build up in the
        // field, and getOrderDetails ignores the returned value.
        for (int i = 0; i < orderDetailResponse.size(); i++) {
            String key = "";
            if (DEDLocaleUtility.getInstance().isArabic()) {
                key = orderDetailResponse.get(i).orderSubCategoryAr;
            } else {
                key = orderDetailResponse.get(i).orderSubCategoryEn;
            }

            if (TextUtils.isEmpty(key)) {
                key = context.getString(R.string.subCategoryName);
            }

            // Products with the same key share one list; the put is needed only when a new list
            // has just been made.
            ArrayList<OrderProduct> productLinkedList = productParentCategorySorted.get(key);
            if (productLinkedList == null)
                productLinkedList = new ArrayList<OrderProduct>();
            productLinkedList.add(orderDetailResponse.get(i));
            productParentCategorySorted.put(key, productLinkedList);
        }


        return productParentCategorySorted;
    }

    /**
     * The first pass gathers distinct localized parent names in first-seen order, and empty ones
     * become the categoryName string. The second pass files each subcategory group under the
     * parent name of its first product, so a group whose products have different parents lands
     * under one parent only.
     */
    private HashMap<String, ArrayList<OrderProduct>> getSortedOrderWithSubCategory(List<OrderProduct> orderDetailResponse) {
        List<String> parentCategoryNames = new ArrayList<>();

        for (OrderProduct orderProduct : orderDetailResponse) {
            String key = "";
            if (DEDLocaleUtility.getInstance().isArabic()) {
                key = orderProduct.orderParentCategoryAr;
            } else {
                key = orderProduct.orderParentCategoryEn;
            }
            if (TextUtils.isEmpty(key)) {
                key = context.getString(R.string.categoryName);
            }
            if (!parentCategoryNames.contains(key)) {
                parentCategoryNames.add(key);
            }
        }

        // key is declared outside the loops, but every group built by getOrderProducts holds at
        // least one product, so it is set from the current group on each pass.
        String key = "";
        for (String parentCategoryName : parentCategoryNames) {
            for (Map.Entry<String, ArrayList<OrderProduct>> entry : productParentCategorySorted.entrySet()) {
                List<OrderProduct> orderProductList = entry.getValue();
                if (orderProductList != null && orderProductList.size() > 0) {
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        key = orderProductList.get(0).orderParentCategoryAr;
                    } else {
                        key = orderProductList.get(0).orderParentCategoryEn;
                    }
                }

                if (TextUtils.isEmpty(key)) {
                    key = context.getString(R.string.categoryName);
                }
                // Matching ignores case. Example: groups {"Milk": [A with parent "Food"], "Soap":
                // [C with parent "Home"]} give {"Food": {"Milk": [A]}, "Home": {"Soap": [C]}}, and
                // a second subcategory under "Food" is added to the existing inner map.
                if (key.equalsIgnoreCase(parentCategoryName)) {
                    HashMap<String, ArrayList<OrderProduct>> productSortedList = productSubcategorySorted.get(parentCategoryName);
                    HashMap<String, ArrayList<OrderProduct>> populateList = new HashMap<>();
                    populateList.put(entry.getKey(), entry.getValue());

                    if (productSortedList == null) {
                        productSubcategorySorted.put(parentCategoryName, populateList);
                    } else {
                        productSortedList.putAll(populateList);
                        productSubcategorySorted.put(parentCategoryName, productSortedList);
                    }
                }
            }
        }

        // Returns the subcategory map, not the nested one, and getOrderDetails ignores it.
        return productParentCategorySorted;
    }

    public void cancelOrder(CancelOrderRequest request) {

        serviceController.cancelOrder(request).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse apiResponse) {
                super.onNext(apiResponse);

                // A response counts as cancelled unless its description is exactly "Invalid
                // Branch_ID!"; that case and a null response or response body both give the
                // common_error message. These strings come from the application context, not the
                // constructor's context.
                if (apiResponse != null && apiResponse.response != null && !apiResponse.response.description.equals("Invalid Branch_ID!")) {
                    smartConsumerView.onCancelOrderSuccess();
                } else {
                    smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

            @Override
            public void onAPIError(APIException ex) {

                super.onAPIError(ex);

                smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.network_error));
            }
        });
    }

    public void rescheduleOrder(RescheduleOrderRequest request) {

        serviceController.rescheduleOrder(request).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse apiResponse) {
                super.onNext(apiResponse);

                // Result code 0 means rescheduled and code 19 gets the orderCannotReschedule
                // message; every failure, including network and API errors, goes through
                // onCancelOrderFailed, the same callback cancelOrder uses.
                if (apiResponse != null && apiResponse.response != null && apiResponse.response.code == 0) {
                    smartConsumerView.onRescheduleOrderSuccess();
                } else if (apiResponse != null && apiResponse.response != null && apiResponse.response.code == 19) {
                    smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.orderCannotReschedule));
                } else {
                    smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.common_error));
                }

            }

            @Override
            public void onAPIError(APIException ex) {

                super.onAPIError(ex);

                smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                smartConsumerView.onCancelOrderFailed(DEDApplicationContext.getContext().getString(R.string.network_error));
            }
        });
    }
}
