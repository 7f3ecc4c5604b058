/*
 * Screen-side contract the presenter drives. It covers showing and hiding progress, message
 * methods for the mobile, name, second mobile, email and empty-input cases, and result methods
 * that match InquiryDetailsListener one to one.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public interface InquiryDetailsView {
    void showProgress(String message);

    void hideProgress();

    void onMobileNumber(String message);

    void onNameError(String message);

    void onSecondMobileError(String message);

    void onEmailError(String message);

    void onEmpty(String message);

    void onSuccess(String message);

    void onError(String errorMessage);

    void onActionSucess(Action actionObj);

    void onActionError(String errMessage);

    void onFails();

    void onSubmissionSuccess(String refrenceId);

}
