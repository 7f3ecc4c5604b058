/*
 * Attaches the title text, progress bar and score text of a StoreRatingSummaryAdapter row holder
 * by looking each one up by id in the row view, and clears all three in unbind.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StoreRatingSummaryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreRatingSummaryAdapter.ItemViewHolder target;

  public StoreRatingSummaryAdapter$ItemViewHolder_ViewBinding(
      StoreRatingSummaryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.txtReviewDetailsTitle = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_details_title, "field 'txtReviewDetailsTitle'", TextView.class);
    target.progressReviewDetails = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_details_progress, "field 'progressReviewDetails'", ProgressBar.class);
    target.txtReviewDetailsScore = Utils.findRequiredViewAsType(source, R.id.ded_store_page_rev_details_score, "field 'txtReviewDetailsScore'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreRatingSummaryAdapter.ItemViewHolder target = this.target;
    // Only one unbind is allowed: target is cleared before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReviewDetailsTitle = null;
    target.progressReviewDetails = null;
    target.txtReviewDetailsScore = null;
  }
}
