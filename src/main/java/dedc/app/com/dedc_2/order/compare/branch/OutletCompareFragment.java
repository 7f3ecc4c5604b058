/*
 * Lists the basket's branches with their computed totals and lets the user pick one.
 * ComparePricesAdapter reports taps through onBranchSelected, which only records the branch. The
 * button then passes that branch, which can be null, to the hosting activity's
 * OutletCompareListener. The host must implement that listener, which onAttach checks.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.shopping.Basket;

public class OutletCompareFragment extends AbstractBaseFragment implements ComparePricesAdapter.ComparePricesListener {

    @BindView(R.id.branch_list_rv)
    RecyclerView branchesListRV;
    @BindView(R.id.ded_place_order)
    DedButton btnNext;
    private OutletCompareListener mListener;
    private ComparePricesAdapter mAdapter;
    private Branch selectedBranch;

    public OutletCompareFragment() {
    }

    public static OutletCompareFragment newInstance() {
        return new OutletCompareFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * The layout is inflated and bound here, and the button label follows the shopping type: id 2
     * asks for an address, any other id goes to the availability check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_outlet_compare, container, false);
        ButterKnife.bind(this, rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the list scrolls together with its surrounding layout.
        branchesListRV.setNestedScrollingEnabled(false);
        branchesListRV.setLayoutManager(layoutManager);
        branchesListRV.setHasFixedSize(true);
        if (Basket.getInstance().getShoppingTypeId() == 2)
            btnNext.setText(getString(R.string.selectAddress));
        else
            btnNext.setText(getString(R.string.checkAvailability));

        // The adapter gets the same Branch objects the activity has just priced, so it shows their
        // current totals.
        mAdapter = new ComparePricesAdapter(Basket.getInstance().getBranchesList(), getActivity(), this);
        branchesListRV.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail with a
        // RuntimeException.
        if (context instanceof OutletCompareListener) {
            mListener = (OutletCompareListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OutletCompareListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach is dropped by the null check in
        // onPlaceOrder.
        mListener = null;
    }

    @OnClick(R.id.ded_place_order)
    public void onPlaceOrder() {
        if(mListener != null) {
            // Passes null when no branch has been tapped; the activity then shows a "please
            // select" hint.
            mListener.onBranchSelected(selectedBranch);
        }
    }

    @Override
    public void onBranchSelected(Branch branch) {
        selectedBranch = branch;
    }

    /**
     * Implemented by the hosting activity to receive the chosen branch when the button is pressed.
     */
    public interface OutletCompareListener {
        void onBranchSelected(Branch branch);
    }
}
