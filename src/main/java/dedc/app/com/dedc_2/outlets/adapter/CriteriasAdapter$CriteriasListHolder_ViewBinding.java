/*
 * Connects a CriteriasAdapter row holder to the label and rating bar views inside a row view, and
 * clears those references again on unbind. The constructor looks up each view by id and casts it
 * to the declared field type. unbind may run only once per binding.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;

public class CriteriasAdapter$CriteriasListHolder_ViewBinding implements Unbinder {
  private CriteriasAdapter.CriteriasListHolder target;

  @UiThread
  public CriteriasAdapter$CriteriasListHolder_ViewBinding(CriteriasAdapter.CriteriasListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found has another
    // type, so the row layout must contain both ids.
    target.criteriaTV = Utils.findRequiredViewAsType(source, R.id.criteriaTV, "field 'criteriaTV'", DedTextView.class);
    target.criteriaRating = Utils.findRequiredViewAsType(source, R.id.criteriaRatingBar, "field 'criteriaRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CriteriasAdapter.CriteriasListHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.criteriaTV = null;
    target.criteriaRating = null;
  }
}
