/*
 * Connects a StoresReviewCardAdapter.ItemViewHolder to the views of one inflated review card, and
 * later disconnects them. The constructor looks up each of the eighteen views by resource id in
 * the given source view and stores it in the matching holder field. unbind sets those same
 * eighteen fields back to null. The holder is kept in target between the two calls, so unbind
 * works once per binding.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StoresReviewCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is null once unbind has run, which is how a second
     * unbind call is detected.
     */
    private StoresReviewCardAdapter.ItemViewHolder target;

    /**
     * Must run on the main thread. Every lookup is required: if an id is missing from source, or
     * the view is not of the requested class, ButterKnife throws and the quoted field name appears
     * in the message. A layout change that drops or retypes one of these views therefore fails
     * here, when the holder is created, rather than later during binding.
     */
    @UiThread
    public StoresReviewCardAdapter$ItemViewHolder_ViewBinding(StoresReviewCardAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.imgReviewerUser = Utils.findRequiredViewAsType(source, R.id.imgReviewerUser, "field 'imgReviewerUser'", ImageView.class);
        target.imgReviewerStar = Utils.findRequiredViewAsType(source, R.id.imgReviewerStar, "field 'imgReviewerStar'", ImageView.class);
        target.txtReviewerName = Utils.findRequiredViewAsType(source, R.id.ded_store_page_reviewer_name, "field 'txtReviewerName'", TextView.class);
        target.txtReviewerCountry = Utils.findRequiredViewAsType(source, R.id.ded_store_page_reviewer_country, "field 'txtReviewerCountry'", TextView.class);
        target.txtReviewerReviews = Utils.findRequiredViewAsType(source, R.id.ded_store_page_reviewer_reviews, "field 'txtReviewerReviews'", TextView.class);
        target.flUserReviews = Utils.findRequiredViewAsType(source, R.id.frameLayoutUserReviews, "field 'flUserReviews'", FrameLayout.class);
        target.txtReviewerPost = Utils.findRequiredViewAsType(source, R.id.ded_store_page_reviewer_post, "field 'txtReviewerPost'", TextView.class);
        // The RatingBar goes into a field whose name starts with txt, and the description string
        // repeats that field name as it stands.
        target.txtReviewerRating = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_rating, "field 'txtReviewerRating'", RatingBar.class);
        target.txtReviewerComment = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_comment, "field 'txtReviewerComment'", TextView.class);
        target.recyclerReviewerPhotos = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_gallery, "field 'recyclerReviewerPhotos'", RecyclerView.class);
        target.txtReviewerHours = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_review_hours, "field 'txtReviewerHours'", TextView.class);
        target.txtReviewerLikes = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_review_likeNo, "field 'txtReviewerLikes'", TextView.class);
        target.txtReviewerDislikes = Utils.findRequiredViewAsType(source, R.id.ded_store_page_review_review_dislikeNo, "field 'txtReviewerDislikes'", TextView.class);
        target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", TextView.class);
        target.btnLikeReview = Utils.findRequiredViewAsType(source, R.id.btnLikeReview, "field 'btnLikeReview'", Button.class);
        target.btnDislikeReview = Utils.findRequiredViewAsType(source, R.id.btnDislikeReview, "field 'btnDislikeReview'", Button.class);
        target.btnReplyReview = Utils.findRequiredViewAsType(source, R.id.btnReplyReview, "field 'btnReplyReview'", Button.class);
        target.imgReviewerDelete = Utils.findRequiredViewAsType(source, R.id.imgReviewerDelete, "field 'imgReviewerDelete'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoresReviewCardAdapter.ItemViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding stops holding the holder while the
        // local copy is still used below.
        this.target = null;

        // Nulling each view drops the holder's references to the card's views, so any use of these
        // fields after unbind throws a NullPointerException.
        target.imgReviewerUser = null;
        target.imgReviewerStar = null;
        target.txtReviewerName = null;
        target.txtReviewerCountry = null;
        target.txtReviewerReviews = null;
        target.flUserReviews = null;
        target.txtReviewerPost = null;
        target.txtReviewerRating = null;
        target.txtReviewerComment = null;
        target.recyclerReviewerPhotos = null;
        target.txtReviewerHours = null;
        target.txtReviewerLikes = null;
        target.txtReviewerDislikes = null;
        target.txtPending = null;
        target.btnLikeReview = null;
        target.btnDislikeReview = null;
        target.btnReplyReview = null;
        target.imgReviewerDelete = null;
    }
}
