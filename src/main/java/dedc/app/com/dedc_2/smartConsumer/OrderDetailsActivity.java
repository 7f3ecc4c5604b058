/*
 * Pairs each network request with a progress dialog: onCreate, cancel and reschedule show one, and
 * each result callback that handles a response destroys it before acting. The activity serves as
 * both the presenter's view and the details fragment's listener, so the fragment never calls the
 * presenter itself. A failed details load only hides the dialog and leaves the container under the
 * toolbar empty.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import dedc.app.com.dedc_2.smartConsumer.view.OrderDetailsFragment;
import dedc.app.com.dedc_2.smartConsumer.view.SmartConsumerView;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opened with a Uri whose ID query parameter selects the order. It asks the presenter for the
 * details and shows OrderDetailsFragment when they arrive; the fragment's cancel and reschedule go
 * through the presenter and close the screen once done. The list callbacks do nothing here.
 */
public class OrderDetailsActivity extends AbstractBaseAppCompatActivity implements
        SmartConsumerView, OrderDetailsFragment.OrderDetailsFragmentInteractionListener {

    private SmartConsumerActivityPresenter presenter;
    @BindView(R.id.toolbarOrderDetails)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.orderDetails);
        // Shown before the request so the screen stays blocked until onOrderDetailResponseSuccess
        // or onOrderDetailError removes it.
        showProgressDialog("");
        Uri uri = getIntent().getData();
        try {
            // With no Uri this call throws and the catch logs it, so no request is made and this
            // method does not dismiss the progress dialog shown above.
            String orderId = uri.getQueryParameter("ID");
            // presenter is assigned in setUpPresenter, which must have run by this point.
            presenter.getOrderDetails(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFragment(OrderDetailResponse orderDetail, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> orderProductHashMap) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a repeated success still shows
        // a single details view.
        transaction.replace(
                R.id.lnrOrderDetailsFragmentContainer,
                OrderDetailsFragment.newInstance(orderDetail, orderProductHashMap,""));
        transaction.commit();
    }

    @Override
    protected void setUpPresenter() {
        // Passes the activity for both constructor arguments; results come back through the
        // SmartConsumerView methods below.
        presenter = new SmartConsumerActivityPresenter(this, this);
    }

    @Override
    public void onDetailsFragmentResumed() {

    }

    @Override
    public void onCancelOrderClick(CancelOrderRequest cancelOrderRequest) {
        // The dialog shown here is removed by onCancelOrderSuccess or onCancelOrderFailed.
        showProgressDialog("");
        presenter.cancelOrder(cancelOrderRequest);
    }

    @Override
    public void onRescheduleOrderClick(RescheduleOrderRequest rescheduleOrderRequest) {
        showProgressDialog("");
        presenter.rescheduleOrder(rescheduleOrderRequest);
    }

    @Override
    public void onUserBudgetSuccess(BudgetResponse budgetResponse) {

    }

    @Override
    public void onUserBudgetError(String errorMessage) {

    }

    @Override
    public void onOrdersSuccess(List<Orders> orders) {

    }

    @Override
    public void onOrdersError(String errorMessage) {

    }

    @Override
    public void onOrderDetailResponseSuccess(OrderDetailResponse orderDetail, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> orderProductHashMap) {
        // The dialog is removed before the fragment transaction so that it does not cover the
        // details.
        destroyDialog();
        loadFragment(orderDetail, orderProductHashMap);
    }

    @Override
    public void onOrderDetailError(String errorMessage) {
        // Only the dialog is removed; the message is not shown and the container stays empty.
        destroyDialog();
    }

    @Override
    public void onCancelOrderSuccess() {
        destroyDialog();
        Utils.showToast(this, getString(R.string.orderCanceled));
        // After a successful cancel, finish closes the details screen and returns to the screen
        // that launched it.
        finish();
    }

    @Override
    public void onCancelOrderFailed(String error) {
        destroyDialog();
        // On failure the screen stays open and shows the error text, so the user can try again.
        Utils.showToast(this, error);
    }

    @Override
    public void onRescheduleOrderSuccess() {
        destroyDialog();
        // Closes the screen only after a successful reschedule, in the same way as after a cancel.
        Utils.showToast(this, getString(R.string.orderScheduled));
        finish();
    }
}
