/*
 * Attaches a BranchParentAdapter row holder to its views: the constructor looks up the outlet
 * icon, the outlet name and the nested branch list by id and stores them on the holder, and unbind
 * clears them again. Each lookup fails at once if its view is missing or of another type.
 */
package dedc.app.com.dedc_2.scan.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BranchParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchParentAdapter.ViewHolder target;

  public BranchParentAdapter$ViewHolder_ViewBinding(BranchParentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.outletICon = Utils.findRequiredViewAsType(source, R.id.ded_outlet_icon, "field 'outletICon'", CircularImageView.class);
    target.outletName = Utils.findRequiredViewAsType(source, R.id.ded_outlet_name, "field 'outletName'", DedTextView.class);
    target.outletBranchList = Utils.findRequiredViewAsType(source, R.id.outlet_branches, "field 'outletBranchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BranchParentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outletICon = null;
    target.outletName = null;
    target.outletBranchList = null;
  }
}
