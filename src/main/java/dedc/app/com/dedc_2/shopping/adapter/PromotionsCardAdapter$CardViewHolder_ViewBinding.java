/*
 * Binds the title, image, price, currency and container views of a promotion card into a
 * PromotionsCardAdapter.CardViewHolder. Each view is found by id and cast, and a missing view
 * makes the lookup throw. unbind nulls the fields once, and a second call throws.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class PromotionsCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
    private PromotionsCardAdapter.CardViewHolder target;

    public PromotionsCardAdapter$CardViewHolder_ViewBinding(PromotionsCardAdapter.CardViewHolder target, View source) {
        this.target = target;

        target.promotionsDesc = Utils.findRequiredViewAsType(source, R.id.ded_promotion_header, "field 'promotionsDesc'", DedTextView.class);
        target.promotionIcon = Utils.findRequiredViewAsType(source, R.id.ded_promotion_img, "field 'promotionIcon'", ImageView.class);
        target.promotionPrice = Utils.findRequiredViewAsType(source, R.id.ded_promotion_price, "field 'promotionPrice'", DedTextView.class);
        target.promotionCurrency = Utils.findRequiredViewAsType(source, R.id.ded_promotions_currency, "field 'promotionCurrency'", DedTextView.class);
        target.lnrPromotionsCardView = Utils.findRequiredViewAsType(source, R.id.lnrPromotionsCardView, "field 'lnrPromotionsCardView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PromotionsCardAdapter.CardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the guard above catch repeated unbind calls.
        this.target = null;

        target.promotionsDesc = null;
        target.promotionIcon = null;
        target.promotionPrice = null;
        target.promotionCurrency = null;
        target.lnrPromotionsCardView = null;
    }
}
