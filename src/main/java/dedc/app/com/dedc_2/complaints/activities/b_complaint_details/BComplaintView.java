/*
 * Callbacks a business complaint screen implements so the presenter can drive it: showing and
 * hiding a progress indicator, and receiving the result or error message of each request.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;

public interface BComplaintView{

    void showProgress(String title);

    void hideProgress();

    void onWorkFlowSuccess(String status);

    void onError(String errorMessage);

    void onActionError(String errorMessage);

    void onCheckPaymentSuccess(Integer status);

    void onComplaintSuccess(String complaintID);

    void onActionSucess(Action details, String Id);

    void onAddPaymentSuccess(AddPaymentResponse response);

}
