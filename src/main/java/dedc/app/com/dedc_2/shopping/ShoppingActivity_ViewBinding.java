/*
 * Binds a ShoppingActivity's toolbar. The constructor looks it up by id in the source view, by
 * default the window's decor view. unbind clears it and throws if called a second time.
 */
package dedc.app.com.dedc_2.shopping;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
