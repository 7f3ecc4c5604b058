/*
 * Shows the user's budget and order list on a screen hosted by SmartConsumerActivity, and receives
 * its data through the SmartConsumerView callbacks. On view creation it binds the layout's views,
 * hands itself to the host activity and asks the host for the budget. onUserBudgetSuccess fills
 * the currency, total and remaining labels and the progress bar, and keeps the response for
 * sharing. onOrdersSuccess installs a fresh adapter on the list. Taps on the budget panel and on
 * list rows are passed back to the host, and the detail, cancel and reschedule callbacks do
 * nothing here.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.smartConsumer.SmartConsumerActivity;
import dedc.app.com.dedc_2.smartConsumer.adapter.SmartConsumerOrderAdapter;
import dedc.app.com.dedc_2.smartConsumer.model.OrderDetailResponse;
import dedc.app.com.dedc_2.smartConsumer.model.OrderProduct;
import dedc.app.com.dedc_2.smartConsumer.model.Orders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartConsumerFragment extends AbstractBaseFragment<SmartConsumerActivity> implements RecyclerViewClickListener, SmartConsumerView {

    @BindView(R.id.myorders_rv)
    RecyclerView myordersRv;
    @BindView(R.id.ded_total_budget)
    DedTextView totalBudgetText;
    @BindView(R.id.ded_remaining_budget)
    DedTextView remainingBudgetTxt;
    @BindView(R.id.llAdd_SpecifyBudget)
    LinearLayout llAdd_SpecifyBudget;
    @BindView(R.id.llShare)
            LinearLayout llShare;
    @BindView(R.id.txtCurrency)
            DedTextView txtCurrency;
    @BindView(R.id.ded_smart_consumer_progress_bar)
            ProgressBar mSmartConsumerBudgetBar;
    /**
     * budgetResponse holds the last budget given to onUserBudgetSuccess, null included, and
     * decides whether sharing is possible.
     */
    private SmartConsumerOrderAdapter smartConsumerOrderAdapter;
    private BudgetResponse budgetResponse;

    /**
     * Set from the budget's end date in onUserBudgetSuccess; it stays true until a budget arrives.
     */
    boolean isBudgetEditable = true;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ded_fragment_smartconsumer, container, false);
        // Binding comes first so the view fields are set before any callback writes to them.
        ButterKnife.bind(this, view);
        // The host receives this fragment before the budget request is made, so it already holds
        // the view that the results are meant for.
        getHostActivity().onTakeConsumerFragmentView(this);
        getHostActivity().getUserBudget();
        return view;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @OnClick(R.id.llAdd_SpecifyBudget)
    public void onAddBudgetClick() {
        ((SmartConsumerActivity) getActivity()).viewAll();
    }

    @OnClick(R.id.llShare)
    public void onShareClick(){
        if (budgetResponse != null) {
            // The share link is built from the stored budget's id; without a stored budget a toast
            // is shown instead.
            Intent sendIntent = DEDUtilty.createShareIntent(DEDUtilty.generateShareURL(2, budgetResponse.getId()));
            startActivity(Intent.createChooser(sendIntent, getString(R.string.shareVia)));
        } else {
            UIUtilities.showToast(getActivity(), getString(R.string.noBudgetToShare));
        }
    }

    @Override
    public void recyclerViewListClicked(Object object, View view, int position) {
        // The adapter passes the clicked Orders item as object, and its id and order code go to
        // the host to open the details.
        Orders orders = (Orders) object;
        ((SmartConsumerActivity) getActivity()).viewOrderDetails(orders.getId(), orders.orderCode);
    }

    @Override
    public void onUserBudgetSuccess(BudgetResponse budgetResponse) {
        // Stored before the null check, so a null response clears any earlier budget and a later
        // share shows the toast.
        this.budgetResponse = budgetResponse;
        if (budgetResponse != null) {

            String currencyTxt = "";
            // The whole currency list is scanned without stopping, so the last entry whose trimmed
            // id matches wins, and no match leaves the text empty. The English name is used when
            // the current locale equals the English one; otherwise the Arabic name is used.
            for (CurrencyCode c : DBLookUp.getCurrencyCodeList()) {
                if (Long.valueOf(c.id.trim()) == budgetResponse.getCurrencyCode()) {
                    currencyTxt = (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) ? c.nameEn : c.nameAr;
                }
            }

            txtCurrency.setText(String.format("%s: %s", getString(R.string.currency), currencyTxt));
            remainingBudgetTxt.setText(getString(R.string.ded_str_budget_remaining) +" "+ String.valueOf(budgetResponse.getRemainningBalance()));
            totalBudgetText.setText(getString(R.string.ded_str_total_budget) +" "+ String.valueOf(budgetResponse.getOpenningBalance()));

            setBudgetProgress(budgetResponse);

            // isBudgetEditable is true only when the budget's end date is before today.
            if (DEDUtilty.isBeforeToday(budgetResponse.getToDate())) {

                isBudgetEditable = true;

            } else {
                isBudgetEditable = false;
            }

        }
    }

    /**
     * The bar's max is the opening balance and its progress is the amount spent, which is opening
     * minus remaining. Example: opening 1000.4 and remaining 250.6 give spent 749.8, so after
     * rounding max is 1000 and progress is 750.
     */
    private void setBudgetProgress(BudgetResponse budgetResponse) {
        //openingBalance
        //        Budget  = Max
        //        Budget - Total Orders (Remaining Budget) = (openingBalance - CurrentRemainingBalance)

        double totalBudget = budgetResponse.getOpenningBalance();
        double totalSpent = budgetResponse.getOpenningBalance()
                - budgetResponse.getRemainningBalance();

        // Math.round yields a long, which is turned into text and parsed as an int; a rounded
        // value outside the int range makes parseInt throw NumberFormatException.
        mSmartConsumerBudgetBar.setMax(Integer.parseInt("" + Math.round(totalBudget)));
        mSmartConsumerBudgetBar.setProgress(Integer.parseInt("" + Math.round(totalSpent)));
    }

    /**
     * Budget errors are ignored, so the labels and the stored budget keep their earlier values.
     */
    @Override
    public void onUserBudgetError(String errorMessage) {

    }

    @Override
    public void onOrdersSuccess(List<Orders> ordersList) {
        // Each call builds a new layout manager and adapter, replacing whatever list was shown
        // before.
        LinearLayoutManager llt = new LinearLayoutManager(getActivity());
        llt.setOrientation(RecyclerView.VERTICAL);
        llt.setAutoMeasureEnabled(false);
        smartConsumerOrderAdapter = new SmartConsumerOrderAdapter(ordersList, getActivity(), this);
        // Nested scrolling is turned off, and the list is declared fixed size, so changes in
        // adapter content do not resize the RecyclerView itself.
        myordersRv.setNestedScrollingEnabled(false);
        myordersRv.setHasFixedSize(true);
        myordersRv.setLayoutManager(llt);
        myordersRv.setItemAnimator(new DefaultItemAnimator());
        myordersRv.setAdapter(smartConsumerOrderAdapter);

    }

    /**
     * An order-list error leaves the current list in place.
     */
    @Override
    public void onOrdersError(String errorMessage) {

    }

    /**
     * Order detail, cancel and reschedule results are accepted to satisfy SmartConsumerView but
     * change nothing on this screen.
     */
    @Override
    public void onOrderDetailResponseSuccess(OrderDetailResponse orderDetailResponse, HashMap<String, HashMap<String, ArrayList<OrderProduct>>> mRetailersCategoryProductMap) {

    }

    @Override
    public void onOrderDetailError(String errorMessage) {

    }

    @Override
    public void onCancelOrderSuccess() {

    }

    @Override
    public void onCancelOrderFailed(String errorMessage) {

    }

    @Override
    public void onRescheduleOrderSuccess() {

    }
}
