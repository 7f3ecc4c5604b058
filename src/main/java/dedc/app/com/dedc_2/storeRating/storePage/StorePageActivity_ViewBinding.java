/*
 * Links StorePageActivity's toolbar and imgStore fields to the views with ids toolbar and
 * imgStore, and sets both fields back to null on unbind so the activity no longer holds the views.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StorePageActivity_ViewBinding implements Unbinder {
  private StorePageActivity target;

  @UiThread
  public StorePageActivity_ViewBinding(StorePageActivity target) {
    // When no root view is given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePageActivity_ViewBinding(StorePageActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type makes this constructor
    // throw instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageActivity target = this.target;
    // Unbinding twice fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgStore = null;
  }
}
