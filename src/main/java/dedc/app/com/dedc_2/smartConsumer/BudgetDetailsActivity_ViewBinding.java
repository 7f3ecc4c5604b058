/*
 * Binds the toolbar field of BudgetDetailsActivity to the view with id toolbarOrderDetails and
 * clears that field on unbind.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class BudgetDetailsActivity_ViewBinding implements Unbinder {
  private BudgetDetailsActivity target;

  @UiThread
  public BudgetDetailsActivity_ViewBinding(BudgetDetailsActivity target) {
    // The one-argument form searches the activity's whole window by using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudgetDetailsActivity_ViewBinding(BudgetDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a Toolbar, so setSupportActionBar
    // never receives null from this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarOrderDetails, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
