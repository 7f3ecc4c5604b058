/*
 * Callbacks for a budget-entry screen: the currency list, a fetched budget, invalid fields, a
 * budget that is too big, network failure and save results. CalendarViewDialog and
 * CalendarViewFragment implement it and pass themselves to BudgetPresenter.onTakeView.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.generic.BaseView;
import dedc.app.com.dedc_2.db.model.CurrencyCode;

import java.util.List;

public interface BudgetView extends BaseView {

    void onNetworkFailed();
    void onPlaceOrderFailure();
    void onPlaceOrderSuccess(APIResponse orderResponse, String btn);
    void onCurrencyFetched(List<CurrencyCode> values);
    void onFieldsInvalid();
    void onBudgetTooBig();
    void onSuccess(APIResponse orderResponse);
    void onBudgetReceived(BudgetResponse budgetResponses);

}
