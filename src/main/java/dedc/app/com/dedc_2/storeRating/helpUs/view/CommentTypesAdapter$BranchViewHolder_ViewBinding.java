/*
 * Binds the BranchViewHolder's branchName field to its layout view and clears it again on unbind.
 */
package dedc.app.com.dedc_2.storeRating.helpUs.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;

public class CommentTypesAdapter$BranchViewHolder_ViewBinding implements Unbinder {
    private CommentTypesAdapter.BranchViewHolder target;

    public CommentTypesAdapter$BranchViewHolder_ViewBinding(CommentTypesAdapter.BranchViewHolder target, View source) {
        this.target = target;

        // Looks up the view by id and casts it; the lookup fails at bind time if the row layout
        // lacks that id.
        target.branchName = Utils.findRequiredViewAsType(source, R.id.ded_place_selector, "field 'branchName'", DedTextSelector.class);
    }

    @Override
    public void unbind() {
        CommentTypesAdapter.BranchViewHolder target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.branchName = null;
    }
}
