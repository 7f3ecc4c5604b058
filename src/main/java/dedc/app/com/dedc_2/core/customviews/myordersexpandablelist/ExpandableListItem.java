package dedc.app.com.dedc_2.core.customviews.myordersexpandablelist;

import java.util.List;

/**
 * A row of a BaseExpandableAdapter that has rows of its own under it. When it is expanded its
 * children are listed right below it.
 */
public interface ExpandableListItem {

    /**
     * The rows under this one, or null when it has none.
     */
    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
