/*
 * Shows one row per outlet, each holding a nested vertical list of that outlet's branches.
 * onBindViewHolder sets the outlet name in Arabic or English from the locale utility. It then
 * calls initChildLayoutManager, which gives the row's inner RecyclerView a new layout manager and
 * a BranchesAdapter over that outlet's branches. Outlets appear in the order of the list passed
 * in.
 */
package dedc.app.com.dedc_2.scan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.scan.model.ScanDetails;

import java.util.List;

/**
 * Parent adapter to show the lists of outlets and corresponding branches.
 */
public class BranchParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's own list reference; counts and binding read it directly, so the adapter
     * must be notified after the caller changes it.
     */
    List<ScanDetails.OutLetsList> parentChildData;
    Context context;
    /**
     * Its empty onTouchEvent means the touches it intercepts are consumed without any action.
     */
    private final RecyclerView.OnItemTouchListener childTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    public BranchParentAdapter(Context context, List<ScanDetails.OutLetsList> parentChildData) {
        this.context = context;
        this.parentChildData = parentChildData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_branches_for_products_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder outletBranchHolder = (ViewHolder) holder;

        // The locale is read on each bind, so rows bound after a language change show the other
        // name, while rows already on screen keep theirs until rebound.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            outletBranchHolder.outletName.setText(parentChildData.get(position).nameAr);
        } else {
            outletBranchHolder.outletName.setText(parentChildData.get(position).nameEn);
        }
        initChildLayoutManager(outletBranchHolder.outletBranchList, parentChildData.get(position).branches);
    }

    /**
     * Runs on every bind, so a recycled row gets a fresh layout manager and adapter each time
     * instead of keeping those of its previous outlet.
     */
    private void initChildLayoutManager(RecyclerView childRecyclerView, List<ScanDetails.Branch> childDataList) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        childRecyclerView.setLayoutManager(layoutManager);
        // Tells the inner list that changes to its adapter contents do not alter its own size.
        childRecyclerView.setHasFixedSize(true);
        // Returning true intercepts every touch. The child list then neither scrolls nor passes
        // touches to its rows, which leaves scrolling to the parent list. The one shared listener
        // is removed before it is added, so a recycled row holds it only once.
        childRecyclerView.removeOnItemTouchListener(childTouchListener);
        childRecyclerView.addOnItemTouchListener(childTouchListener);

        BranchesAdapter childItemAdapter = new BranchesAdapter(childDataList);
        childRecyclerView.setAdapter(childItemAdapter);
    }

    @Override
    public int getItemCount() {
        return parentChildData.size();
    }

    /**
     * Holds the views of one outlet row; ButterKnife fills the annotated fields from the item
     * view, and building the row fails if any of those ids is missing from the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_outlet_icon)
        CircularImageView outletICon;
        @BindView(R.id.ded_outlet_name)
        DedTextView outletName;
        @BindView(R.id.outlet_branches)
        RecyclerView outletBranchList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
