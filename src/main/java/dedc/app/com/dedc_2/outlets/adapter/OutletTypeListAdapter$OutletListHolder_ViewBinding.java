/*
 * Connects an OutletTypeListAdapter row holder to its checkbox view by id and clears the reference
 * on unbind. The constructor fails if the row view lacks that id or holds a view of another type,
 * and unbind throws if called a second time.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class OutletTypeListAdapter$OutletListHolder_ViewBinding implements Unbinder {
  private OutletTypeListAdapter.OutletListHolder target;

  @UiThread
  public OutletTypeListAdapter$OutletListHolder_ViewBinding(
      OutletTypeListAdapter.OutletListHolder target, View source) {
    this.target = target;

    target.outletType = Utils.findRequiredViewAsType(source, R.id.ded_outlet_type_check_list, "field 'outletType'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletTypeListAdapter.OutletListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call hit the check above.
    this.target = null;

    target.outletType = null;
  }
}
