/*
 * Connects each annotated field of a review row holder to the view with the matching id inside the
 * inflated row. The constructor resolves every field once, when the holder is created. unbind
 * clears them all, so the holder no longer references the row's views. unbind may run only once
 * per binding.
 */
package dedc.app.com.dedc_2.redesign.outlet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class OutletReviewAdapter$ReviewHolder_ViewBinding implements Unbinder {
    private OutletReviewAdapter.ReviewHolder target;

    public OutletReviewAdapter$ReviewHolder_ViewBinding(OutletReviewAdapter.ReviewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class. The
        // quoted field name appears in the error raised when the id is missing or has the wrong
        // type, so a layout that lacks any of these ten ids fails at holder creation.
        target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImageView'", CircularImageView.class);
        target.mProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mProfileNameTextView'", TextView.class);
        target.mReviewDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mReviewDescription'", DedTextView.class);
        target.mLikeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'mLikeCount'", DedTextView.class);
        target.mDislikeCount = Utils.findRequiredViewAsType(source, R.id.dislike_count, "field 'mDislikeCount'", DedTextView.class);
        target.mLikeIcon = Utils.findRequiredViewAsType(source, R.id.outlet_rate_like_icon, "field 'mLikeIcon'", ImageView.class);
        target.mDisLikeIcon = Utils.findRequiredViewAsType(source, R.id.outlet_rate_dislike_icon, "field 'mDisLikeIcon'", ImageView.class);
        target.mLikeTxt = Utils.findRequiredViewAsType(source, R.id.outlet_rate_like_txt, "field 'mLikeTxt'", DedTextView.class);
        target.mDisLikeTxt = Utils.findRequiredViewAsType(source, R.id.outlet_rate_dislike_txt, "field 'mDisLikeTxt'", DedTextView.class);
        target.mRatingList = Utils.findRequiredViewAsType(source, R.id.ded_outlet_reviewtype_Rv, "field 'mRatingList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OutletReviewAdapter.ReviewHolder target = this.target;
        // this.target is cleared before the fields, so a second call finds null and throws instead
        // of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProfileImageView = null;
        target.mProfileNameTextView = null;
        target.mReviewDescription = null;
        target.mLikeCount = null;
        target.mDislikeCount = null;
        target.mLikeIcon = null;
        target.mDisLikeIcon = null;
        target.mLikeTxt = null;
        target.mDisLikeTxt = null;
        target.mRatingList = null;
    }
}
