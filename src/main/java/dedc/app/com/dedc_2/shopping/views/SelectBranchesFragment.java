/*
 * Lets the user pick a service area and then one or more branches for an order whose type comes
 * from the "orderType" argument. Creating the view starts an area request through
 * BranchesPresenter, and onAreasReceived fills the spinner. Choosing an area fetches its branches,
 * and onBranchesReceived refills the expandable branch list. The select-products button hands the
 * adapter's selected branches to the host, which must implement OnBranchSelectActionListener and
 * FragmentChangedListener. The spinner listener and the button share selectedAreaIndex, where -1
 * means no usable area is chosen.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.outlets.fragment.AreaSpinnerAdapter;
import dedc.app.com.dedc_2.shopping.adapter.BranchExpandableAdapter;
import dedc.app.com.dedc_2.shopping.presenter.BranchesPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectBranchesFragment extends AbstractBaseFragment implements BranchView {

    public static final String filtersCriteria = "FiltersCriteria";


    private OnBranchSelectActionListener listener;

    @BindView(R.id.ded_rvBranches)
    RecyclerView ded_rvBranches;
    @BindView(R.id.ded_act_area)
    AppCompatSpinner mAreaSpinner;

    private BranchExpandableAdapter mExpandableAdapter;
    private List<Branch> mBranchsList;
    private List<Areas> mAreaList;
    BranchesPresenter mBranchesPresenter;


    /**
     * Keeps the last toast shown so the next message can cancel it first instead of queueing
     * behind it.
     */
    private Toast toast;
    private FragmentChangedListener fragmentChangedListener;
    private String shoppingType;
    /**
     * Spinner position of the chosen area, or -1 while none is chosen; position 0 never counts as
     * an area.
     */
    private int selectedAreaIndex = -1;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ded_fragment_selectbranch, container, false);
        ButterKnife.bind(this, rootView);


        // The presenter must take this view before the area request below, since its replies come
        // back through the BranchView callbacks.
        mBranchesPresenter = new BranchesPresenter();
        mBranchesPresenter.onTakeView(this);


        getShoppingAreas(shoppingType);


        ded_rvBranches.setLayoutManager(new LinearLayoutManager(getActivity()));
        ded_rvBranches.setHasFixedSize(true);
        ded_rvBranches.setNestedScrollingEnabled(false);

        // The adapter below is built from this list object, and setAdapter refills it in place
        // rather than replacing it.
        mBranchsList = new ArrayList<>();


        mExpandableAdapter = new BranchExpandableAdapter(getActivity(), mBranchsList);
        ded_rvBranches.setAdapter(mExpandableAdapter);


        mAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, or picking the current area again, resets the choice to -1 and sends
                // nothing. Any other position, say 3, stores 3 and requests the branches of
                // mAreaList.get(3).value turned into a string.
                if (position == 0 || selectedAreaIndex == position) {
                    selectedAreaIndex = -1;
                } else {
                    selectedAreaIndex  =position;
                    getBranches(shoppingType, mAreaList.get(position).value + "");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        return rootView;
    }

    private void getShoppingAreas(String shoppingType) {
        showProgressDialog("");
        ShoppingAreasRequestContainer request = new ShoppingAreasRequestContainer(shoppingType);
        mBranchesPresenter.getShoppingAreas(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because the fragment's onCreate runs before onCreateViewImpl, which sends this
        // value with the first area request.
        shoppingType = getArguments().getString("orderType");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChangedListener != null) {
            // Reports this screen's title and the value 4 to the host each time the fragment
            // resumes.
            fragmentChangedListener.onFragmentResumed(getString(R.string.ded_str_selectbranches), 4);
        }
    }

    private void getBranches(String shoppingType, String areaValue) {
        if (areaValue == null) return;
        showProgressDialog(getString(R.string.ded_geeting_branches));
        mBranchesPresenter.getBranches(shoppingType, areaValue);
    }

    private void setAdapter(List<Branch> resultLst) {
        // A missing or empty result detaches the adapter so old branches disappear, then reuses
        // onNetworkFailed to show the failure toast.
        if (resultLst == null || resultLst.isEmpty()) {
            ded_rvBranches.setAdapter(null);
            onNetworkFailed();
        } else {
            // Empties and refills the existing list in place, reattaches the adapter if an earlier
            // empty result removed it, then tells it to redraw.
            mBranchsList.removeAll(mBranchsList);
            mBranchsList.addAll(resultLst);
            if (ded_rvBranches.getAdapter() == null) ded_rvBranches.setAdapter(mExpandableAdapter);
            mExpandableAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.select_products_btn)
    public void onBranchSelection() {
        // Without an area the user is asked to pick one. With an area, the host gets the selection
        // only when at least one branch is selected; otherwise a select-store toast appears. With
        // no listener attached, the tap does nothing.
        if (selectedAreaIndex == -1) {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(getActivity(), getString(R.string.ded_select_area), Toast.LENGTH_SHORT);
            toast.show();
        } else if (listener != null) {
            if (mExpandableAdapter != null && mExpandableAdapter.getSelectedBranches() != null &&
                    !mExpandableAdapter.getSelectedBranches().isEmpty()) {
                listener.onSelectproduct(mExpandableAdapter.getSelectedBranches());
            } else {
                if (toast != null) toast.cancel();
                toast = Toast.makeText(getActivity(), getString(R.string.ded_select_store), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof OnBranchSelectActionListener) {
            listener = (OnBranchSelectActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnBranchSelectActionListener");
        }

        // The checks run in order, so a host lacking OnBranchSelectActionListener fails before
        // FragmentChangedListener is checked.
        if (context instanceof FragmentChangedListener) {
            fragmentChangedListener = (FragmentChangedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentChangedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onNetworkFailed() {
        destroyDialog();
        Toast.makeText(getActivity(), getString(R.string.ded_failed_branches), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBranchesReceived(List<Branch> result) {
        destroyDialog();
        setAdapter(result);
    }

    @Override
    public void onAreasReceived(List<Areas> areas) {
        destroyDialog();
        // Kept so the spinner listener can map a selected position to the same index in this list.
        mAreaList = areas;
        if (areas != null && !areas.isEmpty()) {
            mAreaSpinner.setAdapter(new AreaSpinnerAdapter(getActivity(), areas));
        } else {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(getActivity(), getString(R.string.noBranches), Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Implemented by the host activity to receive the branches chosen when the select-products
     * button is tapped.
     */
    public interface OnBranchSelectActionListener {
        void onSelectproduct(List<Branch> result);
    }
}
