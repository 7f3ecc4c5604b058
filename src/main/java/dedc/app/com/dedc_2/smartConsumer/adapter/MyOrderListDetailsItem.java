/*
 * Binds a leaf row of the expandable order list, showing one entry's name and cost. Objects of any
 * other type are ignored, so a recycled row keeps its previous text.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.view.View;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.AbstractAdapterItem;
import dedc.app.com.dedc_2.smartConsumer.model.MyOrderListDetails;

public class MyOrderListDetailsItem extends AbstractAdapterItem {

    private DedTextView mName;
    private DedTextView mCost;

    @Override
    public void onBindViews(View view) {
        mName = (DedTextView) view.findViewById(R.id.ded_tv_name);
        mCost = (DedTextView) view.findViewById(R.id.ded_tv_cost);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object mObject, int position) {
        // The type check means a wrong item type is skipped silently rather than throwing, unlike
        // the header and category items.
        if (mObject instanceof MyOrderListDetails) {
            MyOrderListDetails details = (MyOrderListDetails) mObject;
            mName.setText(details.name);
            mCost.setText(details.cost);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ded_card_myorder_item_listdetails;
    }
}
