/*
 * Binds the five views of a branch row into a BranchExpandableAdapter.ChildViewHolder and later
 * releases them. The constructor looks each view up by id inside source and casts it to the
 * field's type, and ButterKnife's findRequiredViewAsType throws if a required view is absent.
 * unbind nulls every field so the holder no longer keeps the views alive.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BranchExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private BranchExpandableAdapter.ChildViewHolder target;

    public BranchExpandableAdapter$ChildViewHolder_ViewBinding(BranchExpandableAdapter.ChildViewHolder target, View source) {
        this.target = target;

        target.mSelectCheckBox = Utils.findRequiredViewAsType(source, R.id.ded_cb, "field 'mSelectCheckBox'", AppCompatCheckBox.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.ded_tv_address, "field 'mAddressTextView'", DedTextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_tv_name, "field 'mNameTextView'", DedTextView.class);
        target.mCircularImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mCircularImageView'", CircularImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ded_select_branch_layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BranchExpandableAdapter.ChildViewHolder target = this.target;
        // Reading and clearing target first makes unbind one-shot: a repeated call fails here
        // instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectCheckBox = null;
        target.mAddressTextView = null;
        target.mNameTextView = null;
        target.mCircularImageView = null;
        target.mLayout = null;
    }
}
