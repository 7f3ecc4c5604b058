/*
 * Callbacks the presenter uses to drive the payment screen: toggling progress and reporting
 * workflow, payment-check, complaint and error results.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

public interface SmartGovPaymentView {

    void showProgress();

    void hideProgress();

    void onWorkFlowSuccess(String workflowID);

    void onError(String error);

    void onActionError(String message);

    void onCheckPaymentSuccess(Integer status);

    void onComplaintSuccess(String complaint_ID);
}
