/*
 * Fills the view fields of a SmartConsumerOrderAdapter.ViewHolder from its item view, and clears
 * them again. The constructor looks up each view by id with Utils.findRequiredViewAsType, which
 * raises an error if the view is missing or has the wrong type. It keeps the holder so that unbind
 * can null the same fields. unbind may run only once per instance.
 */
package dedc.app.com.dedc_2.smartConsumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SmartConsumerOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which marks the binding as spent.
   */
  private SmartConsumerOrderAdapter.ViewHolder target;

  public SmartConsumerOrderAdapter$ViewHolder_ViewBinding(SmartConsumerOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the target field in the error raised when a lookup fails.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.order_total_amount, "field 'totalAmount'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.ded_tvOrderType, "field 'orderType'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'imageView'", ImageView.class);
    target.ded_tvOrderDate = Utils.findRequiredViewAsType(source, R.id.ded_tvOrderDate, "field 'ded_tvOrderDate'", TextView.class);
    target.ded_tvOrderMonth = Utils.findRequiredViewAsType(source, R.id.ded_tvOrderMonth, "field 'ded_tvOrderMonth'", TextView.class);
    target.rlCardMyOrdersContainer = Utils.findRequiredViewAsType(source, R.id.rlCardMyOrdersContainer, "field 'rlCardMyOrdersContainer'", RelativeLayout.class);
    target.ded_tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.ded_tvOrderNumber, "field 'ded_tvOrderNumber'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.imgOrderStatus, "field 'imgOrderStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartConsumerOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
    target.orderType = null;
    target.orderStatus = null;
    target.imageView = null;
    target.ded_tvOrderDate = null;
    target.ded_tvOrderMonth = null;
    target.rlCardMyOrdersContainer = null;
    target.ded_tvOrderNumber = null;
    target.imgOrderStatus = null;
  }
}
