package dedc.app.com.dedc_2.core.customviews.myordersexpandablelist;

import android.view.View;

/**
 * The view of one kind of row in a BaseExpandableAdapter. The adapter inflates getLayoutResId,
 * then calls onBindViews and onSetViews once, and onUpdateViews each time the row shows a model.
 *
 * @param <T> type of the model a row shows
 */
public abstract class AbstractAdapterItem<T> {

    public abstract int getLayoutResId();

    /**
     * Looks up the row's child views in the inflated root.
     */
    public abstract void onBindViews(View root);

    /**
     * Sets up the looked-up views before any model is shown.
     */
    public abstract void onSetViews();

    /**
     * Shows the model at the given adapter position.
     */
    public abstract void onUpdateViews(T model, int position);
}
