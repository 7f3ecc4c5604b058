/*
 * Binds ProductDetailsFragment's product list and compare layout to the views found under the
 * given root, and routes clicks on the compare layout to onComparePrice through a
 * DebouncingOnClickListener. The clicked view is also kept in comparePriceView so that unbind can
 * remove its click listener as well as null the fragment's fields. A missing view, or one of the
 * wrong type, makes the Utils lookups throw while the binding is constructed.
 */
package dedc.app.com.dedc_2.redesign.shopping;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  private View comparePriceView;

  @UiThread
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    target.mProductListView = Utils.findRequiredViewAsType(source, R.id.ded_product_details_expandableListView, "field 'mProductListView'", RecyclerView.class);
    View view;
    // The same view serves as the fragment's comparePriceBtn field and as the click source, so it
    // is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ded_product_detail_compareLayout, "field 'comparePriceBtn' and method 'onComparePrice'");
    target.comparePriceBtn = Utils.castView(view, R.id.ded_product_detail_compareLayout, "field 'comparePriceBtn'", RelativeLayout.class);
    comparePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComparePrice();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductListView = null;
    target.comparePriceBtn = null;

    comparePriceView.setOnClickListener(null);
    comparePriceView = null;
  }
}
