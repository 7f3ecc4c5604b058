/*
 * Binds and releases the single view of an address row holder. The constructor finds the required
 * selector view by id and stores it in the holder's branchName field, and unbind clears that field
 * again. Unbind works once: the target is nulled first, so a second call throws
 * IllegalStateException.
 */
package dedc.app.com.dedc_2.order.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;

public class AddressSelectorAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private AddressSelectorAdapter.BranchViewHolder target;

  public AddressSelectorAdapter$BranchViewHolder_ViewBinding(
      AddressSelectorAdapter.BranchViewHolder target, View source) {
    this.target = target;

    target.branchName = Utils.findRequiredViewAsType(source, R.id.ded_place_selector, "field 'branchName'", DedTextSelector.class);
  }

  @Override
  public void unbind() {
    AddressSelectorAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
  }
}
