/*
 * Represents one expandable header with a name and a list of child items. It gives the list and a
 * collapsed-by-default flag to ExpandableListItem users.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.ExpandableListItem;

import java.util.List;

public class MyOrderListHeader<T> implements ExpandableListItem {
    private boolean mExpand=false;
    public String name;
    public List<T> mMyOrderListDetailses;

    @Override
    public List<?> getChildItemList() {
        // Returns the list itself, so changes made through it change this header; it is null if
        // never set.
        return mMyOrderListDetailses;
    }

    @Override
    public boolean isExpanded() {
        return mExpand;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpand = expanded;
    }

    @Override
    public String toString() {
        // Unlike MyOrderCategory, this includes the flag and the child list.
        return "MyOrderListHeader{" +
                "mExpand=" + mExpand +
                ", name='" + name + '\'' +
                ", mMyOrderListDetailses=" + mMyOrderListDetailses +
                '}';
    }
}
