/*
 * Wires the fragment's list, place-order button and surrounding layout to views found in the
 * inflated root, and routes taps on the button to submitButton. Each lookup is required, so a
 * layout that lacks any of these ids fails as soon as the binding is made. unbind clears all three
 * fields and removes the click listener; a second call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;

public class CheckAvailabilityFragment_ViewBinding implements Unbinder {
  private CheckAvailabilityFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnPlaceOrderView;

  public CheckAvailabilityFragment_ViewBinding(final CheckAvailabilityFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvProductsAvailability = Utils.findRequiredViewAsType(source, R.id.rvProductsAvailability, "field 'rvProductsAvailability'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'submitButton'");
    target.btnPlaceOrder = Utils.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", DedButton.class);
    btnPlaceOrderView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the last one, so a quick
    // double tap calls submitButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitButton(clickedView);
      }
    });
    target.rlPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btnPlaceOrder_layout, "field 'rlPlaceOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckAvailabilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductsAvailability = null;
    target.btnPlaceOrder = null;
    target.rlPlaceOrder = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
  }
}
