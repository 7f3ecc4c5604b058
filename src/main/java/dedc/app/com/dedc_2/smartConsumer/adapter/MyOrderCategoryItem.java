/*
 * Binds a category row in the expandable order list to its category name. Each update first lets
 * the base class refresh its state and reports the current expansion state; the hook for that
 * state does nothing.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.view.View;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.AbstractExpandableAdapterItem;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderCategory;

public class MyOrderCategoryItem extends AbstractExpandableAdapterItem {

    private MyOrderCategory mMyOrderCategory;
    private DedTextView mName;
    @Override
    public void onBindViews(View view) {
        mName = (DedTextView) view.findViewById(R.id.ded_tv_categoryname);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(Object mObject, int position) {
        // The base update runs before the cast, and getExpandableListItem is read after it. The
        // object must be a MyOrderCategory or the cast throws ClassCastException.
        super.onUpdateViews(mObject, position);
        onSetViews();
        onExpansionToggled(getExpandableListItem().isExpanded());

        mMyOrderCategory = (MyOrderCategory) mObject;
        mName.setText(mMyOrderCategory.name);
    }

    @Override
    public void onExpansionToggled(boolean isExpanded) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.ded_card_myorder_item_category;
    }
}
