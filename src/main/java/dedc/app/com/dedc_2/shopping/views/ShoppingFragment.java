/*
 * Front shopping screen: shows the user's budget, a first set of promotions in a grid, and a
 * choice between delivery and pickup. BudgetPresenter delivers the budget to onBudgetReceived,
 * promotions are requested from the host ShoppingActivity, and BranchesPresenter checks areas for
 * the chosen type. Tapping delivery or pickup stores shoppingType and requests areas. Only when at
 * least one area comes back is the ShoppingTypeListener told which type was picked. The host must
 * implement FragmentChangedListener and ShoppingTypeListener and be a ShoppingActivity, or
 * attaching and view creation fail.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.BudgetResponse;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.shopping.adapter.ShoppingPromotionsCardAdapter;
import dedc.app.com.dedc_2.shopping.presenter.BranchesPresenter;
import dedc.app.com.dedc_2.smartConsumer.presenter.BudgetPresenter;
import dedc.app.com.dedc_2.smartConsumer.view.BudgetView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment
        extends AbstractBaseFragment
        implements BudgetView, BranchView, RecyclerViewClickListener {

    /**
     * Set to the activity when the view is created and used for the no-areas toast.
     */
    private Context context;
    private BranchesPresenter branchesPresenter;

    @BindView(R.id.promotions_rv)
    RecyclerView promotionsRv;

    @BindView(R.id.loading)
    DedTextView loading;

    @BindView(R.id.ded_total_budget)
    DedTextView totalBudgetText;
    @BindView(R.id.ded_remaining_budget)
    DedTextView remainingBudgetTxt;

    @BindView(R.id.txtCurrency)
    DedTextView txtCurrency;


    @BindView(R.id.ded_smart_consumer_progress_bar)
    ProgressBar mSmartConsumerBudgetBar;

    private ShoppingPromotionsCardAdapter promotionsCardAdapter;
    private FragmentChangedListener fragmentChangedListener;
    BudgetPresenter mBudgetPresenter;
    private String shoppingType;

    /**
     * Taken from the host context in setLayoutClickListeners and told the chosen shopping type
     * once areas exist for it.
     */
    public StartShoppingDialogFragment.ShoppingTypeListener shoppingTypeListener;

    /**
     * Item count passed, together with 1, to the host's getPromotions call when the view is
     * created.
     */
    private int promotionsInMainScreenItems = 4;
    @Override
    protected Presenter getPresenter() {
        return mBudgetPresenter;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ded_fragment_shopping, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();

        setLayoutClickListeners(rootView);

        mBudgetPresenter = new BudgetPresenter();
        mBudgetPresenter.onTakeView(this);
        // Starts the budget request, whose answer arrives in onBudgetReceived.
        mBudgetPresenter.getUserBudget();
        branchesPresenter = new BranchesPresenter();
        branchesPresenter.onTakeView(this);
        // The first page of promotions comes back to bindPromotions through the host.
        ((ShoppingActivity) getActivity()).getPromotions(1, promotionsInMainScreenItems);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChangedListener != null) {
            fragmentChangedListener.onFragmentResumed(getString(R.string.ded_str_buygroceries), 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentChangedListener) {
            fragmentChangedListener = (FragmentChangedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentChangedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    private void setLayoutClickListeners(View rootView) {
        // Read from getContext() here rather than in onAttach, so a host without
        // ShoppingTypeListener fails when the view is created.
        if (getContext() instanceof StartShoppingDialogFragment.ShoppingTypeListener) {
            shoppingTypeListener = (StartShoppingDialogFragment.ShoppingTypeListener) getContext();
        } else {
            throw new RuntimeException(getContext().toString()
                    + " must implement ShoppingTypeListener");
        }


        rootView.findViewById(R.id.ded_layout_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before getAreas, which builds the request from it, and before
                // onAreasReceived forwards it to the listener.
                ShoppingFragment.this.shoppingType = "delivery";
                getAreas();
            }
        });

        rootView.findViewById(R.id.ded_layout_pickup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppingFragment.this.shoppingType = "pickup";
                getAreas();
            }
        });
    }

    public void bindPromotions(List<PromotionsResponse> promotionsResponses) {
        loading.setVisibility(View.GONE);
        // The adapter gets a fresh copy, so it does not share the caller's list.
        List<PromotionsResponse> promotionsResponses1 = new ArrayList<>();
        promotionsResponses1.addAll(promotionsResponses);
        promotionsCardAdapter = new ShoppingPromotionsCardAdapter(getContext(), promotionsResponses1, this);
        // Four columns on a tablet and two otherwise, so four promotions fill one row on a tablet
        // or two rows of two on a phone.
        int numOfcolumns = ((AbstractBaseAppCompatActivity) getActivity()).isTablet(getActivity()) ? 4 : 2;

        // Vertical scrolling is turned off, so the grid itself never scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), numOfcolumns) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        promotionsRv.setLayoutManager(layoutManager);
        promotionsRv.setItemAnimator(new DefaultItemAnimator());
        promotionsRv.setAdapter(promotionsCardAdapter);
    }

    @Override
    public void onSuccess(APIResponse response) {

    }

    @Override
    public void onFieldsInvalid() {

    }

    @Override
    public void onPlaceOrderSuccess(APIResponse response, String businesstype) {
        return;
    }


    @Override
    public void onNetworkFailed() {
        // Only closes the dialog; no message is shown here for a failed area or budget request.
        destroyDialog();
    }

    private void getAreas() {
        showProgressDialog("");
        ShoppingAreasRequestContainer request = new ShoppingAreasRequestContainer(shoppingType);
        branchesPresenter.getShoppingAreas(request);
    }

    @Override
    public void onAreasReceived(List<Areas> areas) {
        destroyDialog();
        // With no areas for the chosen type the user gets a toast and the listener is not told, so
        // the flow stops here.
        if(areas==null || areas.size() == 0){
            UIUtilities.showToast(context, getString(R.string.noBranches));
            return;
        }
        if(shoppingTypeListener!=null){
            shoppingTypeListener.onSelection(shoppingType);
        }
    }

    @Override
    public void onBranchesReceived(List<Branch> result) {

    }

    @Override
    public void onBudgetTooBig() {

    }

    @Override
    public void onPlaceOrderFailure() {
        return;
    }

    @Override
    public void onCurrencyFetched(List<CurrencyCode> currencyCodeList) {
        return;
    }

    /**
     * Each card's item is a PromotionsResponse, which the host shows in detail along with its
     * position.
     */
    @Override
    public void recyclerViewListClicked(Object v, View view, int position) {
        ((ShoppingActivity) getActivity()).showPromotionDetails((PromotionsResponse) v, position);
    }

    @Override
    public void onBudgetReceived(BudgetResponse response) {
        destroyDialog();
        if (response != null) {
            // For each cached currency code whose trimmed id, parsed as a number, equals the
            // response's code, the name is chosen by locale: English for the English locale,
            // Arabic otherwise. For example, id " 5 " becomes 5 and matches code 5. With no match
            // the label shows an empty name; with several matches, the last one wins.
            final List<CurrencyCode> currencyCodeList = DBLookUp.getCurrencyCodeList();
            String currencyName = "";
            for (CurrencyCode currencyCode : currencyCodeList
                    ) {
                if (Long.valueOf(currencyCode.id.trim()).longValue() == response.getCurrencyCode()) {
                    if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                        currencyName = currencyCode.nameEn;
                    } else {
                        currencyName = currencyCode.nameAr;
                    }
                }
            }

            txtCurrency.setText(String.format("%s: %s", getString(R.string.currency), currencyName));

            // The remaining and opening balances are shown after their labels as plain numbers.
            remainingBudgetTxt.setText(getString(R.string.ded_str_budget_remaining) + " " + response.getRemainningBalance());
            totalBudgetText.setText(getString(R.string.ded_str_total_budget) + " " + response.getOpenningBalance());
            txtCurrency.setText(String.format("%s: %s", getString(R.string.currency), currencyName));

            setBudgetProgress(response);
        }
    }


    private void setBudgetProgress(BudgetResponse response) {

        // The bar's maximum is the rounded opening balance and its progress the rounded spent
        // part: opening 1000.4 and remaining 250.6 give a max of 1000 and a progress of 749.8,
        // rounded to 750.
        double mAllBudget = response.getOpenningBalance();

        double mUsedBudget = response.getOpenningBalance() - response.getRemainningBalance();

        mSmartConsumerBudgetBar.setMax(Integer.parseInt("" + Math.round(mAllBudget)));

        mSmartConsumerBudgetBar.setProgress(Integer.parseInt("" + Math.round(mUsedBudget)));
    }



}
