/*
 * Connects StoresMapFragment's error TextView by id on construction and clears it on unbind. The
 * lookup throws if the id is missing, and a second unbind throws.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StoresMapFragment_ViewBinding implements Unbinder {
  private StoresMapFragment target;

  public StoresMapFragment_ViewBinding(StoresMapFragment target, View source) {
    this.target = target;

    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    StoresMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtError = null;
  }
}
