/*
 * Binds SharedCartActivity's toolbar field to its view and clears it again on unbind.
 */
package dedc.app.com.dedc_2.cart;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SharedCartActivity_ViewBinding implements Unbinder {
  private SharedCartActivity target;

  public SharedCartActivity_ViewBinding(SharedCartActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SharedCartActivity_ViewBinding(SharedCartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SharedCartActivity target = this.target;
    // A second unbind throws because target is already cleared; after unbind the activity's
    // toolbar field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
