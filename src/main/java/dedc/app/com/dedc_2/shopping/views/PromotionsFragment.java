/*
 * Shows promotions in a two-column grid and loads them page by page as the user scrolls. Each page
 * of pageSize items is requested from the host activity, which is ViewAllPromotionsActivity or
 * otherwise ShoppingActivity. The host answers by calling bindPromotions, which creates the
 * adapter on the first page and appends on later pages. The scroll listener requests the next page
 * once the last item is in view, and loadingFlag blocks repeat requests until that page arrives.
 * Taps are forwarded to the host to open promotion details.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.shopping.ShoppingActivity;
import dedc.app.com.dedc_2.shopping.adapter.PromotionsCardAdapter;
import dedc.app.com.dedc_2.shopping.tab.ViewAllPromotionsActivity;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class PromotionsFragment extends AbstractBaseFragment implements RecyclerViewClickListener {

    @BindView(R.id.promotions_rv)
    RecyclerView recyclerView;

    @BindView(R.id.loading)
    DedTextView loading;

    private LinearLayoutManager mLayoutManager;
    private PromotionsCardAdapter promotionsCardAdapter;

    private ArrayList<PromotionsResponse> promotions;
    /**
     * Passed to the adapter as the selected item. It stays -1 without arguments, but getInt
     * returns 0 when arguments exist and lack "position".
     */
    private int selectedPosition = -1;

    /**
     * pageCounter starts at 1 and advances only after a non-empty page is bound. The page size is
     * fixed at 10.
     */
    private int pageCounter,pageSize=10;
    /**
     * Set when a scroll triggers a request, and cleared only when a non-empty page is bound. After
     * a null or empty page it stays set, so scrolling requests no further pages.
     */
    private boolean loadingFlag = false;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.ded_fragment_promotions, container, false);
        ButterKnife.bind(this, mainView);
        if (getArguments() != null) {
            selectedPosition = getArguments().getInt("position");
        }
        recyclerView.addOnScrollListener(entriesRecyclerViewOnScrollListener);
        promotions = new ArrayList<>();
        pageCounter = 1;

        setUpPromotions();
        return mainView;
    }

    // Requests the next page of promotions from whichever activity hosts this fragment
    private void setUpPromotions() {
        // Compares simple class names. Any host other than ViewAllPromotionsActivity is cast to
        // ShoppingActivity, and a host of any other type throws ClassCastException.
        if (getActivity().getClass().getSimpleName().equals(new ViewAllPromotionsActivity().getClass().getSimpleName())) {
            ((ViewAllPromotionsActivity) getActivity()).getPromotions(pageCounter,pageSize);
        } else {
            ((ShoppingActivity) getActivity()).getPromotions(pageCounter,pageSize);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void recyclerViewListClicked(Object item, View view, int position) {
        if (item instanceof PromotionsResponse) {
            // ViewAllPromotionsActivity gets only the promotion, while the other host also
            // receives the tapped position.
            if (getActivity() instanceof ViewAllPromotionsActivity) {
                ((ViewAllPromotionsActivity) getActivity()).showPromotionDetails((PromotionsResponse) item);
            } else {
                ((ShoppingActivity) getActivity()).showPromotionDetails((PromotionsResponse) item, position);
            }
        }
    }

    /**
     * A null list hides the loading text and shows a no-data snackbar. An empty list only hides
     * the loading text. For example, a first call with 10 items at pageCounter 1 builds the grid
     * and moves pageCounter to 2. A next call with 10 items appends them, giving 20 shown, and
     * moves pageCounter to 3.
     */
    public void bindPromotions(List<PromotionsResponse> list) {
        if (list == null) {
            loading.setVisibility(View.GONE);
            Utils.showSnackbar(getActivity(), getString(R.string.no_data));
        } else {

            if (list.isEmpty()) {
                loading.setVisibility(View.GONE);
                return;
            }else{
                // A pageCounter above 1 means a non-empty page was already bound, so the adapter
                // and layout manager exist and only need the new rows.
                if(pageCounter>1){
                    promotions.addAll(list);
                    promotionsCardAdapter.notifyDataSetChanged();
                }else {
                    loading.setVisibility(View.GONE);
                    promotions.addAll(list);
                    promotionsCardAdapter = new PromotionsCardAdapter(getContext(), promotions, this);
                    // mLayoutManager is created only here, and the scroll listener reads it to
                    // decide when to load more.
                    mLayoutManager = new GridLayoutManager(getContext(), 2);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(promotionsCardAdapter);
                    // The selection is applied after the adapter is attached, using the position
                    // read from the arguments.
                    promotionsCardAdapter.setSelectedPosition(selectedPosition);
                }
                pageCounter ++;
                loadingFlag =false;
            }
        }
    }

    // Loads the next page when the list is scrolled down to its end
    RecyclerView.OnScrollListener entriesRecyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls count. For example, with 10 items, 6 visible and the first
            // visible at position 4, 6 + 4 = 10 ≥ 10, so the next page is requested.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisible = mLayoutManager.findFirstVisibleItemPosition();
                if (!loadingFlag)
                    if ((visibleItemCount + pastVisible) >= totalItemCount) {
                        loadingFlag = true;
                        setUpPromotions();
                    }
            }

        }
    };
}
