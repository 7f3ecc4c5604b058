/*
 * Connects every @BindView field of ComplaintFragment to its view in the inflated layout, and
 * disconnects them again. The constructor looks up each id in the source view and casts it to the
 * field's type, failing with a message that names the field if the view is missing or of another
 * type. unbind sets all thirteen fields back to null and can run only once.
 */
package dedc.app.com.dedc_2.complaints.fragments.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ComplaintFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; becoming null marks the bindings as cleared.
   */
  private ComplaintFragment target;

  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    // Each id and class here must match the layout; a view whose class in the layout no longer
    // matches makes binding throw.
    target.defendantBT = Utils.findRequiredViewAsType(source, R.id.defendantBT, "field 'defendantBT'", DedButton.class);
    target.dropdownIV = Utils.findRequiredViewAsType(source, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
    target.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameET, "field 'fullNameET'", DedEditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
    target.nationalTV = Utils.findRequiredViewAsType(source, R.id.nationalTV, "field 'nationalTV'", DedTextView.class);
    target.residentCB = Utils.findRequiredViewAsType(source, R.id.residentCB, "field 'residentCB'", SegoeCheckBox.class);
    target.touristCB = Utils.findRequiredViewAsType(source, R.id.touristCB, "field 'touristCB'", SegoeCheckBox.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
    target.flagIV = Utils.findRequiredViewAsType(source, R.id.flagIV, "field 'flagIV'", ImageView.class);
    target.residentTV = Utils.findRequiredViewAsType(source, R.id.residentTV, "field 'residentTV'", DedTextView.class);
    target.scrlComplaintFragment = Utils.findRequiredViewAsType(source, R.id.scrlComplaintFragment, "field 'scrlComplaintFragment'", ScrollView.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
    target.edtSecondMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtSecondMobileNumber, "field 'edtSecondMobileNumber'", PhoneEditText.class);
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.defendantBT = null;
    target.dropdownIV = null;
    target.fullNameET = null;
    target.emailET = null;
    target.nationalTV = null;
    target.residentCB = null;
    target.touristCB = null;
    target.resetButton = null;
    target.flagIV = null;
    target.residentTV = null;
    target.scrlComplaintFragment = null;
    target.edtMobileNumber = null;
    target.edtSecondMobileNumber = null;
  }
}
