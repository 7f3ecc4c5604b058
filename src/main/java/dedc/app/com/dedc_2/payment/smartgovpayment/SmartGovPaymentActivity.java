/*
 * Payment screen that loads a payment page in a WebView and then completes a business complaint.
 * Intent extras supply the complaint, participant, payment URL, transaction number and a token for
 * the comments held in SingletonAttachments. When a finished page's URL contains the return host,
 * the web view is hidden and the presenter checks the payment; the status picks a failure dialog,
 * a pending dialog or submission of the complaint, whose number is then shown. The shouldGoHome
 * flag, set before each dialog, decides whether closing it opens a fresh home screen or just
 * finishes this one.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.StoresWorkFlowRequest;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.customviews.CustomDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.navigation.HomeActivity;
import dedc.app.com.dedc_2.payment.singletonattachments.SingletonAttachments;
import dedc.app.com.dedc_2.utilities.Utilities;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;

public class SmartGovPaymentActivity extends AbstractBaseAppCompatActivity implements SmartGovPaymentView, OnDailogListener {

    private String paymentURL;
    private String transactionNumber;
    /**
     * Replaced by the intent extra in initViews whenever an intent is present.
     */
    private BComplaintObject bComplaintObject = new BComplaintObject();
    private ParticipantDetails participantDetails;
    /**
     * Set true for a pending payment and a successful submission, false for a failed payment; read
     * only in onCancel.
     */
    private boolean shouldGoHome = false;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webView;

    private SmartGovPaymentPresenter smartGovPaymentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_gov_payment);
        initViews();

    }


    /**
     * Intent data is read before ButterKnife.bind and the WebView setup, and bind must run before
     * setWebViewSettings because it assigns webView; the presenter exists before any page load can
     * reach MyWebViewClient.
     */
    private void initViews() {
        if (getIntent() != null) {
            bComplaintObject = (BComplaintObject) getIntent().getSerializableExtra("bComplaintObject");
            paymentURL = getIntent().getStringExtra("paymentURL");
            transactionNumber = getIntent().getStringExtra("transactionNumber");
            participantDetails = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
            bComplaintObject.getRequestDetails().setParticipantDetails(participantDetails);
            // A missing extra gives -1; getLargeData returns null for any token other than the
            // latest one issued, so a later set on SingletonAttachments leaves the complaint with
            // null comments.
            int syncID = getIntent().getIntExtra("comments", -1);
            ArrayList<Comments> attachments = SingletonAttachments.get().getLargeData(syncID);
            bComplaintObject.setComments(attachments);
            // The workflow request pairs the fixed workflow name with this payment's transaction
            // number.
            bComplaintObject.setWorkflowRequest(new StoresWorkFlowRequest("BUSINESS_COMPLAINT_WF", transactionNumber));
        }

        ButterKnife.bind(this);
        smartGovPaymentPresenter = new SmartGovPaymentPresenterImp(this);
        Utilities.setWebViewSettings(webView, paymentURL, new MyWebViewClient());
    }


    @Override
    protected void setUpPresenter() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button; other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onWorkFlowSuccess(String workflowID) {
        smartGovPaymentPresenter.getStartupStepAction(workflowID);
    }

    /**
     * Clears both progress indicators, then posts the snackbar through runOnUiThread so it is
     * shown on the main thread.
     */
    @Override
    public void onError(String error) {
        hideProgress();
        destroyDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(SmartGovPaymentActivity.this, error);
            }
        });
    }

    /**
     * Always shows the generic common_error text; the message argument is not displayed.
     */
    @Override
    public void onActionError(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showSnackbar(SmartGovPaymentActivity.this, getString(R.string.common_error));
            }
        });
    }

    /**
     * The switch unboxes paymentStatus, so it must not be null; values other than 0, 1 and 2 match
     * no case and change nothing.
     */
    @Override
    public void onCheckPaymentSuccess(Integer paymentStatus) {
        switch (paymentStatus) {
            // Failed payment: shouldGoHome is false, so closing the non-cancelable dialog finishes
            // back to the previous screen.
            case 0: {
                shouldGoHome = false;
                destroyDialog();
                CustomDialog customDialog = new CustomDialog(this, getString(R.string.payment_failed), getString(R.string.ded_str_ok), this);
                customDialog.setCancelable(false);
                customDialog.show();
                break;
            }
            case 1: {

                // Paid: the complaint assembled in initViews is submitted, and the outcome arrives
                // in onComplaintSuccess or onError.
                smartGovPaymentPresenter.submitConsumerComplaint(bComplaintObject);

                break;
            }
            case 2: {
                // Pending: closing the dialog leads to a cleared home screen.
                shouldGoHome = true;
                destroyDialog();
                CustomDialog customDialog = new CustomDialog(this, getString(R.string.payment_pending), getString(R.string.ded_str_ok), this);
                customDialog.setCancelable(false);
                customDialog.show();
                break;
            }
        }
    }

    @Override
    public void onComplaintSuccess(String complaint_ID) {
        shouldGoHome = true;
        // With complaint id "123" the text is the number prefix, then "123", a space, then the
        // success suffix.
        String text = getString(R.string.ded_str_your_complaint_number)
                + complaint_ID
                + " " + getString(R.string.ded_str_submitted_successfully);
        destroyDialog();
        CustomDialog customDialog = new CustomDialog(this,
                text, getString(R.string.ded_str_done), this);
        customDialog.setCancelable(false);
        customDialog.show();
    }

    @Override
    public void onCancel() {
        // CLEAR_TASK with NEW_TASK drops the whole back stack so HomeActivity becomes the only
        // screen; otherwise finish returns to whatever started this activity.
        if (shouldGoHome) {
            Intent i = new Intent(this, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.ded_anim_fade_in, R.anim.ded_anim_fade_out);
        } else {
            finish();
        }
    }

    @Override
    public void onOK() {

    }

    /**
     * Drives the progress bar from page loads and starts the payment check once the return page
     * finishes.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String urlCurrent) {
            super.onPageFinished(view, urlCurrent);
            hideProgress();
            // Back on the return page: hide the web view and verify the payment status
            if (urlCurrent.contains("payments.portal.example")) {

                // The test above is a substring match on the full URL, so every finished load
                // whose address contains the host, a reload included, starts another check; the
                // bar is swapped for a progress dialog, and the presenter shows the bar again
                // before querying.
                hideProgress();
                showProgressDialog("");
                webView.setVisibility(View.INVISIBLE);
                smartGovPaymentPresenter.checkPaymentComplain(transactionNumber);
            }

        }

        /**
         * Returning false lets the WebView load the requested URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return false;
        }

    }
}
