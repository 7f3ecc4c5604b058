/*
 * Groups a named list of child items as one expandable entry. It gives the list and an expanded
 * flag to ExpandableListItem users.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import dedc.app.com.dedc_2.core.customviews.myordersexpandablelist.ExpandableListItem;

import java.util.List;

public class MyOrderCategory<T> implements ExpandableListItem {

    public List<T> mMyOrderListHeaders;
    public String name;
    /**
     * Starts collapsed and changes through setExpanded or the public field.
     */
    public boolean mExpanded = false;

    @Override
    public List<?> getChildItemList() {
        return mMyOrderListHeaders;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public String toString() {
        // Shows only the name, not the child list.
        return "MyOrderCategory{" +
                "name='" + name + '\'' +
                '}';
    }
}
