/*
 * Looks up the RecyclerView with id products_rv in the inflated layout and stores it in the
 * fragment's productsRV field. unbind clears that field and can run only once for each binding.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

// Generated code from Butter Knife. Do not modify!
public class SubCategoriesFragment_ViewBinding implements Unbinder {
  private SubCategoriesFragment target;

  @UiThread
  public SubCategoriesFragment_ViewBinding(SubCategoriesFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view is not a RecyclerView.
    target.productsRV = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'productsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoriesFragment target = this.target;
    // Only the first unbind succeeds, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRV = null;
  }
}
