/*
 * Shows an outlet's reviews in a RecyclerView, one row per review, with author name and photo,
 * text, like and dislike counts, and a nested rating list. Rows read the stored list by position
 * during binding and clicks. Taps on any row's like or dislike icon or label go through the
 * holder's shared listener to onItemClick. onItemClick turns the tapped view's id into a like or a
 * dislike and reports the review's revID to the listener registered with
 * setOnReviewRatingListener.
 */
package dedc.app.com.dedc_2.redesign.outlet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDImageLoader;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.order.compare.branch.RecyclerItemClickListener;
import dedc.app.com.dedc_2.outlets.adapter.RatingListAdapter;

import java.util.List;

public class OutletReviewAdapter extends RecyclerView.Adapter<OutletReviewAdapter.ReviewHolder> implements RecyclerItemClickListener.OnItemClickListener {
    private List<StoreDetailResponse.Review> reviewsList;
    private Context mContext;
    /**
     * Holds only the nested adapter created by the most recent bind; each bind replaces it.
     */
    RatingListAdapter ratingListAdapter;
    private OnReviewRating onReviewRating;

    public OutletReviewAdapter(Context context, List<StoreDetailResponse.Review> list) {
        mContext = context;
        reviewsList = list;
    }

    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ded_outlet_detail_review_list_item, parent, false);
        return new ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        // String.valueOf is needed because setText with a bare int would look the number up as a
        // string resource id.
        holder.mLikeCount.setText(String.valueOf(reviewsList.get(position).totalLike));
        holder.mDislikeCount.setText(String.valueOf(reviewsList.get(position).totalDisLike));

        // The Arabic name is shown only when the locale utility reports Arabic; otherwise the
        // plain name field is used.
        if (DEDLocaleUtility.getInstance().isArabic())
            holder.mProfileNameTextView.setText(reviewsList.get(position).reviewers.nameAr);
        else
            holder.mProfileNameTextView.setText(reviewsList.get(position).reviewers.name);
        holder.mReviewDescription.setText(reviewsList.get(position).fullText);
        DEDImageLoader.getInstance().showImageFromUrl(reviewsList.get(position).reviewers.imageURL, holder.mProfileImageView);

        // A fresh layout manager and nested adapter are built on every bind, including when a
        // recycled holder is rebound, so the nested list is always replaced rather than reused.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.mRatingList.setLayoutManager(layoutManager);
        ratingListAdapter = new RatingListAdapter(mContext, null);
        holder.mRatingList.setAdapter(ratingListAdapter);
    }

    public void updateList(List<StoreDetailResponse.Review> list) {
        reviewsList = list;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any reviews arrive.
        return reviewsList != null ? reviewsList.size() : 0;
    }

    class ReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_image)
        CircularImageView mProfileImageView;
        @BindView(R.id.user_name)
        TextView mProfileNameTextView;
        @BindView(R.id.description)
        DedTextView mReviewDescription;
        @BindView(R.id.like_count)
        DedTextView mLikeCount;
        @BindView(R.id.dislike_count)
        DedTextView mDislikeCount;
        @BindView(R.id.outlet_rate_like_icon)
        ImageView mLikeIcon;
        @BindView(R.id.outlet_rate_dislike_icon)
        ImageView mDisLikeIcon;
        @BindView(R.id.outlet_rate_like_txt)
        DedTextView mLikeTxt;
        @BindView(R.id.outlet_rate_dislike_txt)
        DedTextView mDisLikeTxt;
        LinearLayout mLikeButton;
        LinearLayout mDislikeButton;
        @BindView(R.id.ded_outlet_reviewtype_Rv)
        RecyclerView mRatingList;


        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener serves all four tap targets, and onItemClick tells them apart by view
            // id. getAdapterPosition returns NO_POSITION while the holder is not tied to a current
            // position, for example between a data change and the next layout, and taps in that
            // window are dropped.
            View.OnClickListener rate = view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(view, position);
                }
            };
            mLikeIcon.setOnClickListener(rate);
            mLikeTxt.setOnClickListener(rate);
            mDisLikeIcon.setOnClickListener(rate);
            mDisLikeTxt.setOnClickListener(rate);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // For example, a tap on the dislike label in row 2 skips this branch and reports
        // reviewsList.get(2).revID with false. Views with any other id report nothing. The
        // listener must be set before the first tap.
        if (R.id.outlet_rate_like_icon == view.getId() || R.id.outlet_rate_like_txt == view.getId()) {
            onReviewRating.onLikeReview(reviewsList.get(position).revID, true);
        }
        if (R.id.outlet_rate_dislike_icon == view.getId() || R.id.outlet_rate_dislike_txt == view.getId()) {
            onReviewRating.onLikeReview(reviewsList.get(position).revID, false);
        }
    }

    public void setOnReviewRatingListener(OnReviewRating onReviewRating) {
        this.onReviewRating = onReviewRating;
    }

    public interface OnReviewRating {
        void onLikeReview(String revID, boolean isLike);
    }
}
