/*
 * Connects OutletReviewActivity's annotated fields to views looked up by id in the given root
 * view, and wires the submit button to onSubmitAction. The one-argument constructor uses the
 * activity's window decor view as the root, so the layout must already be in place. unbind clears
 * every field and the submit listener, and may run only once.
 */
package dedc.app.com.dedc_2.outlets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.RatingBar;

// Generated code from Butter Knife. Do not modify!
public class OutletReviewActivity_ViewBinding implements Unbinder {
  private OutletReviewActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f0903d8;

  public OutletReviewActivity_ViewBinding(OutletReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutletReviewActivity_ViewBinding(final OutletReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Butter Knife throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_subtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbar_subtitle'", TextView.class);
    target.reviewTitleET = Utils.findRequiredViewAsType(source, R.id.reviewTitleET, "field 'reviewTitleET'", TextView.class);
    target.reviewDetailsET = Utils.findRequiredViewAsType(source, R.id.reviewDetailsET, "field 'reviewDetailsET'", TextView.class);
    target.plusIV = Utils.findRequiredViewAsType(source, R.id.plusIV, "field 'plusIV'", ImageView.class);
    target.uploadImagesRV = Utils.findRequiredViewAsType(source, R.id.uploadImagesRV, "field 'uploadImagesRV'", RecyclerView.class);
    target.overallRatingBar = Utils.findRequiredViewAsType(source, R.id.overallRatingBar, "field 'overallRatingBar'", RatingBar.class);
    target.cRecyclerView = Utils.findRequiredViewAsType(source, R.id.criteriasRV, "field 'cRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onSubmitAction'");
    view7f0903d8 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // cannot send the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitAction();
      }
    });
  }

  @Override
  public void unbind() {
    OutletReviewActivity target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_subtitle = null;
    target.reviewTitleET = null;
    target.reviewDetailsET = null;
    target.plusIV = null;
    target.uploadImagesRV = null;
    target.overallRatingBar = null;
    target.cRecyclerView = null;

    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
  }
}
