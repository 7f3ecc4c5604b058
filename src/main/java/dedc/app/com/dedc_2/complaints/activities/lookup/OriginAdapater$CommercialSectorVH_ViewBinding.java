/*
 * Binds a recycler row holder's text label and clickable container by view id, and clears both
 * again on unbind. Each lookup fails at construction when the id is absent or belongs to another
 * view type, so the row layout must contain both views.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class OriginAdapater$CommercialSectorVH_ViewBinding implements Unbinder {
  private OriginAdapater.CommercialSectorVH target;

  public OriginAdapater$CommercialSectorVH_ViewBinding(OriginAdapater.CommercialSectorVH target,
      View source) {
    this.target = target;

    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OriginAdapater.CommercialSectorVH target = this.target;
    // A second unbind call fails here instead of passing silently, because the first call nulls
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
