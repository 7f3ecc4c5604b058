/*
 * Callbacks through which the results of budget, order list, order detail, cancel and reschedule
 * requests reach a screen; each error variant carries a message string, and SmartConsumerFragment
 * implements it.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderProduct;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface SmartConsumerView {

    void onUserBudgetSuccess(BudgetResponse budgetResponse);
    void onUserBudgetError(String errorMessage);
    void onOrdersSuccess(List<Orders> ordersList);
    void onOrdersError(String errorMessage);

    /**
     * Detail results come with the products in maps nested under two levels of string keys.
     */
    void onOrderDetailResponseSuccess(OrderDetailResponse orderDetailResponse, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> mRetailersCategoryProductMap);
    void onOrderDetailError(String errorMessage);

    void onCancelOrderSuccess();
    void onCancelOrderFailed(String errorMessage);

    void onRescheduleOrderSuccess();
}
