/*
 * Connects StartShoppingDialogFragment to its inflated layout. The constructor looks up the title
 * and image views into the fragment's fields and wires the delivery and pickup views to onDelivery
 * and onPickUp through debouncing click listeners. unbind reverses this by clearing the fragment's
 * fields and both listeners, and it may run only once.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StartShoppingDialogFragment_ViewBinding implements Unbinder {
  private StartShoppingDialogFragment target;

  private View deliveryView;

  private View pickupView;

  @UiThread
  public StartShoppingDialogFragment_ViewBinding(final StartShoppingDialogFragment target,
      View source) {
    this.target = target;

    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txtShoppingDialogTitle, "field 'txtDialogTitle'", TextView.class);
    target.imgShoppingDialog = Utils.findRequiredViewAsType(source, R.id.imgShoppingDialog, "field 'imgShoppingDialog'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delivery_view, "method 'onDelivery'");
    deliveryView = view;
    // DebouncingOnClickListener filters near-simultaneous repeat clicks, so a double tap leads to
    // one onDelivery call and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.pickup_view, "method 'onPickUp'");
    pickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartShoppingDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialogTitle = null;
    target.imgShoppingDialog = null;

    // Removing the listeners stops clicks that come after unbinding from reaching the fragment.
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    pickupView.setOnClickListener(null);
    pickupView = null;
  }
}
