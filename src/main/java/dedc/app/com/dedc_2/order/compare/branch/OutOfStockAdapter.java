/*
 * Lists products by name only, one text row each, in the current language. The adapter keeps the
 * caller's list and context as given. onCreateViewHolder inflates a row, and the holder finds its
 * text view once; onBindViewHolder then fills that view for each position.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.List;

public class OutOfStockAdapter extends RecyclerView.Adapter<OutOfStockAdapter.OutOfStockViewHolder> {

    /**
     * The list is read on every bind and size query, so changes made to the caller's list show
     * only after a notify call.
     */
    List<ScanProduct> mOutOfStock;
    Context context;

    public OutOfStockAdapter(List<ScanProduct> mOutOfStock, Context context) {
        this.mOutOfStock = mOutOfStock;
        this.context = context;
    }

    @NonNull
    @Override
    public OutOfStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_compare_out_of_stock_item, parent, false);
        return new OutOfStockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OutOfStockViewHolder holder, int position) {

        ScanProduct outOfStock = mOutOfStock.get(position);
        // Any current locale other than English, compared ignoring case, shows the Arabic name.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            holder.mTitleTextView.setText(outOfStock.getNameEn());
        } else {
            holder.mTitleTextView.setText(outOfStock.getNameAr());
        }
    }

    @Override
    public int getItemCount() {
        return mOutOfStock.size();
    }

    /**
     * The holder is static because it needs nothing from the adapter, and it looks up the text
     * view once per holder rather than on every bind.
     */
    public static class OutOfStockViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTextView;

      OutOfStockViewHolder(View itemView) {
            super(itemView);

            mTitleTextView = itemView.findViewById(R.id.ded_compare_outlet_out_of_stock_name);
        }
    }
}
