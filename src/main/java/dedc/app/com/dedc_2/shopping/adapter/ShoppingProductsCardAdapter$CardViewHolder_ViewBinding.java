/*
 * Finds each of the products card holder's three required views by id in the inflated item view,
 * casts it to its field type and stores it on the holder, then clears them on unbind. The
 * constructor fills the fields, and unbind works only once.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ShoppingProductsCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private ShoppingProductsCardAdapter.CardViewHolder target;

  public ShoppingProductsCardAdapter$CardViewHolder_ViewBinding(ShoppingProductsCardAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing from the source view.
    target.productName = Utils.findRequiredViewAsType(source, R.id.ded_product_name, "field 'productName'", DedTextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.ded_product_img, "field 'productImage'", AppCompatImageView.class);
    target.cardViewProducts = Utils.findRequiredViewAsType(source, R.id.ded_promotion_card_view, "field 'cardViewProducts'", CardView.class);
  }

  @Override
  public void unbind() {
    ShoppingProductsCardAdapter.CardViewHolder target = this.target;
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productImage = null;
    target.cardViewProducts = null;
  }
}
