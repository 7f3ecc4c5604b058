/*
 * Contact-form screen. It binds views with ButterKnife, fills the country spinner, pre-fills a
 * logged-in user's details, validates input locally and passes it to ContactFormPresenter. The
 * submit button runs validateFields. On success, onFieldsVerified shows a progress dialog and
 * calls sendEnquiry. The result comes back through onMessageSent or onNetworkFailed, and each of
 * them closes the dialog. mCountryList is the same list object the adapter modified, so its index
 * 0 is the hint row. A successful send is also reported to the host activity when it implements
 * ContactFormFragmentListener.
 */
package dedc.app.com.dedc_2.contact.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.contact.ContactFormPresenter;
import dedc.app.com.dedc_2.contact.adapter.CountryAdapter;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class ContactFormFragment extends AbstractBaseFragment implements ContactFormView {

  @BindView(R.id.ded_contact_form_country_spinner)
  AppCompatSpinner    mCountrySpinner;

  @BindView(R.id.ded_contact_form_code)
  DedEditText         mCodeEditText;

  @BindView(R.id.ded_contact_form_email)
  DedEditText         mEmailEditText;

  @BindView(R.id.ded_contact_form_full_name)
  DedEditText         mFullNameEditText;

  @BindView(R.id.ded_contact_form_message)
  DedEditText         mMessageEditText;

  @BindView(R.id.ded_contact_form_submit_button)
  DedButton ded_contact_form_submit_button;

  @BindView(R.id.ded_contact_form_subject)
  DedEditText mMSubjectEditText;

  @BindView(R.id.edtMobileNumber)
  PhoneEditText edtMobileNumber;

  /**
   * A new presenter is created and attached each time the view is created.
   */
  ContactFormPresenter mPresenter;
  /**
   * After setCountrySpinner, holds the hint row at index 0 followed by the database nationalities.
   */
  private List<Nationality> mCountryList;

  @Override
  protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_contact_form, container, false);
    ButterKnife.bind(this, view);

    mPresenter = new ContactFormPresenter();
    mPresenter.onTakeView(this);
    // Must run before setLoggedUserData, which searches mCountryList to preselect the user's
    // nationality.
    setCountrySpinner();
    setLoggedUserData(ProfileResponse.getLoggedInUser(getActivity()));
    edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
    return view;
  }

  private void setCountrySpinner() {
    mCountryList = mPresenter.getCountryList();
    mCountrySpinner.setAdapter(new CountryAdapter(getActivity(), mCountryList));

    mCountrySpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        UIUtilities.hideSoftKeyboard(getActivity());
        // Returning false lets the spinner still handle the touch and open its dropdown after the
        // keyboard is hidden.
        return false;
      }
    });
  }

  @OnClick(R.id.ded_contact_form_submit_button)
  public void onSubmitClicked() {
    // Uses this fragment's own validateFields and then calls onFieldsVerified directly.
    if (validateFields()) {
      onFieldsVerified();
    }
  }

  @Override
  protected Presenter getPresenter() {
    // The presenter is kept in mPresenter and attached by hand in onCreateViewImpl, not through
    // this hook.
    return null;
  }

  @Override
  public void onFieldsVerified() {

    showProgressDialog("Sending Enquiry");

    // The code field is passed as typed, since validateFields does not check it. The country is
    // read from mCountryList at the spinner position, which validation has already kept off the
    // hint row.
    mPresenter.sendEnquiry(mCodeEditText.getText().toString(), mEmailEditText.getText().toString(),
            mFullNameEditText.getText().toString(), mMessageEditText.getText().toString(),
            edtMobileNumber.getPhoneNumber(), mMSubjectEditText.getText().toString(),
            mCountryList.get(mCountrySpinner.getSelectedItemPosition()));
  }

  @Override
  public void onFieldsMissing() {
    Toast.makeText(getActivity(), R.string.ded_str_missing_fields, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onMessageSent() {
    destroyDialog();
    Toast.makeText(getActivity(), getString(R.string.enquirySent), Toast.LENGTH_SHORT).show();

    // setSelection(0) inside resetFields returns the spinner to the hint row.
    resetFields();

    // The listener is null when the host does not implement the interface. The form is still
    // cleared in that case.
    if (contactFormFragmentListener != null)
      contactFormFragmentListener.onContactUsRequestSent();
  }

  private void resetFields() {
    mCodeEditText.setText("");
    mEmailEditText.setText("");
    mFullNameEditText.setText("");
    mMessageEditText.setText("");
    edtMobileNumber.getEditText().setText("");
    mMSubjectEditText.setText("");
    mCountrySpinner.setSelection(0);
  }


  @Override
  public void onNetworkFailed() {
    destroyDialog();
    Toast.makeText(getActivity(), R.string.ded_network_not_available, Toast.LENGTH_SHORT).show();
  }

  private ContactFormFragmentListener contactFormFragmentListener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that is not a ContactFormFragmentListener raises a ClassCastException here. It is
      // caught and logged, and the listener stays null.
      contactFormFragmentListener = (ContactFormFragmentListener) context;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public interface ContactFormFragmentListener {
    void onContactUsRequestSent();
  }

  private void setLoggedUserData(ProfileResponse userResponse) {
    if(userResponse != null) {
      if (userResponse.getEmail() != null)
        mEmailEditText.setText(userResponse.getEmail());

      if (userResponse.getFullName() != null)
        mFullNameEditText.setText(userResponse.getFullName());

      // The helper gets the raw mobile number, which may be null, and decides how to fill the
      // phone field.
      MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber, userResponse.getMobileNumber());

      // Stays 0, the hint row, when no entry matches, so the user must pick a country. For
      // example, nationality ID 5 matches the first entry whose id is "5", ignoring case. Entries
      // with an empty id are skipped.
      int selectedCountry = 0;
      for (int i=0; i<mCountryList.size(); i++) {
        if (!TextUtils.isEmpty(mCountryList.get(i).id) && mCountryList.get(i).id.equalsIgnoreCase(
                String.valueOf(userResponse.getNationalityID()))) {
          selectedCountry = i;
          break;
        }
      }
      mCountrySpinner.setSelection(selectedCountry);
    }
  }

  private boolean validateFields() {
    // Every check runs even after one fails, so all invalid fields show their errors at once.
    Boolean isValid = true;
    // Matches any character other than Latin letters, digits, Arabic letters, spaces and newlines
    Pattern p = Pattern.compile("[^a-z0-9\\u0621-\\u064A0-9 \n]" , Pattern.CASE_INSENSITIVE);
    // Text is trimmed first, so whitespace-only input counts as empty. Against p, "Hello!" fails
    // because "!" is outside the allowed set, while "Hello 2" passes.
    if (TextUtils.isEmpty(mMSubjectEditText.getText().toString().trim())) {
      mMSubjectEditText.setError(getString(R.string.ded_str_empty_error_msg));
      isValid = false;
    } else if (p.matcher(mMSubjectEditText.getText().toString().trim()).find()) {
      mMSubjectEditText.setError(getString(R.string.ded_str_invalid_value));
      isValid = false;
    }

    if (TextUtils.isEmpty(mMessageEditText.getText().toString().trim())) {
      mMessageEditText.setError(getString(R.string.ded_str_empty_error_msg));
      isValid = false;
    } else if (p.matcher(mMessageEditText.getText().toString().trim()).find()) {
      mMessageEditText.setError(getString(R.string.ded_str_invalid_value));
      isValid = false;
    }

    if (TextUtils.isEmpty(mFullNameEditText.getText().toString().trim())) {
      mFullNameEditText.setError(getString(R.string.ded_str_empty_error_msg));
      isValid = false;
    } else if(p.matcher(mFullNameEditText.getText().toString().trim()).find()) {
      mFullNameEditText.setError(getString(R.string.ded_str_invalid_value));
      isValid = false;
    }

    // Position 0 is the hint row. A toast is shown because the spinner has no setError.
    if (mCountrySpinner.getSelectedItemPosition() == 0) {
      UIUtilities.showToast(getActivity(), getString(R.string.ded_str_empty_country_msg));
      isValid = false;
    }

    if(TextUtils.isEmpty(mEmailEditText.getText().toString().trim())) {
      mEmailEditText.setError(getString(R.string.ded_str_empty_error_msg));
      isValid = false;
    } else if (!Utils.isValidEmailAddress(mEmailEditText.getText().toString().trim())) {
      mEmailEditText.setError(getString(R.string.ded_str_invalid_email_id));
      isValid = false;
    }

    // Phone validation can only turn isValid false, never back to true. It also runs when earlier
    // checks have already failed.
    isValid = MobileNumberHelper.validatePhoneNumber(edtMobileNumber, getActivity())? isValid: false;

    return isValid;
  }
}
