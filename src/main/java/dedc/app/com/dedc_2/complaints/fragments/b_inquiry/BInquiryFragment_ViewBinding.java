/*
 * Connects each bound view field of BInquiryFragment to its view in the inflated layout, then
 * clears those fields again. The constructor looks up each view by id with findRequiredViewAsType,
 * which fails and names the field when the view is missing or has another type. unbind sets every
 * field back to null and can run only once.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_inquiry;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BInquiryFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a second call sees the null and throws IllegalStateException.
   */
  private BInquiryFragment target;

  @UiThread
  public BInquiryFragment_ViewBinding(BInquiryFragment target, View source) {
    this.target = target;

    target.inquiryBT = Utils.findRequiredViewAsType(source, R.id.inquiryBT, "field 'inquiryBT'", DedButton.class);
    target.placedInDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedInDubaiCB, "field 'placedInDubaiCB'", DedTextSelector.class);
    target.placedoutDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedoutDubaiCB, "field 'placedoutDubaiCB'", DedTextSelector.class);
    target.tradeNameET = Utils.findRequiredViewAsType(source, R.id.tradeNameET, "field 'tradeNameET'", DedEditText.class);
    target.tradeLicenseNumberET = Utils.findRequiredViewAsType(source, R.id.tradeLicenseNumberET, "field 'tradeLicenseNumberET'", DedEditText.class);
    target.websiteET = Utils.findRequiredViewAsType(source, R.id.websiteET, "field 'websiteET'", DedEditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", DedEditText.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", DedEditText.class);
    target.emirateTV = Utils.findRequiredViewAsType(source, R.id.emirateTV, "field 'emirateTV'", DedTextView.class);
    // Field and id names differ here, as they do for tradeRV: the addressET view goes into
    // locationET, and tradeRL into tradeRV.
    target.locationET = Utils.findRequiredViewAsType(source, R.id.addressET, "field 'locationET'", DedEditText.class);
    target.poBoxET = Utils.findRequiredViewAsType(source, R.id.poBoxET, "field 'poBoxET'", DedEditText.class);
    target.addTradeIV = Utils.findRequiredViewAsType(source, R.id.addTradeIV, "field 'addTradeIV'", ImageView.class);
    target.tradeRV = Utils.findRequiredViewAsType(source, R.id.tradeRL, "field 'tradeRV'", RecyclerView.class);
    target.originTV = Utils.findRequiredViewAsType(source, R.id.originTV, "field 'originTV'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BInquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree; each field must be
    // bound again before it is used.
    target.inquiryBT = null;
    target.placedInDubaiCB = null;
    target.placedoutDubaiCB = null;
    target.tradeNameET = null;
    target.tradeLicenseNumberET = null;
    target.websiteET = null;
    target.emailET = null;
    target.phoneET = null;
    target.mobileET = null;
    target.emirateTV = null;
    target.locationET = null;
    target.poBoxET = null;
    target.addTradeIV = null;
    target.tradeRV = null;
    target.originTV = null;
  }
}
