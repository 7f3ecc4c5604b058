/*
 * Finds a pickup slot row's day text, time text and check icon in the row view and assigns them to
 * the holder's fields, then clears those fields again on unbind.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class PickUpSlotsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PickUpSlotsAdapter.ItemViewHolder target;

  public PickUpSlotsAdapter$ItemViewHolder_ViewBinding(PickUpSlotsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.txtSlotDay = Utils.findRequiredViewAsType(source, R.id.txtSlotDay, "field 'txtSlotDay'", TextView.class);
    target.txtSlotTime = Utils.findRequiredViewAsType(source, R.id.txtSlotTime, "field 'txtSlotTime'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PickUpSlotsAdapter.ItemViewHolder target = this.target;
    // Unbinding is allowed only once, because the target is nulled on the first call and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSlotDay = null;
    target.txtSlotTime = null;
    target.imgCheck = null;
  }
}
