/*
 * Fills DefaultCartFragment's rvSharedCart and txtErrorDefaultCart from the inflated view and
 * clears them again on unbind. The constructor needs both ids to be present with the expected view
 * types, and unbind may run only once.
 */
package dedc.app.com.dedc_2.cart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class DefaultCartFragment_ViewBinding implements Unbinder {
  private DefaultCartFragment target;

  public DefaultCartFragment_ViewBinding(DefaultCartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field if the id is missing or the view is
    // of a different class.
    target.rvSharedCart = Utils.findRequiredViewAsType(source, R.id.rvSharedCart, "field 'rvSharedCart'", RecyclerView.class);
    target.txtErrorDefaultCart = Utils.findRequiredViewAsType(source, R.id.txtErrorDefaultCart, "field 'txtErrorDefaultCart'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both fields are null, so any use of them must happen while the binding is
    // active.
    target.rvSharedCart = null;
    target.txtErrorDefaultCart = null;
  }
}
