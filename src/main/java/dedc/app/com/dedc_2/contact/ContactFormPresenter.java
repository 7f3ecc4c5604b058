/*
 * Checks contact-form input and sends it to the remote API as an enquiry, then reports the outcome
 * to the attached ContactFormView. The service controller is taken from the factory once, at
 * construction. onTakeView must run before validateFields or sendEnquiry, because both call into
 * mContactFormView. sendEnquiry picks a language label from the current locale, builds a
 * ContactRequest and subscribes to the call. It maps a success response to onMessageSent, and any
 * other response, an API error or a network failure to onNetworkFailed. getCountryList reads
 * nationalities from the local database lookup.
 */
package dedc.app.com.dedc_2.contact;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatSpinner;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.controller.ServiceController;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.ContactRequest;
import dedc.app.com.dedc_2.api.response.ContactResponse;
import dedc.app.com.dedc_2.contact.view.ContactFormView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Nationality;

import java.util.List;

public class ContactFormPresenter implements Presenter<ContactFormView> {

  ContactFormView mContactFormView;
  ServiceController mController;

  public ContactFormPresenter() {
    mController = ApiServiceFactory.getInstance().getFacade();
  }

  @Override
  public void onTakeView(ContactFormView view) {
    mContactFormView = view;
  }

  @Override
  public void onViewDestroyed() {

  }

  public void validateFields(String code, String email, String name, String message, String phone, String subject,
                             AppCompatSpinner spinner) {
    // Spinner position 0 is the hint row that CountryAdapter inserts, so leaving it selected
    // counts as a missing field.
    if (TextUtils.isEmpty(code) || TextUtils.isEmpty(email) || TextUtils.isEmpty(name) ||
            TextUtils.isEmpty(message) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(subject) || spinner.getSelectedItemPosition() == 0) {
      mContactFormView.onFieldsMissing();
      return;
    }
    mContactFormView.onFieldsVerified();
  }

  public List<Nationality> getCountryList() {
    return DBLookUp.getNationalityList();
  }

  public void sendEnquiry(String code, String email, String name, String message, String phone, String subject,
                          Nationality nationality) {
    String tempLocale = DEDLocaleUtility.getInstance().getCurrentLocale();
    String locale;
    // Any locale other than the English one, not just Arabic, falls through to "ARABIC".
    if (tempLocale.equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
      locale = "ENGLISH";
    }else {
      locale = "ARABIC";
    }

    // The string array holds, in this order, the name, the email, the nationality name in the
    // chosen language, the code and phone joined by a space, and the message. For example, code
    // "971" and phone "501234567" give "971 501234567".
    ContactRequest enquiryRequest = new ContactRequest(email, subject, message, locale,
            new String[] {name, email, locale.equalsIgnoreCase("ENGLISH") ? nationality.nameEn: nationality.nameAr,
            code + " " + phone, message});

    mController.sendEnquiry(enquiryRequest.buildRequest()).subscribe(new SimpleObserver<ContactResponse>() {
      @Override
      public void onNext(ContactResponse contactResponse) {
        super.onNext(contactResponse);
        // Only a description equal to "RESPONSE SUCCESS", ignoring case, counts as sent. A null
        // response or any other description goes to onNetworkFailed.
        if (contactResponse.getResponse() != null && contactResponse.getResponse().description.equalsIgnoreCase("RESPONSE SUCCESS")) {
          mContactFormView.onMessageSent();
        } else {
          mContactFormView.onNetworkFailed();
        }
      }

      @Override
      public void onAPIError(APIException e) {
        super.onAPIError(e);
        mContactFormView.onNetworkFailed();
      }

      @Override
      public void onNetworkFailure() {
        super.onNetworkFailure();
        mContactFormView.onNetworkFailed();
      }
    });
  }
}
