package dedc.app.com.dedc_2.storeRating.addReview.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

/**
 * Fills the holder's name and bar fields from the row view, in the form ButterKnife's processor
 * gives; written by hand since no annotation processor runs here.
 */
public class ReviewCriteriaAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReviewCriteriaAdapter.ItemViewHolder target;

  @UiThread
  public ReviewCriteriaAdapter$ItemViewHolder_ViewBinding(ReviewCriteriaAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.txtCriteriaName = Utils.findRequiredViewAsType(source, R.id.txtCriteriaName, "field 'txtCriteriaName'", TextView.class);
    target.ratingBarCriteria = Utils.findRequiredViewAsType(source, R.id.ratingBarCriteria, "field 'ratingBarCriteria'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCriteriaAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCriteriaName = null;
    target.ratingBarCriteria = null;
  }
}
