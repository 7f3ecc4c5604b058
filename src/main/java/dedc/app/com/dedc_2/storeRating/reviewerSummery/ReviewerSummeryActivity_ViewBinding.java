/*
 * Wires ReviewerSummeryActivity's annotated fields and its close button to views in the inflated
 * layout, then clears them again. ButterKnife.bind in the activity's onCreate ends up in the
 * constructor, which looks up every required view by id and assigns it to the matching field.
 * unbind reverses this. It may run only once, because the target reference it checks is cleared on
 * the first call.
 */
package dedc.app.com.dedc_2.storeRating.reviewerSummery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ReviewerSummeryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that bindings were
   * already cleared.
   */
  private ReviewerSummeryActivity target;

  /**
   * Held so that unbind can detach the click listener it attached.
   */
  private View btnCloseSummeryView;

  /**
   * With no explicit root, the window's decor view is the search root, so the layout must already
   * be set.
   */
  public ReviewerSummeryActivity_ViewBinding(ReviewerSummeryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type. The quoted description
   * names the field or method in that error message.
   */
  public ReviewerSummeryActivity_ViewBinding(final ReviewerSummeryActivity target, View source) {
    this.target = target;

    View view;
    target.imgReviewerStar = Utils.findRequiredViewAsType(source, R.id.imgReviewerStar, "field 'imgReviewerStar'", ImageView.class);
    target.txtReviewerNationality = Utils.findRequiredViewAsType(source, R.id.txtReviewerNationality, "field 'txtReviewerNationality'", TextView.class);
    target.txtReviewerName = Utils.findRequiredViewAsType(source, R.id.txtReviewerName, "field 'txtReviewerName'", TextView.class);
    target.txtReviewerCategory = Utils.findRequiredViewAsType(source, R.id.txtReviewerCategory, "field 'txtReviewerCategory'", TextView.class);
    target.reviewerDisLikesNo = Utils.findRequiredViewAsType(source, R.id.reviewerDisLikesNo, "field 'reviewerDisLikesNo'", TextView.class);
    target.reviewerLikesNo = Utils.findRequiredViewAsType(source, R.id.reviewerLikesNo, "field 'reviewerLikesNo'", TextView.class);
    target.txtReviewerTotalReviews = Utils.findRequiredViewAsType(source, R.id.txtReviewerTotalReviews, "field 'txtReviewerTotalReviews'", TextView.class);
    target.txtExcellentReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtExcellentReviewsCount, "field 'txtExcellentReviewsCount'", TextView.class);
    target.progressExcellent = Utils.findRequiredViewAsType(source, R.id.progressExcellent, "field 'progressExcellent'", ProgressBar.class);
    target.txtVeryGoodReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtVeryGoodReviewsCount, "field 'txtVeryGoodReviewsCount'", TextView.class);
    target.progressVeryGood = Utils.findRequiredViewAsType(source, R.id.progressVeryGood, "field 'progressVeryGood'", ProgressBar.class);
    target.txtAverageReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtAverageReviewsCount, "field 'txtAverageReviewsCount'", TextView.class);
    target.progressAverage = Utils.findRequiredViewAsType(source, R.id.progressAverage, "field 'progressAverage'", ProgressBar.class);
    target.txtPoorReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtPoorReviewsCount, "field 'txtPoorReviewsCount'", TextView.class);
    target.progressPoor = Utils.findRequiredViewAsType(source, R.id.progressPoor, "field 'progressPoor'", ProgressBar.class);
    target.txtTerribleReviewsCount = Utils.findRequiredViewAsType(source, R.id.txtTerribleReviewsCount, "field 'txtTerribleReviewsCount'", TextView.class);
    target.progressTerrible = Utils.findRequiredViewAsType(source, R.id.progressTerrible, "field 'progressTerrible'", ProgressBar.class);
    target.txtErrorReviewerSummery = Utils.findRequiredViewAsType(source, R.id.txtErrorReviewerSummery, "field 'txtErrorReviewerSummery'", TextView.class);
    target.progressReviewerSummery = Utils.findRequiredViewAsType(source, R.id.progressReviewerSummery, "field 'progressReviewerSummery'", ProgressBar.class);
    target.lnrTitleContainer = Utils.findRequiredViewAsType(source, R.id.lnrTitleContainer, "field 'lnrTitleContainer'", LinearLayout.class);
    target.lnrSearchContainer = Utils.findRequiredViewAsType(source, R.id.lnrSearchContainer, "field 'lnrSearchContainer'", LinearLayout.class);
    // Only the click handler needs this button, so no field receives it.
    view = Utils.findRequiredView(source, R.id.btnCloseSummery, "method 'onCloseClicked'");
    btnCloseSummeryView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  /**
   * Clearing the target first makes a second call fail fast. Nulling the fields drops the
   * activity's references to the view tree.
   */
  @Override
  public void unbind() {
    ReviewerSummeryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReviewerStar = null;
    target.txtReviewerNationality = null;
    target.txtReviewerName = null;
    target.txtReviewerCategory = null;
    target.reviewerDisLikesNo = null;
    target.reviewerLikesNo = null;
    target.txtReviewerTotalReviews = null;
    target.txtExcellentReviewsCount = null;
    target.progressExcellent = null;
    target.txtVeryGoodReviewsCount = null;
    target.progressVeryGood = null;
    target.txtAverageReviewsCount = null;
    target.progressAverage = null;
    target.txtPoorReviewsCount = null;
    target.progressPoor = null;
    target.txtTerribleReviewsCount = null;
    target.progressTerrible = null;
    target.txtErrorReviewerSummery = null;
    target.progressReviewerSummery = null;
    target.lnrTitleContainer = null;
    target.lnrSearchContainer = null;

    // Removing the listener breaks the button's link back to the activity through the anonymous
    // listener.
    btnCloseSummeryView.setOnClickListener(null);
    btnCloseSummeryView = null;
  }
}
