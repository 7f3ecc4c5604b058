/*
 * Links StorePageReviewActivity's toolbar field to the Toolbar with id toolbar and clears it on
 * unbind. onCreate depends on this binding running before setSupportActionBar.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StorePageReviewActivity_ViewBinding implements Unbinder {
  private StorePageReviewActivity target;

  @UiThread
  public StorePageReviewActivity_ViewBinding(StorePageReviewActivity target) {
    // When no root view is given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePageReviewActivity_ViewBinding(StorePageReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageReviewActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
