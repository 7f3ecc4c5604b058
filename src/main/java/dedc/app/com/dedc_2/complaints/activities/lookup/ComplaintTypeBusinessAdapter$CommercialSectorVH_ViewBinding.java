/*
 * Looks up the row's text view and layout by id inside the given view and stores them on a
 * ComplaintTypeBusinessAdapter.CommercialSectorVH, then clears those fields on unbind. Binding
 * happens once, in the constructor. unbind works only once, because it nulls the target and a
 * second call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ComplaintTypeBusinessAdapter$CommercialSectorVH_ViewBinding implements Unbinder {
  private ComplaintTypeBusinessAdapter.CommercialSectorVH target;

  public ComplaintTypeBusinessAdapter$CommercialSectorVH_ViewBinding(
      ComplaintTypeBusinessAdapter.CommercialSectorVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintTypeBusinessAdapter.CommercialSectorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
