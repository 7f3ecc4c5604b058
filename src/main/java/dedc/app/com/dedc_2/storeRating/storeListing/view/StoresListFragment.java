/*
 * Fragment that lists the stores matching a StoresFilters. It reads the filters from its
 * arguments, shows its own storeList through a StoresAdapter, and asks a StoresPresenter for
 * stores, which answers through onStoreLoaded or onError. The lifecycle order matters: onCreate
 * reads the filters, onCreateViewImpl binds the views and sets context, and onActivityCreated then
 * creates the adapter and presenter and starts the first load. The host activity must implement
 * StoresFragmentListener, which receives row taps, login requests and whether to show its floating
 * button.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.BrowseStoresRequest;
import dedc.app.com.dedc_2.api.request.FiltersCriterium;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.storeRating.addReview.AddReviewActivity;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;
import dedc.app.com.dedc_2.storeRating.storeListing.presenter.StoresPresenter;

import java.util.ArrayList;
import java.util.List;

public class StoresListFragment extends AbstractBaseFragment implements StoresView {

    public static final String KEY_FILTERS = "KEY_FILTERS";
    private static final String KEY_IS_NEARBY = "KEY_IS_NEARBY";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txtError)
    TextView txtError;

    private Context context;
    private BrowseStoresRequest browseStoresRequest;
    private StoresFragmentListener mListener;
    private StoresPresenter presenter;
    private StoresAdapter adapter;
    private ArrayList<Store> storeList;
    private StoresFilters filters;
    private FragmentChangedListener fragmentChangedListener;

    /**
     * The filters are stored as a Parcelable, so this factory must be used for onCreate to find
     * them.
     */
    public static StoresListFragment newInstance(StoresFilters filters) {
        StoresListFragment fragment = new StoresListFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_FILTERS, filters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateViewImpl(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupRecyclerView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null if the fragment was built without newInstance, and this line would
        // then throw.
        filters = getArguments().getParcelable(KEY_FILTERS);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a FragmentChangedListener, the cast below throws. The exception is
        // caught and printed, fragmentChangedListener stays null, and onResume then skips its
        // call.
        if (context instanceof StoresFragmentListener) {
            mListener = (StoresFragmentListener) context;
            try {
                fragmentChangedListener = (FragmentChangedListener) context;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            throw new RuntimeException(context.toString() + " must implement StoresFragmentListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter gets this exact list, and onStoreLoaded refills it in place, so the adapter
        // always sees the current stores.
        storeList = new ArrayList<>();
        adapter = new StoresAdapter(context, storeList, itemClickListener);
        recyclerview.setAdapter(adapter);
        // The presenter must exist before getStores, which calls it right away.
        presenter = new StoresPresenter(context, this);
        getStores();
    }

    private StoresAdapter.OnItemClickListener itemClickListener = new StoresAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Store storeItem) {
            if (mListener != null) {
                mListener.onStoreItemClicked(storeItem);
            }
        }

        @Override
        public void onAddReview(int position) {
            // A logged-in user goes straight to AddReviewActivity for the tapped store. Otherwise
            // the host is asked to open login with that same store.
            if (LoginSession.getInstance().isUserLoggedIn()) {
                AddReviewActivity.startActivity(context, storeList.get(position));
            } else {
                if (mListener != null) {
                    mListener.openLogin(storeList.get(position));
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChangedListener != null) {
            // Reports the resume with an empty string and 1. StoresMapFragment reports 2 instead.
            fragmentChangedListener.onFragmentResumed("", 1);
        }
    }

    public void getStores() {
        // The dialog shown here is closed in onStoreLoaded or in onError.
        showProgressDialog("");
        presenter.getStores(filters);
    }

    private List<FiltersCriterium> getFiltersCriteria() {
        return StoresFilters.getFiltersCriteria(filters);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
    }

    @Override
    public void onStoreLoaded(List<Store> storeList) {
        destroyDialog();
        // A null result keeps the stores already shown. If that leaves the list empty, the
        // no-stores message is shown.
        if (storeList != null) {
            this.storeList.clear();
            this.storeList.addAll(storeList);
        }
        if (this.storeList.size() == 0) {
            // The adapter is notified even when the list is empty, so rows from an earlier load
            // are removed.
            adapter.notifyDataSetChanged();
            txtError.setText(getString(R.string.noStoresFound));
            txtError.setVisibility(View.VISIBLE);
            if (mListener != null) {
                mListener.showFab(false);
            }
        } else {
            txtError.setVisibility(View.GONE);
            // Resetting before the notify lets tablets auto-select the first store of the new
            // list.
            adapter.resetSelectedPosition();
            adapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.showFab(true);
            }
        }
    }

    @Override
    public void onError(String msg) {
        destroyDialog();
        // With nothing on screen, the error replaces the list as text and the button is hidden.
        // When stores are already shown, they stay visible and the message appears only as a
        // toast.
        if (storeList.size() == 0) {
            txtError.setText(msg);
            txtError.setVisibility(View.VISIBLE);
            if (mListener != null) {
                mListener.showFab(false);
            }
        } else {
            UIUtilities.showToast(context, msg);
        }
    }

    /**
     * Returns the same list the adapter displays, so any change a caller makes shows up in the
     * adapter after a notify.
     */
    public ArrayList<Store> getStoresList() {
        return storeList;
    }

    public BrowseStoresRequest getBrowseStoresRequest() {
        return browseStoresRequest;
    }

    public StoresFilters getFilters () {
        return filters;
    }

    /**
     * Only stores the filters. They take effect the next time getStores runs.
     */
    public void setFilters (StoresFilters filters) {
        this.filters = filters;
    }

    public interface StoresFragmentListener {
        void onStoreItemClicked(Store storeItem);

        void showFab(boolean show);

        void openLogin(Store store);
    }
}
