/*
 * Attaches a BranchesAdapter row holder to its branch name and price text views by id, and clears
 * both on unbind. Each lookup fails at once if the view is missing or is not a DedTextView.
 */
package dedc.app.com.dedc_2.scan.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BranchesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchesAdapter.ViewHolder target;

  public BranchesAdapter$ViewHolder_ViewBinding(BranchesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.branchHeader = Utils.findRequiredViewAsType(source, R.id.ded_branch_header, "field 'branchHeader'", DedTextView.class);
    target.branchPrice = Utils.findRequiredViewAsType(source, R.id.ded_product_price_currency, "field 'branchPrice'", DedTextView.class);
  }

  @Override
  public void unbind() {
    BranchesAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchHeader = null;
    target.branchPrice = null;
  }
}
