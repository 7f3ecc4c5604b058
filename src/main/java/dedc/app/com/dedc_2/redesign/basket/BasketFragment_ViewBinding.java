/*
 * Connects BasketFragment's three view fields to views in the given layout and sends taps on its
 * two buttons to the fragment's click handlers through debouncing listeners. The constructor
 * throws if a required view is missing or has the wrong type. unbind clears the fields and the
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.redesign.basket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  /**
   * The button views are kept here so unbind can still detach their listeners after the fragment's
   * fields are nulled.
   */
  private View view7f090108;

  private View view7f09010d;

  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    View view;
    target.mBasketRecyclerView = Utils.findRequiredViewAsType(source, R.id.ded_basket_recyclerView, "field 'mBasketRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ded_basket_add_products_button, "field 'mAddProductsButton' and method 'onProductsToBasketClicked'");
    target.mAddProductsButton = Utils.castView(view, R.id.ded_basket_add_products_button, "field 'mAddProductsButton'", DedButton.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductsToBasketClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ded_basket_place_order_button, "field 'mPlaceOrderButton' and method 'onPlaceOrderClick'");
    target.mPlaceOrderButton = Utils.castView(view, R.id.ded_basket_place_order_button, "field 'mPlaceOrderButton'", DedButton.class);
    view7f09010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is nulled before the fragment's views are cleared.
    BasketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBasketRecyclerView = null;
    target.mAddProductsButton = null;
    target.mPlaceOrderButton = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
  }
}
