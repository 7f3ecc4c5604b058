/*
 * Finds the product row's quantity and name text views and its add and remove image buttons in the
 * given row view and assigns them to the holder's fields; a missing view, or one of the wrong
 * type, fails at binding time. unbind nulls those same four fields so the holder no longer
 * references the row.
 */
package dedc.app.com.dedc_2.redesign.shopping.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProductDetailExpandableAdapter$ProductItemsViewHolder_ViewBinding implements Unbinder {
  private ProductDetailExpandableAdapter.ProductItemsViewHolder target;

  public ProductDetailExpandableAdapter$ProductItemsViewHolder_ViewBinding(ProductDetailExpandableAdapter.ProductItemsViewHolder target,
      View source) {
    this.target = target;

    target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_item_quantity_textView, "field 'mQuantityTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_item_name_textView, "field 'mNameTextView'", TextView.class);
    target.mAddQuantityButton = Utils.findRequiredViewAsType(source, R.id.ded_product_item_add_imageButton, "field 'mAddQuantityButton'", ImageButton.class);
    target.mReduceButton = Utils.findRequiredViewAsType(source, R.id.ded_product_item_remove_imageButton, "field 'mReduceButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ProductDetailExpandableAdapter.ProductItemsViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind hits the null check and throws
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
    target.mNameTextView = null;
    target.mAddQuantityButton = null;
    target.mReduceButton = null;
  }
}
