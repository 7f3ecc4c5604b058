/*
 * ButterKnife binding for ContactFormFragment. The constructor finds each annotated view in the
 * inflated layout, casts it to its field type and assigns it. It also wires the submit button to
 * onSubmitClicked through a debouncing click listener. The required-view lookups throw when an id
 * is absent or the view has the wrong type, so layout and fields must stay in step. unbind nulls
 * every field and removes the click listener. A second unbind throws.
 */
package dedc.app.com.dedc_2.contact.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

public class ContactFormFragment_ViewBinding implements Unbinder {
  private ContactFormFragment target;

  /**
   * Keeps the submit button so unbind can remove the listener set on it.
   */
  private View view2131296553;

  public ContactFormFragment_ViewBinding(final ContactFormFragment target, View source) {
    this.target = target;

    View view;
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_country_spinner, "field 'mCountrySpinner'", AppCompatSpinner.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_code, "field 'mCodeEditText'", DedEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_email, "field 'mEmailEditText'", DedEditText.class);
    target.mFullNameEditText = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_full_name, "field 'mFullNameEditText'", DedEditText.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_message, "field 'mMessageEditText'", DedEditText.class);
    // The view is looked up and cast in separate steps because the same view also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ded_contact_form_submit_button, "field 'ded_contact_form_submit_button' and method 'onSubmitClicked'");
    target.ded_contact_form_submit_button = Utils.castView(view, R.id.ded_contact_form_submit_button, "field 'ded_contact_form_submit_button'", DedButton.class);
    view2131296553 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession, which
    // limits repeated submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.mMSubjectEditText = Utils.findRequiredViewAsType(source, R.id.ded_contact_form_subject, "field 'mMSubjectEditText'", DedEditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
  }

  @Override
  public void unbind() {
    ContactFormFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountrySpinner = null;
    target.mCodeEditText = null;
    target.mEmailEditText = null;
    target.mFullNameEditText = null;
    target.mMessageEditText = null;
    target.ded_contact_form_submit_button = null;
    target.mMSubjectEditText = null;
    target.edtMobileNumber = null;

    // Removing the listener stops the button from calling back into a fragment whose views were
    // released.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
