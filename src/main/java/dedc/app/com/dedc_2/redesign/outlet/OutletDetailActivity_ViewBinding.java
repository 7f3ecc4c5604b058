/*
 * Connects OutletDetailActivity to its layout: the constructor looks up twelve views by id,
 * assigns them to the activity's fields, and sends clicks on the add-review layout to
 * addNewReview. unbind clears those fields and that listener, and may be called only once.
 */
package dedc.app.com.dedc_2.redesign.outlet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;

public class OutletDetailActivity_ViewBinding implements Unbinder {
  private OutletDetailActivity target;

  /**
   * Holds the add-review view, which has no field on the activity, so unbind can remove its click
   * listener.
   */
  private View view7f090161;

  public OutletDetailActivity_ViewBinding(OutletDetailActivity target) {
    // Searches from the window's decor view, so it has to run after the activity's content view is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public OutletDetailActivity_ViewBinding(final OutletDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mOutletListView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_reviewList, "field 'mOutletListView'", RecyclerView.class);
    target.mOutletOffers = Utils.findRequiredViewAsType(source, R.id.ded_outlet_specialoffers_Rv, "field 'mOutletOffers'", RecyclerView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_logoImageView, "field 'mLogoImageView'", CircularImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_ratingBar, "field 'mRatingBar'", AppCompatRatingBar.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_review_countTextView, "field 'mReviewCountTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_address_textView, "field 'mAddressTextView'", TextView.class);
    target.mMobileTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_mobile_textView, "field 'mMobileTextView'", TextView.class);
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.ded_outlet_detail_link_textView, "field 'mWebsiteTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Only the click handler needs this view, so it is kept in view7f090161 instead of on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ded_outlet_detail_add_reviewLayout, "method 'addNewReview'");
    view7f090161 = view;
    // The debouncing listener ignores a click that follows too soon after another, so a quick
    // double tap does not open the review screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewReview();
      }
    });
  }

  @Override
  public void unbind() {
    OutletDetailActivity target = this.target;
    // A second unbind throws instead of running on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.mOutletListView = null;
    target.mOutletOffers = null;
    target.mLogoImageView = null;
    target.mNameTextView = null;
    target.mRatingBar = null;
    target.mReviewCountTextView = null;
    target.mAddressTextView = null;
    target.mMobileTextView = null;
    target.mWebsiteTextView = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;

    // Removing the listener drops the view's reference to the activity.
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
