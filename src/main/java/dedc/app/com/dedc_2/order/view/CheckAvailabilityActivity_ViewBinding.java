/*
 * Binds the activity's toolbar field to the R.id.toolbar view in its window and clears it on
 * unbind. A second unbind throws IllegalStateException, because the first one sets target to null.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class CheckAvailabilityActivity_ViewBinding implements Unbinder {
  private CheckAvailabilityActivity target;

  public CheckAvailabilityActivity_ViewBinding(CheckAvailabilityActivity target) {
    // With no view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAvailabilityActivity_ViewBinding(CheckAvailabilityActivity target, View source) {
    this.target = target;

    target.toolbarCheckAvailability = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarCheckAvailability'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CheckAvailabilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCheckAvailability = null;
  }
}
