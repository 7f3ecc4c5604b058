/*
 * Populates the text view and layout fields of a NationalityAdapter.CommercialSectorVH by id
 * lookup in the source view, and nulls them on unbind. unbind is single-shot: it clears the
 * target, so repeating it throws IllegalStateException.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class NationalityAdapter$CommercialSectorVH_ViewBinding implements Unbinder {
  private NationalityAdapter.CommercialSectorVH target;

  public NationalityAdapter$CommercialSectorVH_ViewBinding(NationalityAdapter.CommercialSectorVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the found view is not a TextView,
    // quoting 'lookUpTV' in the message.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NationalityAdapter.CommercialSectorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
