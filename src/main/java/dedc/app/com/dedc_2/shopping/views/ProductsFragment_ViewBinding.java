/*
 * Binds ProductsFragment's productsRV field to the products_rv view in the inflated layout, and
 * clears that field again on unbind. The fragment creates the binding through ButterKnife.bind.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  @UiThread
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    // A required lookup: if products_rv is missing or is not a RecyclerView, it throws with the
    // quoted field name in the message.
    target.productsRV = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'productsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRV = null;
  }
}
