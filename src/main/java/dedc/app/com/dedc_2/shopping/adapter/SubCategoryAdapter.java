package dedc.app.com.dedc_2.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.ArrayList;

/**
 * A SubCategoryAdapter extends of {@link RecyclerView.Adapter} that provides
 * the views that are used in the list representation and provides a reference to the views
 *
 */

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    /**
     * Must not be null. getItemCount and onBindViewHolder read it with no null check.
     */
    ArrayList<Category> lstSubCategories;
    Context context;
    private final OnItemClickListener listener;


    /**
     * Constructs SubCategoryAdapter with specified context/subcategories/onClickListener
     *
     * @param lstSubCategories - {@link ArrayList<Category>} This list contains sub categories list
     * @param context          - Application/View context
     */
    public SubCategoryAdapter(ArrayList<Category> lstSubCategories,
                              Context context, OnItemClickListener listener) {
        this.lstSubCategories = lstSubCategories;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ded_product_group_list_item, parent, false);
        return new SubCategoryViewHolder(v);
    }

    /**
     * This method internally for dispayed the products name
     */
    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        Category subcategories = lstSubCategories.get(position);
        // Arabic names are shown when the locale is Arabic, and English names otherwise.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.categoryName.setText(subcategories.getNameAr());
        } else {
            holder.categoryName.setText(subcategories.getNameEn());
        }
        // The click listener is set again on every bind so that a recycled row reports its current
        // item, not the one it was created for.
        holder.bind(lstSubCategories.get(position), listener);
    }


    /**
     * static class for the sub category products
     * which has product item name
     */
    public static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found by id once per holder and reused across binds.
         */
        TextView categoryName;

        SubCategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.ded_product_category_item_product_name);
        }

        /**
         * The listener captures this item, so a click reports the category bound last, whatever
         * its current adapter position.
         */
        public void bind(final Category item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return lstSubCategories.size();
    }

    /**
     * Implemented by the caller to receive the tapped sub category.
     */
    public interface OnItemClickListener {

        void onItemClick (Category item);
    }
}
