/*
 * Shows product categories as expandable groups whose children are their products, and tracks how
 * many of each product the user picks. The constructor fixes the group order from the map's keys,
 * and every position lookup goes through that list into the category map. Plus and minus buttons
 * on each child row change a shared selection map keyed by branch product id, write the new count
 * into the product object, and call notifyDataSetChanged so both the child row and its group's
 * total badge redraw. Callers read the picks through getUserSelectedQuantity.
 */
package dedc.app.com.dedc_2.redesign.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.api.response.ScanProduct;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductDetailExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Caller's map, kept by reference; the buttons write ordered quantities into the product
     * objects it holds.
     */
    private HashMap<Category, List<ScanProduct>> mProductList;
    /**
     * Maps a branch product id to the product holding its picked count as a numeric string; an
     * unpicked product is absent rather than stored with a zero count, and absence reads as zero
     * everywhere.
     */
    private HashMap<String, ScanProduct> mUserSelectedQuantity;

    /**
     * Group positions index this list, so its order decides which category appears at each group
     * row.
     */
    private List<Category> mGroupList;

    /**
     * Returns the adapter's own map rather than a copy, so later taps keep changing what the
     * caller holds.
     */
    public HashMap<String, ScanProduct> getUserSelectedQuantity() {
        return mUserSelectedQuantity;
    }

    public ProductDetailExpandableAdapter(Context mContext, HashMap<Category, List<ScanProduct>> mProductList) {
        this.mContext = mContext;
        this.mProductList = mProductList;
        this.mGroupList = getKeys(mProductList);
        this.mUserSelectedQuantity = new HashMap<>();
    }

    /**
     * Keys come out in the HashMap's iteration order, which is not tied to insertion order.
     */
    private List<Category> getKeys(HashMap<Category, List<ScanProduct>> mProductList) {
        List<Category> list = new ArrayList<>();

        Iterator it = mProductList.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            list.add((Category) pair.getKey());
        }
        return list;
    }


    /**
     * Get group's count.
     */
    @Override
    public int getGroupCount() {
        return mProductList.size();
    }

    /**
     * Get the children's count.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Resolves the category at this position, then counts its products; a category mapped to
        // null would throw here.
        return mProductList.get(mGroupList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPostition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Does stable id.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Getting group view.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {

        CategoryViewHolder holder;

        // A recycled row carries its holder in the tag, so only a new row is inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ded_product_group_list_item, parent, false);
            holder = new CategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        // The group badge shows the total picked across all of this category's products.
        setCombinedChildQuantity(mProductList.get(mGroupList.get(groupPosition)), holder.mQuantityTextView);

        // The English locale shows the English name; any other locale shows the Arabic name.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            holder.mNameDedTextView.setText(mGroupList.get(groupPosition).getNameEn());
        } else {
            holder.mNameDedTextView.setText(mGroupList.get(groupPosition).getNameAr());
        }

        System.out.println("Group Position " + groupPosition + " | Quantity ");

        return convertView;
    }

    /**
     * Adds up the parsed counts of the products found in the selection map; for example, picks of
     * 2 and 3 in one category show 5. A null or empty list gives 0, and zero hides the badge with
     * INVISIBLE, which keeps its layout space. A count that is not a number makes Long.parseLong
     * throw.
     */
    private void setCombinedChildQuantity(List<ScanProduct> mProductList, DedTextView quantity) {

        long mQuantity = 0;

        if (mProductList != null && !mProductList.isEmpty()) {

            for (int i = 0; i < mProductList.size(); i++) {
                if (mUserSelectedQuantity.containsKey(mProductList.get(i).getBranchProductId())) {
                    mQuantity += Long.parseLong(mUserSelectedQuantity.get(mProductList.get(i).getBranchProductId()).getOrderedQuantity());
                }
            }
        }


        if (mQuantity == 0) {
            quantity.setVisibility(View.INVISIBLE);
        } else {
            quantity.setVisibility(View.VISIBLE);
            quantity.setText("" + mQuantity);
        }


    }

    /**
     * Getting child view.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        ProductItemsViewHolder holder;

        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ded_product_details_list_item, parent, false);
            holder = new ProductItemsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProductItemsViewHolder) convertView.getTag();
        }

        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            holder.mNameTextView.setText(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getNameEn());
        } else {
            holder.mNameTextView.setText(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getNameAr());
        }

        // A product missing from the selection map reads as 0, so its own orderedQuantity is
        // ignored until it has been picked.
        long mQuantity = mUserSelectedQuantity.containsKey(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId())?
                                                                    Long.parseLong(mUserSelectedQuantity.get(mProductList.get(mGroupList.get(groupPosition))
                                                                                                .get(childPosition).getBranchProductId()).getOrderedQuantity()):0;
        holder.mQuantityTextView.setText(""+mQuantity);

        // Listeners are reattached on every bind and capture this call's positions, so a recycled
        // row acts on the product it now shows.
        holder.mAddQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long mUpdatedQuantity;

                mUpdatedQuantity = mUserSelectedQuantity.containsKey(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId())?
                        Long.parseLong(mUserSelectedQuantity.get(mProductList.get(mGroupList.get(groupPosition))
                                .get(childPosition).getBranchProductId()).getOrderedQuantity()):0;

                // Caps each product at 10: a count of 9 becomes 10, and at 10 the tap changes
                // nothing but still refreshes.
                if (mUpdatedQuantity < 10) {
                    mProductList.get(mGroupList.get(groupPosition)).get(childPosition).setOrderedQuantity(String.valueOf(mUpdatedQuantity + 1));
                    // Storing the product object under its id marks it as picked; the count itself
                    // lives in the object.
                    mUserSelectedQuantity.put(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId(), mProductList.get(mGroupList.get(groupPosition)).get(childPosition));
                }

                // Redraws every row, which also recomputes the group badge total.
                notifyDataSetChanged();
            }
        });

        holder.mReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long mUpdatedQuantity = 0;

                mUpdatedQuantity = mUserSelectedQuantity.containsKey(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId())?
                        Long.parseLong(mUserSelectedQuantity.get(mProductList.get(mGroupList.get(groupPosition)).
                                                                                                                  get(childPosition).
                                                                                                                  getBranchProductId()).
                                                                                                                  getOrderedQuantity()):0;

                // At 1 the id is dropped instead of being set to 0, so the product leaves the
                // selection and the badge skips it; the object keeps its old orderedQuantity, but
                // that value is not read while the id is absent.
                if (mUpdatedQuantity == 1) {
                    mUserSelectedQuantity.remove(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId());
                } else if (mUpdatedQuantity > 0) {
                    mProductList.get(mGroupList.get(groupPosition)).get(childPosition).setOrderedQuantity(String.valueOf(mUpdatedQuantity - 1));
                    mUserSelectedQuantity.put(mProductList.get(mGroupList.get(groupPosition)).get(childPosition).getBranchProductId(), mProductList.get(mGroupList.get(groupPosition)).get(childPosition));
                }

                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    /**
     * Checking if the given child is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected; all interaction goes through the two buttons.
        return false;
    }

    /**
     * Inner holder stored in the row's tag; ButterKnife.bind fills its fields from the row view.
     */
    public class CategoryViewHolder {

        @BindView(R.id.ded_product_category_item_quantity_textView)
        DedTextView mQuantityTextView;

        @BindView(R.id.ded_product_category_item_product_name)
        DedTextView mNameDedTextView;

        public CategoryViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner holder stored in the row's tag; binding fills the two text views and both buttons
     * whose listeners getChildView sets.
     */
    public class ProductItemsViewHolder {

        @BindView(R.id.ded_product_item_quantity_textView)
        TextView mQuantityTextView;

        @BindView(R.id.ded_product_item_name_textView)
        TextView mNameTextView;

        @BindView(R.id.ded_product_item_add_imageButton)
        ImageButton mAddQuantityButton;

        @BindView(R.id.ded_product_item_remove_imageButton)
        ImageButton mReduceButton;

        public ProductItemsViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
