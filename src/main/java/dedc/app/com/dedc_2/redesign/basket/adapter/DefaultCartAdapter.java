/*
 * Drives an ExpandableListView of categories. Each group row shows a category's image and title.
 * Each child row shows one subcategory's title above a nested RecyclerView that lists that
 * subcategory's items through SubAdapter. Group and child counts come straight from the category
 * list and its subcategory lists, while the object and id accessors return null or 0 without
 * consulting the list. Row views are reused through convertView, with a view holder stored in each
 * view's tag.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.redesign.basket.models.Category;

import java.util.List;

public class DefaultCartAdapter extends BaseExpandableListAdapter {

    Context mContext;

    List<Category> mCategoryList;

    public DefaultCartAdapter(Context context, List<Category> cartList) {
        this.mContext = context;
        this.mCategoryList = cartList;
    }

    @Override
    public int getGroupCount() {
        return mCategoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty subcategory list gives a group that expands to no rows.
        return mCategoryList.get(groupPosition).getSubCategories().size();
    }

    // Parent Row
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // A recycled row already carries its holder in its tag, set when it was first inflated, so
        // the view lookups are not repeated.
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ded_cart_group_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The category must supply a valid drawable resource id, because it is loaded on every
        // bind.
        holder.mImageView.setImageResource(mCategoryList.get(groupPosition).getDrawableResource());
        holder.mTitleTextView.setText(mCategoryList.get(groupPosition).getTitle());

        return convertView;
    }

    // Child Row
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ded_cart_child_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.mChildTitleTextView.setText(mCategoryList.get(groupPosition).getSubCategories().get(childPosition).getTitle());

        // A fresh layout manager and SubAdapter are set on every bind, because a reused child view
        // may last have shown a different subcategory's items.
        holder.mChildRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mChildRecyclerView.setAdapter(new SubAdapter(mContext, mCategoryList.get(groupPosition).getSubCategories().get(childPosition).getmItemList()));

        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected in the expandable list.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, which matches getGroupId and getChildId returning 0 for every row.
        return false;
    }


    // ViewHolder for Parent View
    class GroupViewHolder {
        @BindView(R.id.ded_cart_item_imageImageView)
        AppCompatImageView mImageView;
        @BindView(R.id.ded_cart_item_title_textView)
        DedTextView mTitleTextView;

        public GroupViewHolder(View view) {
            // Binds both fields from the inflated group layout. A missing id throws here, before
            // the holder is stored in the tag.
            ButterKnife.bind(this, view);
        }
    }

    // ViewHolder for Child View
    class ChildViewHolder {
        @BindView(R.id.ded_cart_child_item_title_textView)
        DedTextView mChildTitleTextView;
        @BindView(R.id.ded_cart_child_item_recyclerView)
        RecyclerView mChildRecyclerView;

        public ChildViewHolder(View view) {
            // Binds the title and nested list from the child layout; getChildView sets the nested
            // list's adapter after this.
            ButterKnife.bind(this, view);
        }
    }


}
