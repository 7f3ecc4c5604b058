/*
 * Connects a ScanDetailsActivity to its six views. The constructor looks each one up by id in the
 * source view, typed to match its field, and assigns it to the activity; unbind sets them all back
 * to null. The one-argument form searches the activity's window decor view.
 */
package dedc.app.com.dedc_2.scan.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ScanDetailsActivity_ViewBinding implements Unbinder {
  private ScanDetailsActivity target;

  public ScanDetailsActivity_ViewBinding(ScanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanDetailsActivity_ViewBinding(ScanDetailsActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message raised if the id is absent or has another type,
    // so a layout mismatch surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.ded_product_name, "field 'productName'", TextView.class);
    target.expListViewPrices = Utils.findRequiredViewAsType(source, R.id.expListViewPrices, "field 'expListViewPrices'", ExpandableListView.class);
    target.lnrProductsDetails = Utils.findRequiredViewAsType(source, R.id.lnrProductsDetails, "field 'lnrProductsDetails'", LinearLayout.class);
    target.txtErrorScanProduct = Utils.findRequiredViewAsType(source, R.id.txtErrorScanProduct, "field 'txtErrorScanProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanDetailsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.productImage = null;
    target.productName = null;
    target.expListViewPrices = null;
    target.lnrProductsDetails = null;
    target.txtErrorScanProduct = null;
  }
}
