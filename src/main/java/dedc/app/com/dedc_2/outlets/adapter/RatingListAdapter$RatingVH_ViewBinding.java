/*
 * Connects a RatingListAdapter row holder to its title text view by id and clears that reference
 * on unbind. The lookup throws if the view is missing or has the wrong type, and a repeated unbind
 * throws IllegalStateException.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class RatingListAdapter$RatingVH_ViewBinding implements Unbinder {
  private RatingListAdapter.RatingVH target;

  @UiThread
  public RatingListAdapter$RatingVH_ViewBinding(RatingListAdapter.RatingVH target, View source) {
    this.target = target;

    target.mRatingTitle = Utils.findRequiredViewAsType(source, R.id.ded_ratingtitle_TV, "field 'mRatingTitle'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingListAdapter.RatingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingTitle = null;
  }
}
