/*
 * Lists the items of one subcategory in a RecyclerView, one text row per item, showing the Arabic
 * or English title depending on DEDLocaleUtility. The item list is held by reference, and the row
 * count is its size at each call.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.redesign.basket.models.Item;

import java.util.List;

public class SubAdapter extends RecyclerView.Adapter<SubAdapter.ViewHolder> {


    List<Item> mItemList;
    Context mContext;

    public SubAdapter(Context context, List<Item> itemList) {
        this.mItemList = itemList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.ded_cart_child_sub_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The locale is checked on every bind, so rows bound after a language change show the
        // matching title.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.mTextView.setText(mItemList.get(position).getTitleAr());
        } else {
            holder.mTextView.setText(mItemList.get(position).getTitleEn());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_cart_item_child_textView)
        DedTextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mTextView from the inflated row; onBindViewHolder relies on it being set.
            ButterKnife.bind(this, itemView);
        }
    }


}
