package dedc.app.com.dedc_2.core.customviews.myordersexpandablelist;

import android.view.View;

/**
 * Row view for an ExpandableListItem. Tapping the row expands or collapses it; subclasses can
 * do the same with expandView and collapseView, and hear about it in onExpansionToggled.
 * Subclasses that override onUpdateViews call super so that getExpandableListItem is the shown
 * model.
 */
public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {

    private BaseExpandableAdapter adapter;
    private ExpandableListItem expandableListItem;

    /**
     * Called by the adapter when it creates the row.
     */
    void attach(BaseExpandableAdapter adapter, View root) {
        this.adapter = adapter;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableListItem == null) {
                    return;
                }
                if (expandableListItem.isExpanded()) {
                    collapseView();
                } else {
                    expandView();
                }
            }
        });
    }

    /**
     * The model the row shows, or null before onUpdateViews has run.
     */
    public ExpandableListItem getExpandableListItem() {
        return expandableListItem;
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        expandableListItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    public void expandView() {
        if (expandableListItem != null && adapter.expand(expandableListItem)) {
            onExpansionToggled(true);
        }
    }

    public void collapseView() {
        if (expandableListItem != null && adapter.collapse(expandableListItem)) {
            onExpansionToggled(false);
        }
    }

    /**
     * Called after the row's children have been shown (true) or hidden (false).
     */
    public abstract void onExpansionToggled(boolean isExpanded);
}
