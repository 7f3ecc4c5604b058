/*
 * Finds a product availability row's name, required quantity and status texts in the row view and
 * assigns them to the holder's fields, then nulls them on unbind.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProductsAvailabilityAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductsAvailabilityAdapter.ItemViewHolder target;

  public ProductsAvailabilityAdapter$ItemViewHolder_ViewBinding(
      ProductsAvailabilityAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a broken row layout
    // fails as soon as a holder is bound.
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txtItemName, "field 'txtItemName'", TextView.class);
    target.txtItemRequiredQuantity = Utils.findRequiredViewAsType(source, R.id.txtItemRequiredQuantity, "field 'txtItemRequiredQuantity'", TextView.class);
    target.txtItemStatus = Utils.findRequiredViewAsType(source, R.id.txtItemStatus, "field 'txtItemStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsAvailabilityAdapter.ItemViewHolder target = this.target;
    // Once the target is cleared, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemName = null;
    target.txtItemRequiredQuantity = null;
    target.txtItemStatus = null;
  }
}
