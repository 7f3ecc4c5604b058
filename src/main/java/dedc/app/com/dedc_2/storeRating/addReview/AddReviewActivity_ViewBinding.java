/*
 * Binds AddReviewActivity's annotated view fields to views in its layout and wires its close and
 * submit buttons. The constructor looks up each required view by id and assigns it to the
 * activity. It wraps the two buttons in DebouncingOnClickListener instances that call closeSearch
 * and onAddReviewClick. Both button views are kept so that unbind can detach their listeners and
 * clear every field. unbind works only once.
 */
package dedc.app.com.dedc_2.storeRating.addReview;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class AddReviewActivity_ViewBinding implements Unbinder {
  private AddReviewActivity target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view7f090075;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f090085;

  @UiThread
  public AddReviewActivity_ViewBinding(AddReviewActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReviewActivity_ViewBinding(final AddReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type. A
    // layout change therefore fails at bind time, not later.
    target.rvReviewPhotos = Utils.findRequiredViewAsType(source, R.id.rvReviewPhotos, "field 'rvReviewPhotos'", RecyclerView.class);
    target.rvRatingCriteria = Utils.findRequiredViewAsType(source, R.id.rvRatingCriteria, "field 'rvRatingCriteria'", RecyclerView.class);
    target.ratingBarAddReview = Utils.findRequiredViewAsType(source, R.id.ratingBarAddReview, "field 'ratingBarAddReview'", RatingBar.class);
    target.edtReviewTitle = Utils.findRequiredViewAsType(source, R.id.edtReviewTitle, "field 'edtReviewTitle'", EditText.class);
    target.edtReview = Utils.findRequiredViewAsType(source, R.id.edtReview, "field 'edtReview'", EditText.class);
    target.progressSearchStores = Utils.findRequiredViewAsType(source, R.id.progressSearchStores, "field 'progressSearchStores'", ProgressBar.class);
    target.scrlAddReview = Utils.findRequiredViewAsType(source, R.id.scrlAddReview, "field 'scrlAddReview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseAddReview, "method 'closeSearch'");
    view7f090075 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitReview, "method 'onAddReviewClick'");
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddReviewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReviewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.rvReviewPhotos = null;
    target.rvRatingCriteria = null;
    target.ratingBarAddReview = null;
    target.edtReviewTitle = null;
    target.edtReview = null;
    target.progressSearchStores = null;
    target.scrlAddReview = null;

    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
