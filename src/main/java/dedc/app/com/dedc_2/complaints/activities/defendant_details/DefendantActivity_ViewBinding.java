package dedc.app.com.dedc_2.complaints.activities.defendant_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

/**
 * Binds the thirteen toolbar, button, text and image views of DefendantActivity to its fields by
 * resource id, and nulls them again on unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root it is given. The fields
 * are assigned directly, so they must stay non-private in DefendantActivity.
 */
public class DefendantActivity_ViewBinding implements Unbinder {
  private DefendantActivity target;

  public DefendantActivity_ViewBinding(DefendantActivity target) {
    // The decor view is the root of the whole window, so ids in the toolbar and in the content
    // layout are both found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field from source in one pass. If any one of the thirteen views is missing
   * or has the wrong type, construction throws and the later fields stay unset.
   */
  public DefendantActivity_ViewBinding(DefendantActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    target.complaintBT = Utils.findRequiredViewAsType(source, R.id.complaintBT, "field 'complaintBT'", Button.class);
    target.tradeNameET = Utils.findRequiredViewAsType(source, R.id.tradeNameET, "field 'tradeNameET'", DedEditText.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.locationTV, "field 'locationTV'", TextView.class);
    target.dropdownIV = Utils.findRequiredViewAsType(source, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
    target.phoneNumberET = Utils.findRequiredViewAsType(source, R.id.phoneNumberET, "field 'phoneNumberET'", DedEditText.class);
    target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", DedEditText.class);
    target.addressET = Utils.findRequiredViewAsType(source, R.id.addressET, "field 'addressET'", DedEditText.class);
    target.poBoxET = Utils.findRequiredViewAsType(source, R.id.poBoxET, "field 'poBoxET'", DedEditText.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", Button.class);
    target.areaET = Utils.findRequiredViewAsType(source, R.id.areaET, "field 'areaET'", DedEditText.class);
    target.locationIV = Utils.findRequiredViewAsType(source, R.id.locationIV, "field 'locationIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    DefendantActivity target = this.target;
    // Unbinding twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance stays unusable even if a later
    // assignment fails.
    this.target = null;

    // After this point any access to the activity's view fields, such as from a late click
    // callback, sees null.
    target.toolBar = null;
    target.toolBarCentreText = null;
    target.complaintBT = null;
    target.tradeNameET = null;
    target.locationTV = null;
    target.dropdownIV = null;
    target.phoneNumberET = null;
    target.mobileNumberET = null;
    target.addressET = null;
    target.poBoxET = null;
    target.resetButton = null;
    target.areaET = null;
    target.locationIV = null;
  }
}
