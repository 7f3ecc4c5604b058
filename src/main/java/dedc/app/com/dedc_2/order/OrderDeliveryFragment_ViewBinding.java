/*
 * Connects the annotated fields and click handlers of OrderDeliveryFragment to its inflated view.
 * The constructor looks up each required view by id and assigns it to the fragment. It then
 * installs debouncing click listeners that call onPlaceOrderClicked and onAddClicked. unbind
 * reverses this once: it clears the fragment fields and removes the listeners from the views it
 * kept.
 */
package dedc.app.com.dedc_2.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class OrderDeliveryFragment_ViewBinding implements Unbinder {
  private OrderDeliveryFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View dedButtonView;

  private View imageViewView;

  public OrderDeliveryFragment_ViewBinding(final OrderDeliveryFragment target, View source) {
    this.target = target;

    View view;
    target.ded_total_price = Utils.findRequiredViewAsType(source, R.id.ded_total_price, "field 'ded_total_price'", DedTextView.class);
    target.ded_branch_address = Utils.findRequiredViewAsType(source, R.id.ded_branch_address, "field 'ded_branch_address'", DedTextView.class);
    target.ded_order_branch_name = Utils.findRequiredViewAsType(source, R.id.ded_order_branch_name, "field 'ded_order_branch_name'", DedTextView.class);
    target.branchSelectorList = Utils.findRequiredViewAsType(source, R.id.ded_branch_selector_rv, "field 'branchSelectorList'", RecyclerView.class);
    target.ded_order_branch_view = Utils.findRequiredViewAsType(source, R.id.ded_order_branch_view, "field 'ded_order_branch_view'", ImageView.class);
    // The description string names the handler in the error raised if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.dedButton, "method 'onPlaceOrderClicked'");
    dedButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap places one order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onAddClicked'");
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDeliveryFragment target = this.target;
    // Clearing target marks the binding as used up, so a second unbind call stops here instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ded_total_price = null;
    target.ded_branch_address = null;
    target.ded_order_branch_name = null;
    target.branchSelectorList = null;
    target.ded_order_branch_view = null;

    dedButtonView.setOnClickListener(null);
    dedButtonView = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;
  }
}
