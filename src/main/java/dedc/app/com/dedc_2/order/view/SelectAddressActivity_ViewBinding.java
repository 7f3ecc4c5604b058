/*
 * Finds the toolbar in the activity's view tree and assigns it to the activity's toolbar field,
 * then clears the field on unbind.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // This form searches the whole window through its decor view, since an activity has no single
    // root passed in.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    target.toolbarCheckAvailability = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarCheckAvailability'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Unbinding twice throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCheckAvailability = null;
  }
}
