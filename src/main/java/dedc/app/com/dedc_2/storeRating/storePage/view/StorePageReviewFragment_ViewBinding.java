/*
 * Looks up the list view for StorePageReviewFragment when created and nulls it in unbind; unbind
 * works once, and a second call throws because the target is already cleared.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StorePageReviewFragment_ViewBinding implements Unbinder {
  private StorePageReviewFragment target;

  public StorePageReviewFragment_ViewBinding(StorePageReviewFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorePageReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
