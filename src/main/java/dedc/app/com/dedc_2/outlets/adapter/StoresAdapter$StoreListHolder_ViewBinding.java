/*
 * Connects a StoresAdapter row holder to five views of a branch row: icon, name label, review
 * count, rating bar and address label. Each view is looked up by id and cast to the field's type,
 * and the lookup fails if the row view lacks it. unbind sets all five to null and clears the
 * holder reference, so a second call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;

public class StoresAdapter$StoreListHolder_ViewBinding implements Unbinder {
  private StoresAdapter.StoreListHolder target;

  @UiThread
  public StoresAdapter$StoreListHolder_ViewBinding(StoresAdapter.StoreListHolder target,
      View source) {
    this.target = target;

    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.ded_store_icon, "field 'storeIcon'", CircularImageView.class);
    target.storeLabel = Utils.findRequiredViewAsType(source, R.id.ded_store_label, "field 'storeLabel'", DedTextView.class);
    target.storeReviewCount = Utils.findRequiredViewAsType(source, R.id.ded_store_review_count, "field 'storeReviewCount'", DedTextView.class);
    target.storerRatingBar = Utils.findRequiredViewAsType(source, R.id.ded_store_rating_bar, "field 'storerRatingBar'", RatingBar.class);
    // The address field is bound to the ded_store_branchname id, so that view receives the address
    // text.
    target.branchAddress = Utils.findRequiredViewAsType(source, R.id.ded_store_branchname, "field 'branchAddress'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresAdapter.StoreListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null before the fields are cleared, so the guard above rejects any later
    // call.
    this.target = null;

    target.storeIcon = null;
    target.storeLabel = null;
    target.storeReviewCount = null;
    target.storerRatingBar = null;
    target.branchAddress = null;
  }
}
