/*
 * Binds a header row of the expandable order list to its name. When the views are bound, the
 * expansion state is flipped for items that have a child list.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.view.View;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.AbstractExpandableAdapterItem;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderListHeader;

public class MyOrderListHeaderItem extends AbstractExpandableAdapterItem {

    private DedTextView mName;

    @Override
    public void onBindViews(View view) {
        mName = (DedTextView) view.findViewById(R.id.ded_tv_name);

        // The state is flipped only when the item and its child list are both present: an expanded
        // item is collapsed and a collapsed one is expanded.
        if (getExpandableListItem() != null && getExpandableListItem().getChildItemList() != null) {
            if (getExpandableListItem().isExpanded())
                collapseView();
            else expandView();
        }
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object mObject, int position) {
        super.onUpdateViews(mObject, position);
        onSetViews();
        // This cast is unguarded, so an object that is not a MyOrderListHeader throws
        // ClassCastException.
        MyOrderListHeader myOrderListHeader = (MyOrderListHeader) mObject;
        mName.setText(myOrderListHeader.name);
    }

    @Override
    public void onExpansionToggled(boolean isExpanded) {
        System.out.println("expanded");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.ded_card_myorder_item_listheader;
    }
}
