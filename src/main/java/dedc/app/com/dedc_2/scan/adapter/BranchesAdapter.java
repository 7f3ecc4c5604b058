/*
 * Lists the branches of one outlet inside a parent outlet row, one row per branch with its name
 * and price. It binds straight from the list it is given. BranchParentAdapter builds a new
 * instance each time an outlet row is bound.
 */
package dedc.app.com.dedc_2.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.scan.model.ScanDetails;

import java.util.List;

/**
 * Child recycler adapter that shows the branches of an outlet.
 */
public class BranchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScanDetails.Branch> childData;

    public BranchesAdapter(List<ScanDetails.Branch> childData) {
        this.childData = childData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_scan_branch_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder cHolder = (ViewHolder) holder;

        // The Arabic name is chosen only when the locale utility reports Arabic; any other locale
        // gets the English name.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            cHolder.branchHeader.setText(childData.get(position).nameAr);
        } else {
            cHolder.branchHeader.setText(childData.get(position).nameEn);
        }
        // The price and a fixed " AED" suffix are joined without formatting, so a price of 12.5
        // shows as "12.5 AED". This differs from the expandable adapter, which shows the price
        // with two decimals in the number locale.
        cHolder.branchPrice.setText(String.valueOf(childData.get(position).productPrice + " AED"));
    }

    @Override
    public int getItemCount() {
        return childData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_branch_header)
        DedTextView branchHeader;
        @BindView(R.id.ded_product_price_currency)
        DedTextView branchPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
