/*
 * Fills the text view and layout fields of an EmirateAdapter.CommercialSectorVH by id lookup in
 * the source view, and empties them on unbind. unbind may run once only: it nulls the target
 * first, so a second call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class EmirateAdapter$CommercialSectorVH_ViewBinding implements Unbinder {
  private EmirateAdapter.CommercialSectorVH target;

  public EmirateAdapter$CommercialSectorVH_ViewBinding(EmirateAdapter.CommercialSectorVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, quoting
    // the field name.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmirateAdapter.CommercialSectorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
