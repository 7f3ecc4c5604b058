/*
 * Binds the order details fragment's annotated fields to views in its inflated layout and wires
 * its two buttons to their click handlers. The constructor looks up every required view and
 * assigns it to the fragment. unbind clears those fields and detaches the button listeners. unbind
 * may run only once per binding.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

/**
 * Returned by ButterKnife.bind in the fragment. It keeps the fragment and the two clickable views
 * until unbind.
 */
public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View dedBtnDoneView;
  private View btnRescheduleOrderView;

  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type.
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rvOrderItems, "field 'rvOrderItems'", RecyclerView.class);
    target.outletNameTV = Utils.findRequiredViewAsType(source, R.id.outletNameTV, "field 'outletNameTV'", DedTextView.class);
    target.outletBranchTV = Utils.findRequiredViewAsType(source, R.id.outletBranchTV, "field 'outletBranchTV'", DedTextView.class);
    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.orderDateTv, "field 'orderDateTv'", DedTextView.class);
    target.orderStatusIC = Utils.findRequiredViewAsType(source, R.id.orderStatusIC, "field 'orderStatusIC'", ImageView.class);
    target.orderStatusTV = Utils.findRequiredViewAsType(source, R.id.orderStatusTV, "field 'orderStatusTV'", DedTextView.class);
    target.orderMonthTV = Utils.findRequiredViewAsType(source, R.id.orderMonthTV, "field 'orderMonthTV'", DedTextView.class);
    target.orderPriceTV = Utils.findRequiredViewAsType(source, R.id.orderPriceTV, "field 'orderPriceTV'", DedTextView.class);
    target.orderCurrenctTV = Utils.findRequiredViewAsType(source, R.id.orderCurrenctTV, "field 'orderCurrenctTV'", DedTextView.class);
    target.totalGroceryPriceTV = Utils.findRequiredViewAsType(source, R.id.totalGroceryPriceTV, "field 'totalGroceryPriceTV'", DedTextView.class);
    target.expensePriceTV = Utils.findRequiredViewAsType(source, R.id.expensePriceTV, "field 'expensePriceTV'", DedTextView.class);
    target.expenseCurrency = Utils.findRequiredViewAsType(source, R.id.expenseCurrency, "field 'expenseCurrency'", DedTextView.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.orderTypeTv, "field 'orderTypeTv'", DedTextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", ImageView.class);
    // Each button is looked up once, then cast and stored, so the stored view is the same one that
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.ded_btnDone, "field 'ded_btnDone' and method 'onOrderActionClick'");
    target.ded_btnDone = Utils.castView(view, R.id.ded_btnDone, "field 'ded_btnDone'", Button.class);
    dedBtnDoneView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRescheduleOrder, "field 'btnRescheduleOrder' and method 'onRescheduleOrderClick'");
    target.btnRescheduleOrder = Utils.castView(view, R.id.btnRescheduleOrder, "field 'btnRescheduleOrder'", Button.class);
    btnRescheduleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRescheduleOrderClick();
      }
    });
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'orderNumberTv'", DedTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields are reset, so this binding no longer references
    // the fragment.
    this.target = null;

    target.rvOrderItems = null;
    target.outletNameTV = null;
    target.outletBranchTV = null;
    target.orderDateTv = null;
    target.orderStatusIC = null;
    target.orderStatusTV = null;
    target.orderMonthTV = null;
    target.orderPriceTV = null;
    target.orderCurrenctTV = null;
    target.totalGroceryPriceTV = null;
    target.expensePriceTV = null;
    target.expenseCurrency = null;
    target.orderTypeTv = null;
    target.circularImageView = null;
    target.ded_btnDone = null;
    target.btnRescheduleOrder = null;
    target.orderNumberTv = null;

    // Removing the listeners stops the button views from holding the fragment after unbind.
    dedBtnDoneView.setOnClickListener(null);
    dedBtnDoneView = null;
    btnRescheduleOrderView.setOnClickListener(null);
    btnRescheduleOrderView = null;
  }
}
