/*
 * Resolves the row's text view and layout by id in the source view onto an
 * InquiryCategoryAdapter.LocationVH, and releases them on unbind. unbind is allowed once: it nulls
 * the target, so calling it again throws IllegalStateException.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class InquiryCategoryAdapter$LocationVH_ViewBinding implements Unbinder {
  private InquiryCategoryAdapter.LocationVH target;

  public InquiryCategoryAdapter$LocationVH_ViewBinding(InquiryCategoryAdapter.LocationVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view does not match the class,
    // using the quoted field name.
    target.lookUpTV = Utils.findRequiredViewAsType(source, R.id.lookUpTV, "field 'lookUpTV'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InquiryCategoryAdapter.LocationVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookUpTV = null;
    target.baseLayout = null;
  }
}
