/*
 * Posts a reply to an existing review of a store, with both the store and the review taken from
 * the launching intent. It reuses AddReviewPresenter and AddReviewView from the new-review flow.
 * The request carries the parent review's score, an empty title, the trimmed reply text, the
 * store's place id, null criteria and the parent review id as parentId. The criteria callbacks do
 * nothing because this screen never requests criteria. Validation only requires the reply to be
 * non-empty.
 */
package dedc.app.com.dedc_2.storeRating.addReview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.AddReviewRequestDetails;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.storeRating.addReview.presenter.AddReviewPresenter;
import dedc.app.com.dedc_2.storeRating.addReview.view.AddReviewView;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;

import java.util.List;

public class ReplyReviewActivity extends AbstractBaseAppCompatActivity implements AddReviewView {

    /**
     * Same key text as in AddReviewActivity, but declared separately.
     */
    private static final String KEY_STORE = "KEY_STORE";

    private AddReviewPresenter presenter;
    private Context context;
    private Store store;
    private Review review;
    @BindView(R.id.edtReplayReview)
    EditText edtReview;
    @BindView(R.id.cancelReplayDialog)
    ImageView cancelReplayDialog;

    /**
     * The review is stored under the literal "STORE_DATA_REVIEW", which onCreate must read with
     * the same string.
     */
    public static void startActivity(Context context, Store store, Review review) {
        Intent intent = new Intent(context, ReplyReviewActivity.class);
        intent.putExtra(KEY_STORE, store);
        intent.putExtra("STORE_DATA_REVIEW", review);
        context.startActivity(intent);
    }

    /**
     * Left empty because the presenter is built in onCreate.
     */
    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_review);
        ButterKnife.bind(this);
        context = this;
        // Both extras are required, since onAddReviewClick dereferences the store and the review.
        store = getIntent().getParcelableExtra(KEY_STORE);
        review = getIntent().getParcelableExtra("STORE_DATA_REVIEW");
        presenter = new AddReviewPresenter(context, this);
        setListeners();
    }



    /**
     * Closes the screen without sending anything.
     */
    @OnClick(R.id.cancelReplayDialog)
    void onCancelReplyDialog(){
        finish();
    }


    @OnClick(R.id.btnSubmitReplyReview)
    void onAddReviewClick() {
        if (validateFields()) {
            showProgressDialog("");
            // The score is turned into text, parsed as a float, then truncated. For example, 4.5
            // becomes 4, and text that is not a number would throw NumberFormatException.
            AddReviewRequestDetails reviewRequestDetails = new AddReviewRequestDetails((int) Float.parseFloat(String.valueOf(review.getScore())), "",
                    edtReview.getText().toString().trim(), store.getPlaceId(), null);
            // Setting the parent id is what makes the request a reply rather than a new review.
            reviewRequestDetails.setParentId(review.getRevID());
            AddReviewOnStoreRequest addReviewOnStoreRequest = new AddReviewOnStoreRequest(reviewRequestDetails);
            presenter.addReviewOnStore(addReviewOnStoreRequest);
        }
    }

    /**
     * Validate Fields
     */
    private boolean validateFields() {
        // Unlike a new review, a reply has no minimum length. Only an empty trimmed text is
        // rejected.
        boolean isValid = true;
        if (TextUtils.isEmpty(edtReview.getText().toString().trim())) {
            isValid = false;
            edtReview.setError(getString(R.string.ded_error_emptyvalue));
        }
        return isValid;
    }


    @Override
    public void onReviewAdded(String reviewId) {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.replyAdded));
        finish();
    }

    @Override
    public void onError(String error) {
        destroyDialog();
        UIUtilities.showToast(context, error);
    }

    @Override
    public void onCriteriaLoaded(List<SubmitCriteria> submitCriterias) {

    }

    @Override
    public void onCriteriaError(String error) {

    }

    private void setListeners() {
    }
}
