/*
 * Binds the activity's toolbar field to the R.id.toolbar view, searching the window's decor view
 * when no root is given; unbind clears the field again.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SelectProductsActivity_ViewBinding implements Unbinder {
  private SelectProductsActivity target;

  public SelectProductsActivity_ViewBinding(SelectProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductsActivity_ViewBinding(SelectProductsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SelectProductsActivity target = this.target;
    // A second unbind call throws, because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
