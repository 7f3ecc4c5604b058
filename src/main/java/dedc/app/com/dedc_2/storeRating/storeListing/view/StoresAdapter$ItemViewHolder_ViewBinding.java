/*
 * Connects a StoresAdapter.ItemViewHolder to the views of one inflated store row. The constructor
 * looks up each required view by id and stores it in the matching holder field. unbind later
 * clears those fields again and may run only once per binding.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StoresAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoresAdapter.ItemViewHolder target;

  public StoresAdapter$ItemViewHolder_ViewBinding(StoresAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.rlStoreRowBackground = Utils.findRequiredViewAsType(source, R.id.rlStoreRowBackground, "field 'rlStoreRowBackground'", RelativeLayout.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtStoreRating = Utils.findRequiredViewAsType(source, R.id.txtStoreRating, "field 'txtStoreRating'", TextView.class);
    target.txtStoreReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtStoreReviewsCount, "field 'txtStoreReviewsCount'", TextView.class);
    target.ratingBarStores = Utils.findRequiredViewAsType(source, R.id.ratingBarStores, "field 'ratingBarStores'", RatingBar.class);
    target.btnAddReview = Utils.findRequiredViewAsType(source, R.id.btnAddReview, "field 'btnAddReview'", Button.class);
  }

  @Override
  public void unbind() {
    StoresAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are cleared, so a second unbind call fails the
    // null check above instead of running twice.
    this.target = null;

    target.rlStoreRowBackground = null;
    target.imgStore = null;
    target.txtStoreName = null;
    target.txtStoreRating = null;
    target.txtStoreReviewsCount = null;
    target.ratingBarStores = null;
    target.btnAddReview = null;
  }
}
