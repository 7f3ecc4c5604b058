/*
 * Callbacks that carry validation and enquiry-sending results to the contact-form screen.
 */
package dedc.app.com.dedc_2.contact.view;

import dedc.app.com.dedc_2.core.generic.BaseView;

public interface ContactFormView extends BaseView {
  void onFieldsVerified();
  void onFieldsMissing();
  void onMessageSent();
  void onNetworkFailed();
}
