/*
 * Finds the row's text view and layout by id in the source view and assigns them to a
 * CurrencyAdapter.CommercialSectorVH, then nulls them on unbind. unbind is single-use: it clears
 * the target, so a repeated call throws IllegalStateException.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class CurrencyAdapter$CommercialSectorVH_ViewBinding implements Unbinder {
  private CurrencyAdapter.CommercialSectorVH target;

  public CurrencyAdapter$CommercialSectorVH_ViewBinding(CurrencyAdapter.CommercialSectorVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has the wrong
    // class, naming the field in the message.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyAdapter.CommercialSectorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
