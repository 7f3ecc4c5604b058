/*
 * Order screen that shows a pick-up form next to the user's budget and sends the order. onCreate
 * reads the availability object from the intent and the chosen branch from Basket, hands them and
 * the total to OrderPickUpFragment, and asks BudgetPresenter for the budget, which returns in
 * onBudgetReceived to fill the expense text, budget text and progress bar. When the fragment calls
 * onPlaceOrder, a progress dialog is shown and the request goes to the presenter, whose success or
 * failure callback dismisses the dialog and shows a message. The presenter is attached in onCreate
 * and detached in onDestroy.
 */
package dedc.app.com.dedc_2.order.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.PlaceOrderRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.order.OrderDeliveryFragment;
import dedc.app.com.dedc_2.order.OrderPickUpFragment;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.smartConsumer.presenter.BudgetPresenter;
import dedc.app.com.dedc_2.smartConsumer.view.BudgetView;

import java.util.List;

/**
 * Shows the order pick-up screen together with the user's budget and places the order.
 */
public class OrderActivity extends AbstractBaseAppCompatActivity implements BudgetView, OrderPickUpFragment.PlaceOrderListener, OnDailogListener {

    @BindView(R.id.ded_tool_bar)
    Toolbar toolbar;
    BudgetPresenter mBudgetPresenter;

    @BindView(R.id.ded_expense_txt)
    DedTextView expenseTxt;

    @BindView(R.id.ded_budget_txt)
    DedTextView budgetTxt;

    @BindView(R.id.budgetProgress)
    ProgressBar budgetProgress;
    /**
     * Set only from the intent's availability object; bindOrderPickUpFragment unboxes it, so
     * startActivity must be given a non-null object.
     */
    private Double totalAmount;
    private Branch selectedBrach;
    public static final String KEY_CHECK_AVAILABILITY = "key_check_availability";

    private CheckAvailabilityObject checkAvailabilityObject;


    /**
     * Handed to the success dialog so its buttons do nothing more, unlike this activity's own
     * onCancel, which opens the home screen.
     */
    OnDailogListener dialogEmptyListener = new OnDailogListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onOK() {

        }
    };



    /**
     * A simple Intent Builder for {@link OrderActivity}
     *
     * @param context
     */
    public static void startActivity(Context context, CheckAvailabilityObject availabilityObject) {
        // The object travels as a Parcelable extra under KEY_CHECK_AVAILABILITY and is read back
        // with getParcelableExtra in onCreate.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(KEY_CHECK_AVAILABILITY, availabilityObject);
        context.startActivity(intent);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ded_order_now_view);
        ButterKnife.bind(this);
        // Must come before getSupportActionBar, which returns null until a toolbar is installed.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_yourorder);
        checkAvailabilityObject = getIntent().getParcelableExtra(KEY_CHECK_AVAILABILITY);
        selectedBrach = Basket.getInstance().getSelectedBranch();
        if (checkAvailabilityObject != null) {
            totalAmount = checkAvailabilityObject.getTotalAmount();
        }
        // Runs after the branch, total and availability object are read, since the fragment's
        // arguments are built from these fields.
        bindOrderPickUpFragment();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The view is attached before getUserBudget so the presenter can deliver the result to
        // onBudgetReceived.
        mBudgetPresenter = new BudgetPresenter();
        mBudgetPresenter.onTakeView(this);
        mBudgetPresenter.getUserBudget();
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity and its views are torn down.
        mBudgetPresenter.onViewDestroyed();
        super.onDestroy();
    }

    /**
     * This method bind the Order Pick Up view.
     */
    private void bindOrderPickUpFragment() {
        Bundle bundle = new Bundle();
        // The fragment receives these values in its arguments bundle under exactly these keys.
        bundle.putSerializable("Selected_branch", selectedBrach);
        bundle.putDouble("totalAmount", totalAmount);
        bundle.putParcelable(KEY_CHECK_AVAILABILITY, checkAvailabilityObject);
        OrderPickUpFragment orderPickUpFragment = new OrderPickUpFragment();
        orderPickUpFragment.setArguments(bundle);
        // replace removes whatever fragment is in the frame, so only one order form is shown at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.ded_order_frame, orderPickUpFragment).commit();
    }

    /**
     * This method bind the Order Delivery view.
     */
    private void bindOrderDeliveryFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Selected_branch", selectedBrach);
        bundle.putDouble("totalAmount", totalAmount);
        OrderDeliveryFragment orderDeliveryFragment = new OrderDeliveryFragment();
        orderDeliveryFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ded_order_frame, orderDeliveryFragment).commit();
    }

    /**
     * inherited from {@link BudgetView}
     *
     * @param apiResponse The checked response
     */
    @Override
    public void onSuccess(APIResponse apiResponse) {

    }

    /**
     * inherited from {@link BudgetView}
     *
     */
    @Override
    public void onNetworkFailed() {
        Toast.makeText(this, getString(R.string.ded_error_failed_budget), Toast.LENGTH_SHORT).show();
    }

    /**
     * inherited from {@link BudgetView}
     *
     * @param budgetResponse The budget response, which currency type could be selected
     */
    @Override
    public void onBudgetReceived(BudgetResponse budgetResponse) {
        if (budgetResponse != null) {
            // Expense is opening minus remaining balance, e.g. 500 - 320 shows 180.0.
            this.expenseTxt.setText(getString(R.string.ded_str_expense) + " " + (budgetResponse.getOpenningBalance() - budgetResponse.getRemainningBalance()));
            setBudgetProgress(budgetResponse);
            List<CurrencyCode> allCurrencyCode = DBLookUp.getCurrencyCodeList();
            String currencyName = "";
            // Each currency id is trimmed and parsed, so an id that is not a number throws
            // NumberFormatException; if several ids match, the last one's name is used.
            for (CurrencyCode itemCurrency : allCurrencyCode) {
                if (Long.valueOf(itemCurrency.id.trim()) == budgetResponse.getCurrencyCode()) {
                    String locale = DEDLocaleUtility.getInstance().getCurrentLocale();
                    // The English locale takes nameEn; every other locale takes nameAr.
                    if (locale.equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                        currencyName = itemCurrency.nameEn;
                    } else {
                        currencyName = itemCurrency.nameAr;
                    }
                }
            }
            // A matching record may have a null name; this keeps the word "null" out of the budget
            // text.
            if (currencyName == null) {
                currencyName = "";
            }
            // Opening balance shown with one decimal in the numbers locale, e.g. 499.96 becomes
            // 500.0, followed by the currency name or nothing if no id matched.
            this.budgetTxt.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%s %.1f %s", getString(R.string.ded_str_budget), budgetResponse.getOpenningBalance(), currencyName));

        }

    }

    /**
     * inherited from {@link BudgetView}
     *
     * @param currencyCodes
     */
    @Override
    public void onCurrencyFetched(List<CurrencyCode> currencyCodes) {

    }

    /**
     * inherited from {@link BudgetView}
     *
     */
    @Override
    public void onFieldsInvalid() {
    }

    /**
     * inherited from {@link BudgetView}
     *
     */
    @Override
    public void onBudgetTooBig() {

    }

    /**
     * inherited from {@link BudgetView}
     *
     * @param response
     */
    @Override
    public void onPlaceOrderSuccess(APIResponse response, String orderNumber) {

        // Closes the progress dialog opened in onPlaceOrder before any message is shown.
        destroyDialog();

        if (response != null && response.response != null) {
            // Code 0 shows the order number in a dialog, 100 shows the invalid time slot message,
            // and any other code shows the server's description; with no response body nothing is
            // shown.
            if (response.response.code == 0) {
                CustomDialog customDialog = new CustomDialog(OrderActivity.this, getString(R.string.ded_str_yourorder) + ' ' + orderNumber + ' ' + getString(R.string.ded_str_submitted_successfully), getString(R.string.ded_str_ok), dialogEmptyListener);
                customDialog.show();
            } else if (response.response.code == 100) {

                UIUtilities.showToast(OrderActivity.this, getString(R.string.invalidTimeSlot));
            } else {

                UIUtilities.showToast(OrderActivity.this, response.response.description);
            }
        }
    }

    /**
     * inherited from {@link BudgetView}
     *
     */
    @Override
    public void onPlaceOrderFailure() {

        destroyDialog();

        // Failure also closes the progress dialog first, so the screen is never left blocked.
        UIUtilities.showToast(OrderActivity.this, getString(R.string.common_error));
    }

    /**
     * inherited from {@link OnDailogListener}
     *
     */
    @Override
    public void onCancel() {

        // Opens the home screen without finishing this activity.
        HomeActivity.startActivity(OrderActivity.this);
    }

    /** inherited from {@link OnDailogListener}
     * this method is called on dialog OK
     */
    @Override
    public void onOK() {
    }

    /**
     * This method map the budget progress from backend to the progress on the progress bar.
     *
     * @param budgetResponse
     */
    private void setBudgetProgress(BudgetResponse budgetResponse) {
        // ProgressBar takes ints, so both values are rounded to whole units, e.g. opening 500.4
        // and remaining 320.7 give max 500 and progress 180; a rounded value outside the int range
        // makes parseInt throw.
        double totalBudget = (budgetResponse.getOpenningBalance());
        double spentBudget = budgetResponse.getOpenningBalance() - budgetResponse.getRemainningBalance();
        budgetProgress.setMax(Integer.parseInt("" + Math.round(totalBudget)));
        budgetProgress.setProgress(Integer.parseInt("" + Math.round(spentBudget)));
    }

    /**
     * inherited from {@link OrderPickUpFragment.PlaceOrderListener}
     *
     * @param placeOrderRequest
     */
    @Override
    public void onPlaceOrder(PlaceOrderRequest placeOrderRequest, String deviceImeiNumber) {
        // Dismissed again in onPlaceOrderSuccess or onPlaceOrderFailure, whichever the presenter
        // calls.
        showProgressDialog("");

        mBudgetPresenter.placeOrder(placeOrderRequest, deviceImeiNumber);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setUpPresenter() {

    }
}
