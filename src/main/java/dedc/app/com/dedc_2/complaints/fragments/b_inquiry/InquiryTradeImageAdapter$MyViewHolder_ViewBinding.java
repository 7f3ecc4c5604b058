/*
 * Assigns the closeIV and imageIV views of one trade image row to the holder's fields, and clears
 * both in unbind, which throws IllegalStateException if called a second time.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_inquiry;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class InquiryTradeImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InquiryTradeImageAdapter.MyViewHolder target;

  @UiThread
  public InquiryTradeImageAdapter$MyViewHolder_ViewBinding(InquiryTradeImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryTradeImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIV = null;
    target.imageIV = null;
  }
}
