/*
 * Attaches the row views lookUpTV and baseLayout to a ComplaintTypeAdapter holder when
 * constructed, and detaches them when unbind is called.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ComplaintTypeAdapter$CommercialSectorVH_ViewBinding implements Unbinder {
  private ComplaintTypeAdapter.CommercialSectorVH target;

  public ComplaintTypeAdapter$CommercialSectorVH_ViewBinding(
      ComplaintTypeAdapter.CommercialSectorVH target, View source) {
    this.target = target;

    // Missing ids or a mismatched view class make these required lookups throw, with the quoted
    // field name in the message.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintTypeAdapter.CommercialSectorVH target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
