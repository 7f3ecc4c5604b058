package dedc.app.com.dedc_2.core.customviews.myordersexpandablelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a tree of models. The top-level models are always listed; the
 * children of an expanded ExpandableListItem follow right after it, at any depth. Subclasses say
 * which view type a model has (getItemViewType) and which row view shows that type (getItemView).
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemViewHolder> {

    private final List<Object> topLevelItems;
    private final List<Object> visibleItems = new ArrayList<>();
    private final List<Object> viewTypes = new ArrayList<>();

    /**
     * Items already marked expanded start with their children shown.
     */
    public BaseExpandableAdapter(List<?> items) {
        topLevelItems = new ArrayList<Object>(items);
        addVisible(visibleItems, topLevelItems);
    }

    /**
     * The row view for a view type returned by getItemViewType.
     */
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    /**
     * The view type of a model; models of one type share one kind of row view.
     */
    public abstract Object getItemViewType(Object t);

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(visibleItems.get(position));
        int index = viewTypes.indexOf(type);
        if (index < 0) {
            viewTypes.add(type);
            index = viewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(viewTypes.get(viewType));
        View root = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        if (item instanceof AbstractExpandableAdapterItem) {
            ((AbstractExpandableAdapterItem) item).attach(this, root);
        }
        item.onBindViews(root);
        item.onSetViews();
        return new ItemViewHolder(root, item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.item.onUpdateViews(visibleItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Expands every top-level item that has children and is still collapsed.
     */
    public void expandAllParents() {
        for (Object item : topLevelItems) {
            if (item instanceof ExpandableListItem) {
                expand((ExpandableListItem) item);
            }
        }
    }

    /**
     * Shows the children of a listed, collapsed item. Returns whether anything changed.
     */
    boolean expand(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (index < 0 || parent.isExpanded() || parent.getChildItemList() == null) {
            return false;
        }
        parent.setExpanded(true);
        List<Object> children = new ArrayList<>();
        addVisible(children, parent.getChildItemList());
        visibleItems.addAll(index + 1, children);
        notifyItemChanged(index);
        notifyItemRangeInserted(index + 1, children.size());
        return true;
    }

    /**
     * Hides the children, and their own children, of a listed, expanded item. Returns whether
     * anything changed.
     */
    boolean collapse(ExpandableListItem parent) {
        int index = indexOf(parent);
        if (index < 0 || !parent.isExpanded()) {
            return false;
        }
        List<Object> children = new ArrayList<>();
        addVisible(children, parent.getChildItemList());
        parent.setExpanded(false);
        visibleItems.subList(index + 1, index + 1 + children.size()).clear();
        notifyItemChanged(index);
        notifyItemRangeRemoved(index + 1, children.size());
        return true;
    }

    private int indexOf(Object item) {
        for (int i = 0; i < visibleItems.size(); i++) {
            if (visibleItems.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    private static void addVisible(List<Object> out, List<?> items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            out.add(item);
            if (item instanceof ExpandableListItem && ((ExpandableListItem) item).isExpanded()) {
                addVisible(out, ((ExpandableListItem) item).getChildItemList());
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final AbstractAdapterItem<Object> item;

        ItemViewHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            this.item = item;
        }
    }
}
