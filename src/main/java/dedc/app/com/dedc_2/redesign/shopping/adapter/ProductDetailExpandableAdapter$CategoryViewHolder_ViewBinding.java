/*
 * Fills the category row holder's quantity and name fields with the matching views found in the
 * row view, failing at binding time if either view is missing or is not a DedTextView; unbind
 * later clears both fields so the holder stops referencing the row.
 */
package dedc.app.com.dedc_2.redesign.shopping.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ProductDetailExpandableAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private ProductDetailExpandableAdapter.CategoryViewHolder target;

  public ProductDetailExpandableAdapter$CategoryViewHolder_ViewBinding(ProductDetailExpandableAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_category_item_quantity_textView, "field 'mQuantityTextView'", DedTextView.class);
    target.mNameDedTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_category_item_product_name, "field 'mNameDedTextView'", DedTextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailExpandableAdapter.CategoryViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly
    // succeeding; each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantityTextView = null;
    target.mNameDedTextView = null;
  }
}
