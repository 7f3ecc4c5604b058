/*
 * Runs the budget screen by calling BudgetView: it reads currency codes from the local database,
 * checks the budget form, and sends budget, budget-detail and order requests through the
 * ServiceController facade. Each network call subscribes a SimpleObserver that passes the response
 * to the view on success and reports a failure to the view on a network or API error. The view
 * reference is the only field that changes, set by onTakeView and cleared by onViewDestroyed.
 */
package dedc.app.com.dedc_2.smartConsumer.presenter;

import android.text.TextUtils;
import android.widget.Spinner;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.BudgetRequest;
import dedc.app.com.dedc_2.api.request.PlaceOrderRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.smartConsumer.view.BudgetView;

import java.util.Date;
import java.util.List;

/**
 * Presenter for the budget screen. Request methods write to mBudgetView without a null check, so
 * onTakeView must run before any request method; async callbacks skip a destroyed view.
 */
public class BudgetPresenter implements Presenter<BudgetView> {
    /**
     * The observers read this field when they fire, not when they are made, so clearing it in
     * onViewDestroyed stops pending responses from reaching the old view.
     */
    BudgetView mBudgetView;

    /**
     * Taken once from the ApiServiceFactory singleton when the presenter is built.
     */
    ServiceController mServiceController = ApiServiceFactory.getInstance().getFacade();

    @Override
    public void onTakeView(BudgetView v) {

        mBudgetView = v;
    }

    @Override
    public void onViewDestroyed() {

        mBudgetView = null;
    }

    public void getCurrencies() {

        List<CurrencyCode> currencyCodes = DBLookUp.getCurrencyCodeListById("1", "2");

        // A null or empty lookup goes to onNetworkFailed, the same callback the request methods
        // use for failures.
        if (currencyCodes != null && !currencyCodes.isEmpty()) {

            mBudgetView.onCurrencyFetched(currencyCodes);
        } else {

            mBudgetView.onNetworkFailed();
        }

    }

    public void validateFields(String budget, Spinner currencySpinner, List<Date> dates, CurrencyCode currentCurrency) {

        // The form passes only when the budget text is non-empty, the spinner is not at position 0
        // (treated as no selection) and at least one date is given; anything else goes to
        // onFieldsInvalid.
        if (!TextUtils.isEmpty(budget) && currencySpinner.getSelectedItemPosition() != 0 && dates.size() >= 1) {

            // The range runs from the first to the last date in the list, so dates [d1, d2, d3]
            // send d1 to d3, and a single date gives the same start and end.
            String startDate = DEDUtilty.convertToTimeStamp(dates.get(0));
            String endDate = DEDUtilty.convertToTimeStamp(dates.get(dates.size() - 1));

            long budgetLong;

            // Any parse failure, whether the text has non-digits or is beyond the long range such
            // as "99999999999999999999", ends in onBudgetTooBig and no request is sent.
            try {
                budgetLong = Long.valueOf(budget.trim());
            } catch (Exception e) {
                e.printStackTrace();
                mBudgetView.onBudgetTooBig();
                return;
            }

            // The currency id comes from currentCurrency, not from the spinner position.
            BudgetRequest budgetRequest = new BudgetRequest(Long.valueOf(currentCurrency.id).longValue(), budgetLong, Long.valueOf(budget.trim()), startDate, endDate);

            mServiceController.setUserBudget(budgetRequest.buildRequest()).subscribe(new SimpleObserver<APIResponse>() {
                @Override
                public void onNext(APIResponse apiResponse) {

                    super.onNext(apiResponse);

                    if (mBudgetView != null) mBudgetView.onSuccess(apiResponse);
                }

                @Override
                public void onNetworkFailure() {
                    super.onNetworkFailure();
                    if (mBudgetView != null) mBudgetView.onNetworkFailed();
                }

                @Override
                public void onAPIError(APIException ex) {
                    super.onAPIError(ex);

                    // API errors and network failures both end in onNetworkFailed, so the view
                    // cannot tell them apart.
                    if (mBudgetView != null) mBudgetView.onNetworkFailed();
                }
            });

        } else {
            mBudgetView.onFieldsInvalid();
        }

    }

    /**
     * This and getBudgetDetails both deliver to onBudgetReceived, so the view handles either
     * response the same way.
     */
    public void getUserBudget() {
        mServiceController.getUserBudget().subscribe(new SimpleObserver<BudgetResponse>() {
            @Override
            public void onNext(BudgetResponse budgetResponse) {

                super.onNext(budgetResponse);

                if (mBudgetView != null) mBudgetView.onBudgetReceived(budgetResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();

                if (mBudgetView != null) mBudgetView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException ex) {
                super.onAPIError(ex);

                if (mBudgetView != null) mBudgetView.onNetworkFailed();
            }
        });
    }

    public void getBudgetDetails(String budgetId) {
        mServiceController.getBudgetDetails(budgetId).subscribe(new SimpleObserver<BudgetResponse>() {
            @Override
            public void onNext(BudgetResponse budgetResponse) {

                super.onNext(budgetResponse);

                if (mBudgetView != null) mBudgetView.onBudgetReceived(budgetResponse);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();

                if (mBudgetView != null) mBudgetView.onNetworkFailed();
            }

            @Override
            public void onAPIError(APIException ex) {
                super.onAPIError(ex);

                if (mBudgetView != null) mBudgetView.onNetworkFailed();
            }
        });
    }

    /**
     * orderAmount is final so the observer can capture it; it goes back unchanged with the
     * response on success, and both kinds of failure go to onPlaceOrderFailure instead of
     * onNetworkFailed.
     */
    public void placeOrder(PlaceOrderRequest placeOrderRequest, final String orderAmount) {

        mServiceController.placeOrder(placeOrderRequest).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse budgetResponse) {

                super.onNext(budgetResponse);

                if (mBudgetView != null) mBudgetView.onPlaceOrderSuccess(budgetResponse, orderAmount);
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();

                if (mBudgetView != null) mBudgetView.onPlaceOrderFailure();
            }

            @Override
            public void onAPIError(APIException ex) {
                super.onAPIError(ex);

                if (mBudgetView != null) mBudgetView.onPlaceOrderFailure();
            }
        });
    }
}
