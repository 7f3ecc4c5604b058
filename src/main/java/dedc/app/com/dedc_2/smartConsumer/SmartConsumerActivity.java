/*
 * Hosts the smart-consumer screens: a list of orders with a budget summary, a budget calendar, and
 * the details of one order. On tablets the list and the details sit side by side in two frames. On
 * phones they replace each other in one frame, and currentFragment records which screen is showing
 * so that back navigation can work. Loading goes through the presenter and comes back through the
 * SmartConsumerView callbacks. Loading the budget, whether it succeeds or fails, always goes on to
 * load the orders, and the results are forwarded to the list fragment that registered itself
 * through onTakeConsumerFragmentView.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.CancelOrderRequest;
import dedc.app.com.dedc_2.api.request.RescheduleOrderRequest;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderProduct;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;
import dedc.app.com.dedc_2.smartConsumer.presenter.SmartConsumerActivityPresenter;
import dedc.app.com.dedc_2.smartConsumer.view.CalendarViewDialog;
import dedc.app.com.dedc_2.smartConsumer.view.CalendarViewFragment;
import dedc.app.com.dedc_2.smartConsumer.view.OrderDetailsFragment;
import dedc.app.com.dedc_2.smartConsumer.view.SmartConsumerFragment;
import dedc.app.com.dedc_2.smartConsumer.view.SmartConsumerView;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartConsumerActivity extends AbstractBaseAppCompatActivity implements SmartConsumerView, OrderDetailsFragment.OrderDetailsFragmentInteractionListener {

    /**
     * Tag under which the tablet calendar dialog is added to the fragment manager.
     */
    private static final String RATING_DIALOG_TAG = "calendar_dialog";
    private SmartConsumerActivityPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SmartConsumerView consumerFragmentView;
    /**
     * These three codes name the screen shown in the phone's single content frame; onBackPressed
     * chooses its action from currentFragment.
     */
    private static final int MYORDERS_FRAGMENT = 0;
    private static final int BUDGET_FRAGMENT = 1;
    private static final int ORDERDETAILS_FRAGMENT = 2;
    private int currentFragment = MYORDERS_FRAGMENT;
    /**
     * Assigned only on tablets in onCreate, as the first content of the details pane.
     */
    private OrderDetailsFragment orderDetailsFragment;
    /**
     * Saved by viewOrderDetails and read later, when the details response arrives, to build the
     * details fragment; the tablet auto-load in onOrdersSuccess leaves it unchanged, so there it
     * is null until an order has been picked.
     */
    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and handed to pageState, which takes charge of
        // the loading, success and error states of the page.
        View view = LayoutInflater.from(this).inflate(R.layout.ded_activity_smartconsumer, null, false);
        pageState.loadView(this, view);
        // Binding looks the toolbar up in the window's decor view, so it has to run after the
        // layout has been loaded and before the toolbar is used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_smartconsumer);
        changeFragment(new SmartConsumerFragment(), false);
        // On tablets an empty details fragment fills the second pane until an order's details
        // arrive.
        if (isTablet(getApplicationContext()))
            changeTabletFragment(orderDetailsFragment = new OrderDetailsFragment(), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // On phones, leaving the budget or details screen builds a new list fragment rather than
        // popping the back stack. From the list, back closes the activity. Tablets never change
        // currentFragment, so back always closes the activity there.
        if (currentFragment == BUDGET_FRAGMENT) {
            currentFragment = MYORDERS_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_smartconsumer);
            changeFragment(new SmartConsumerFragment(), false);
        } else if (currentFragment == ORDERDETAILS_FRAGMENT) {
            currentFragment = MYORDERS_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_smartconsumer);
            changeFragment(new SmartConsumerFragment(), false);
        } else if (currentFragment == MYORDERS_FRAGMENT) {
            finish();
        }
    }

    public void getUserBudget() {
        // Each loader shows its own loading message before calling the presenter; the matching
        // success or error callback later clears or replaces it.
        pageState.onLoading(getString(R.string.loading_budgetdetails));
        presenter.getUserBudget();
    }

    public void getOrders() {
        pageState.onLoading(getString(R.string.loading_userorders));
        presenter.getOrders();
    }

    public void getOrderDetails(String orderId) {
        pageState.onLoading(getString(R.string.loading_orderdetails));
        presenter.getOrderDetails(orderId);
    }

    /**
     * Replaces whatever is in the main frame; with addToBackstack true, the back stack can restore
     * the previous fragment, as onCancelOrderSuccess does with popBackStack.
     */
    private void changeFragment(Fragment fragment, boolean addToBackstack) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment);

        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commit();
    }


    /**
     * Same as changeFragment, but targets the tablet's details pane.
     */
    private void changeTabletFragment(Fragment fragment, boolean addToBackstack) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details, fragment);

        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commit();
    }

    @Override
    protected void setUpPresenter() {
        // The activity is passed as both constructor arguments; presenter must exist before any of
        // the loaders or order actions run, since they call it without a null check.
        presenter = new SmartConsumerActivityPresenter(this, this);
    }

    public void viewAll() {
        // Tablets show the budget calendar as a dialog over both panes; phones swap it into the
        // main frame with a back stack entry and a new title.
        if (isTablet(getApplicationContext())) {
            // Create an instance of the dialog fragment and show it
            FragmentManager fragmentManager = getSupportFragmentManager();
            CalendarViewDialog calendarViewDialog = new CalendarViewDialog();
            calendarViewDialog.show(fragmentManager, RATING_DIALOG_TAG);
        } else {
            currentFragment = BUDGET_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_specifybudget);
            changeFragment(new CalendarViewFragment(), true);
        }
    }

    public void viewOrderDetails(String orderId, String orderCode) {
        this.orderCode = orderCode;
        getOrderDetails(orderId);
    }

    /**
     * The list fragment registers itself here; the budget and order success callbacks call it
     * without a null check, so it must register before its first load completes.
     */
    public void onTakeConsumerFragmentView(SmartConsumerView consumerFragmentView) {
        this.consumerFragmentView = consumerFragmentView;
    }

    @Override
    public void onUserBudgetSuccess(BudgetResponse budgetResponse) {
        pageState.onSuccess();
        consumerFragmentView.onUserBudgetSuccess(budgetResponse);
        // Orders are loaded only after the budget request finishes; the error path below does the
        // same, so the list loads whatever the budget result.
        getOrders();
    }

    @Override
    public void onUserBudgetError(String errorMessage) {
        getOrders();
        if (errorMessage != null)
            displaySnackBar(errorMessage);
    }

    @Override
    public void onOrdersSuccess(List<Orders> list) {
        pageState.onSuccess();
        // On tablets the first order's details are loaded at once to fill the details pane; an
        // empty list skips this and leaves the pane as it was.
        if (isTablet(getApplicationContext()) && !list.isEmpty())
            getOrderDetails(list.get(0).id);
        consumerFragmentView.onOrdersSuccess(list);
    }

    @Override
    public void onOrdersError(String errorMessage) {
        pageState.onError();
        if (errorMessage != null)
            displaySnackBar(errorMessage);
    }

    @Override
    public void onOrderDetailResponseSuccess(OrderDetailResponse orderDetailResponse, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> orderItems) {
        // The loading state is not cleared here; onDetailsFragmentResumed does that once the new
        // fragment resumes. Phones swap the details into the main frame and set currentFragment;
        // tablets replace the details pane.
        if (!isTablet(getApplicationContext())) {
            getSupportActionBar().setTitle(R.string.ded_str_orderdetails);
            currentFragment = ORDERDETAILS_FRAGMENT;
            changeFragment(OrderDetailsFragment.newInstance(orderDetailResponse, orderItems, orderCode), true);
        } else {
            changeTabletFragment(OrderDetailsFragment.newInstance(orderDetailResponse, orderItems, orderCode), true);
        }
    }

    @Override
    public void onOrderDetailError(String errorMessage) {
        pageState.onError();
        if (errorMessage != null)
            displaySnackBar(errorMessage);
    }

    @Override
    public void onCancelOrderSuccess() {
        // Closes the progress dialog opened in onCancelOrderClick, pops back to the previous
        // fragment, and resets currentFragment so back navigation matches what is shown.
        destroyDialog();
        getSupportFragmentManager().popBackStack();
        currentFragment = MYORDERS_FRAGMENT;
        getSupportActionBar().setTitle(R.string.ded_str_smartconsumer);
        Utils.showToast(this, getString(R.string.orderCanceled));
    }

    @Override
    public void onRescheduleOrderSuccess() {
        destroyDialog();
        getSupportFragmentManager().popBackStack();
        currentFragment = MYORDERS_FRAGMENT;
        getSupportActionBar().setTitle(R.string.ded_str_smartconsumer);
        Utils.showToast(this, getString(R.string.orderScheduled));
    }

    @Override
    public void onCancelOrderFailed(String message) {
        // On failure the current screen stays; only the progress dialog is closed and the message
        // is shown.
        destroyDialog();
        Utils.showToast(this, message);
    }

    @Override
    public void onCancelOrderClick(CancelOrderRequest request) {
        // A progress dialog blocks the screen until the presenter reports success or failure.
        showProgressDialog("");
        presenter.cancelOrder(request);
    }


    @Override
    public void onRescheduleOrderClick(RescheduleOrderRequest request) {
        showProgressDialog("");
        presenter.rescheduleOrder(request);
    }

    @Override
    public void onDetailsFragmentResumed() {
        pageState.onSuccess();
    }

    /**
     * Callback shape for delivering an order's details together with its products, grouped in a
     * map of maps keyed by strings.
     */
    public interface OnOrderDetailResponse {
        void onOrderResponseRecieved(OrderDetailResponse orderDetailResponse, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> orderItems);
    }
}
