/*
 * Binds the seven views of one compare-prices row into a ComparePricesAdapter.ViewHolder and
 * clears them again in unbind. Each lookup throws if the row layout lacks the id or the view there
 * has another type. unbind throws if it is called a second time.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ComparePricesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComparePricesAdapter.ViewHolder target;

  @UiThread
  public ComparePricesAdapter$ViewHolder_ViewBinding(ComparePricesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Several holder fields differ from their ids. For example, branchRbtn comes from
    // ded_outlet_branch_rbtn and branchLayout from ded_branch_view, so a layout change must keep
    // these ids and types.
    target.branchRbtn = Utils.findRequiredViewAsType(source, R.id.ded_outlet_branch_rbtn, "field 'branchRbtn'", AppCompatCheckBox.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.ded_outlet_branch_name, "field 'branchName'", DedTextView.class);
    target.branchTotal = Utils.findRequiredViewAsType(source, R.id.ded_outletbranch_total, "field 'branchTotal'", DedTextView.class);
    target.branchAddress = Utils.findRequiredViewAsType(source, R.id.ded_outlet_address_textView, "field 'branchAddress'", DedTextView.class);
    target.branchLayout = Utils.findRequiredViewAsType(source, R.id.ded_branch_view, "field 'branchLayout'", LinearLayout.class);
    target.ded_outlet_icon = Utils.findRequiredViewAsType(source, R.id.ded_outlet_icon, "field 'ded_outlet_icon'", CircularImageView.class);
    target.txtBranchStatus = Utils.findRequiredViewAsType(source, R.id.txtBranchStatus, "field 'txtBranchStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparePricesAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchRbtn = null;
    target.branchName = null;
    target.branchTotal = null;
    target.branchAddress = null;
    target.branchLayout = null;
    target.ded_outlet_icon = null;
    target.txtBranchStatus = null;
  }
}
