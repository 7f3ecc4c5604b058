/*
 * Wires OutletDetailFragment's views and its add-review tap, then clears them on unbind. The
 * constructor fills each bound field from the source view and routes clicks on the add-review
 * layout to addNewReview(). unbind() nulls those same fields and removes the click listener, so
 * the fragment must not touch the views afterwards.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;

public class OutletDetailFragment_ViewBinding implements Unbinder {
  private OutletDetailFragment target;

  private View view2131296609;

  @UiThread
  public OutletDetailFragment_ViewBinding(final OutletDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mOutletListView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_reviewList, "field 'mOutletListView'", RecyclerView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_logoImageView, "field 'mLogoImageView'", CircularImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_ratingBar, "field 'mRatingBar'", AppCompatRatingBar.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_review_countTextView, "field 'mReviewCountTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_address_textView, "field 'mAddressTextView'", TextView.class);
    target.mMobileTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_mobile_textView, "field 'mMobileTextView'", TextView.class);
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_link_textView, "field 'mWebsiteTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ded_outlet_detail_add_reviewLayout, "method 'addNewReview'");
    view2131296609 = view;
    // Debouncing drops rapid repeat taps, so a double tap calls addNewReview() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletDetailFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled; a
    // second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutletListView = null;
    target.mLogoImageView = null;
    target.mNameTextView = null;
    target.mRatingBar = null;
    target.mReviewCountTextView = null;
    target.mAddressTextView = null;
    target.mMobileTextView = null;
    target.mWebsiteTextView = null;

    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
