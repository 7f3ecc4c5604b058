/*
 * Wires a BasketAdapter.BasketViewHolder to the views of one basket row. The constructor finds the
 * quantity text view, the name text view and the two image buttons by id, stores them in the
 * holder's fields, and attaches debounced click listeners that call the holder's decreaseQuantity
 * and increaseQuantity. unbind reverses this by clearing the holder fields and detaching both
 * listeners. unbind may run once per binding: a second call throws.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BasketAdapter$BasketViewHolder_ViewBinding implements Unbinder {
  private BasketAdapter.BasketViewHolder target;

  /**
   * Keeps the reduce button so unbind can detach its listener after the holder reference has been
   * cleared.
   */
  private View view2131296524;

  /**
   * Keeps the add button for the same reason, so unbind can detach its listener.
   */
  private View view2131296521;

  @UiThread
  public BasketAdapter$BasketViewHolder_ViewBinding(final BasketAdapter.BasketViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mItemQuantityTextView = Utils.findRequiredViewAsType(source, R.id.ded_basket_item_quantity_textView, "field 'mItemQuantityTextView'", DedTextView.class);
    target.mItemNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_basket_item_name_textView, "field 'mItemNameTextView'", DedTextView.class);
    // A required lookup throws, naming the field and method, when the row layout lacks this id, so
    // construction fails instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ded_basket_item_remove_imageButton, "field 'mItemReduceQuantityButton' and method 'decreaseQuantity'");
    target.mItemReduceQuantityButton = Utils.castView(view, R.id.ded_basket_item_remove_imageButton, "field 'mItemReduceQuantityButton'", ImageButton.class);
    view2131296524 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // forwards the click to the holder method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ded_basket_item_add_imageButton, "field 'mItemIncreaseQuantityButton' and method 'increaseQuantity'");
    target.mItemIncreaseQuantityButton = Utils.castView(view, R.id.ded_basket_item_add_imageButton, "field 'mItemIncreaseQuantityButton'", ImageButton.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseQuantity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketAdapter.BasketViewHolder target = this.target;
    // The first call nulls target, so any later call reaches this throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemQuantityTextView = null;
    target.mItemNameTextView = null;
    target.mItemReduceQuantityButton = null;
    target.mItemIncreaseQuantityButton = null;

    // Detaching the listeners drops the anonymous classes' references to the old holder along with
    // the view references.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
