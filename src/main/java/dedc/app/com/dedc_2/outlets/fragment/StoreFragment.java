/*
 * Lists store branches in a RecyclerView and opens AddStoreFragment from an add-store view. The
 * host activity must implement OnFragmentChangeListener and StoreFragmentListener. After the view
 * is built, the fragment asks the host for branches, and the host is expected to push them back
 * through bindData. Tapping a branch passes its id to OutletsActivity.
 */
package dedc.app.com.dedc_2.outlets.fragment;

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
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.OnFragmentChangeListener;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.navigation.utils.HorizontalItemDecoration;
import dedc.app.com.dedc_2.outlets.OutletsActivity;
import dedc.app.com.dedc_2.outlets.adapter.StoresAdapter;

import java.util.List;

public class StoreFragment extends AbstractBaseFragment implements RecyclerViewClickListener {
    /**
     * The host activity, cast in onAttach.
     */
    private OnFragmentChangeListener mFragmentChangeListener;
    @BindView(R.id.ded_outlets_list)
    RecyclerView outletList;
    @BindView(R.id.ded_consumer_add_store)
    DedTextView addStoreTxt;

    private StoresAdapter storesAdapter;

    public StoreFragment() {
    }

    @Override
    protected Presenter getPresenter() {
        // This screen has no presenter.
        return null;
    }


    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ded_smart_consumer_home_view, container, false);
        ButterKnife.bind(this, view);
        initializeRecyclerView();
        // mListener is null after onDetach, so no request is made then.
        if (mListener != null)
            mListener.getBranches();

        return view;
    }

    /**
     * Needs onCreateViewImpl to have run first, because storesAdapter is created there.
     */
    public void bindData(List<Branch> listObj) {
        storesAdapter.updateBranches(listObj);
    }

    private void initializeRecyclerView() {
        // The adapter starts with a null list until bindData supplies branches.
        storesAdapter = new StoresAdapter(getActivity(), null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        outletList.setLayoutManager(layoutManager);
        HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration.Builder(getContext()).build();
        outletList.addItemDecoration(itemDecoration);
        outletList.setAdapter(storesAdapter);
    }

    @OnClick(R.id.ded_add_store_view)
    public void onAddStoreClick() {
        // Tablets and phones are sent to different host calls, each with a new AddStoreFragment.
        if (((AbstractBaseAppCompatActivity) getActivity()).isTablet(getActivity()))
            mFragmentChangeListener.onFragmentChangeTablet(new AddStoreFragment(), true, true);
        else
            mFragmentChangeListener.onFragmentChange(new AddStoreFragment(), true, true);
    }

    @Override
    public void recyclerViewListClicked(Object obj, View v, int position) {
        // obj must be a Branch and the host an OutletsActivity, or the casts throw
        // ClassCastException.
        Branch branches = (Branch) obj;
        ((OutletsActivity) (getActivity())).setOutletDetails(branches.id);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentChangeListener = (OnFragmentChangeListener) context;
        // The cast just above already throws if the host lacks OnFragmentChangeListener. A host
        // without StoreFragmentListener fails here with RuntimeException.
        if (context instanceof StoreFragmentListener) {
            mListener = (StoreFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLoginActionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached host.
        mListener = null;
    }

    /**
     * Implemented by the host activity to supply branches when onCreateViewImpl asks for them.
     */
    public interface StoreFragmentListener {
        void getBranches();
    }

    private StoreFragmentListener mListener;

}
