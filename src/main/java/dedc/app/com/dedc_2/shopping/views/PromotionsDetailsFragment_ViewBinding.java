/*
 * Wires each bound field of PromotionsDetailsFragment to its view in the inflated layout, and
 * routes clicks on addToCartIV to OnAddBasket. The constructor runs from ButterKnife.bind, and the
 * fragment keeps the binding as its Unbinder. unbind nulls every field and removes the click
 * listener, so after onDestroyView the fragment holds no views. Every lookup is required: a
 * missing id or the wrong view type throws at once, with the quoted field name in the message.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class PromotionsDetailsFragment_ViewBinding implements Unbinder {
  private PromotionsDetailsFragment target;

  /**
   * Kept separately so unbind can remove the listener from the same view after target.addToCartIV
   * has been nulled.
   */
  private View addToCartIVClickView;

  @UiThread
  public PromotionsDetailsFragment_ViewBinding(final PromotionsDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.permitNumber = Utils.findRequiredViewAsType(source, R.id.permit_number, "field 'permitNumber'", DedTextView.class);
    target.validUntil = Utils.findRequiredViewAsType(source, R.id.valid_until, "field 'validUntil'", DedTextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.ded_promotion_price, "field 'unitPrice'", DedTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.ded_promotion_header, "field 'title'", DedTextView.class);
    target.txtPromotionDetails = Utils.findRequiredViewAsType(source, R.id.promotion_details, "field 'txtPromotionDetails'", DedTextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mLinearLayout'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ded_promotion_detail_title_textView, "field 'mTitleTextView'", DedTextView.class);
    target.mBranchNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_promotion_detail_branch_textView, "field 'mBranchNameTextView'", DedTextView.class);
    target.mPromotionImageView = Utils.findRequiredViewAsType(source, R.id.ded_promotions_detail_imageView, "field 'mPromotionImageView'", AppCompatImageView.class);
    target.circulerImage = Utils.findRequiredViewAsType(source, R.id.circulerImage, "field 'circulerImage'", ImageView.class);
    // The view is looked up once as a plain View, and that one lookup serves both the field and
    // the click binding. The description names both uses, so a failure message points at each of
    // them.
    view = Utils.findRequiredView(source, R.id.addToCartIV, "field 'addToCartIV' and method 'OnAddBasket'");
    target.addToCartIV = Utils.castView(view, R.id.addToCartIV, "field 'addToCartIV'", RelativeLayout.class);
    addToCartIVClickView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls OnAddBasket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, so the click still reaches
        // the fragment until unbind removes the listener.
        target.OnAddBasket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsDetailsFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permitNumber = null;
    target.validUntil = null;
    target.unitPrice = null;
    target.title = null;
    target.txtPromotionDetails = null;
    target.mLinearLayout = null;
    target.mTitleTextView = null;
    target.mBranchNameTextView = null;
    target.mPromotionImageView = null;
    target.circulerImage = null;
    target.addToCartIV = null;

    // Removing the listener also drops the view's reference to the fragment held by the anonymous
    // listener.
    addToCartIVClickView.setOnClickListener(null);
    addToCartIVClickView = null;
  }
}
