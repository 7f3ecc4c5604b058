/*
 * Connects RegistrationNativeActivity's view fields to the views with matching ids, and sends taps
 * on the nationality text, the dropdown icon and the submit and reset buttons to the activity's
 * handlers. The constructor fills every field and remembers the four clickable views. unbind()
 * later clears all of these in one pass and detaches the listeners. After unbind() the activity's
 * view fields are null.
 */
package dedc.app.com.dedc_2.native_registration;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class RegistrationNativeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private RegistrationNativeActivity target;

  /**
   * The four clickable views are kept only so unbind() can remove their listeners.
   */
  private View viewTxtNationality;

  private View viewDropdownIV;

  private View viewBtnSubmit;

  private View viewBtnReset;

  public RegistrationNativeActivity_ViewBinding(RegistrationNativeActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationNativeActivity_ViewBinding(final RegistrationNativeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has a different
    // type. A layout mismatch therefore surfaces at launch, not on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", DedEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", DedEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", DedEditText.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", DedEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_nationality, "field 'txtNationality' and method 'onClickTxtNationality'");
    target.txtNationality = Utils.castView(view, R.id.txt_nationality, "field 'txtNationality'", DedTextView.class);
    viewTxtNationality = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. This keeps a quick double tap from running the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTxtNationality();
      }
    });
    view = Utils.findRequiredView(source, R.id.dropdownIV, "field 'dropdownIV' and method 'onClickImgDropDown'");
    target.dropdownIV = Utils.castView(view, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
    viewDropdownIV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImgDropDown();
      }
    });
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", SegoeCheckBox.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    // Submit goes through the same debounced path, so a double tap sends at most one validation
    // and submit pass at a time.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", DedButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClickBtnReset'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", DedButton.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnReset();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationNativeActivity target = this.target;
    // Unbinding twice is a usage error and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etFullName = null;
    target.txtNationality = null;
    target.dropdownIV = null;
    target.edtMobileNumber = null;
    target.tcCB = null;
    target.tcTV = null;
    target.btnSubmit = null;
    target.btnReset = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    viewTxtNationality.setOnClickListener(null);
    viewTxtNationality = null;
    viewDropdownIV.setOnClickListener(null);
    viewDropdownIV = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
  }
}
