/*
 * Fills the promotions card holder's four views by looking up each required id in the inflated
 * item view, casting it to the field's type and storing it on the holder. Unbind later nulls those
 * fields and the stored target. Binding has to happen before unbind, and unbind can run only once.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ShoppingPromotionsCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private ShoppingPromotionsCardAdapter.CardViewHolder target;

  public ShoppingPromotionsCardAdapter$CardViewHolder_ViewBinding(
      ShoppingPromotionsCardAdapter.CardViewHolder target, View source) {
    this.target = target;

    // A missing id stops construction here with an error that names the field.
    target.promotionsDesc = Utils.findRequiredViewAsType(source, R.id.ded_promotion_header, "field 'promotionsDesc'", DedTextView.class);
    target.promotionIcon = Utils.findRequiredViewAsType(source, R.id.ded_promotion_img, "field 'promotionIcon'", ImageView.class);
    target.promotionPrice = Utils.findRequiredViewAsType(source, R.id.ded_promotion_price, "field 'promotionPrice'", DedTextView.class);
    target.promotionCurrency = Utils.findRequiredViewAsType(source, R.id.ded_promotions_currency, "field 'promotionCurrency'", DedTextView.class);
  }

  @Override
  public void unbind() {
    ShoppingPromotionsCardAdapter.CardViewHolder target = this.target;
    // The stored target is null after the first unbind, which makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the item views.
    target.promotionsDesc = null;
    target.promotionIcon = null;
    target.promotionPrice = null;
    target.promotionCurrency = null;
  }
}
