/*
 * Shows a list of store reviews as cards in a RecyclerView and routes user actions on each card to
 * one OnItemClickListener. onCreateViewHolder inflates the card layout, and ItemViewHolder binds
 * its views. onBindViewHolder then fills every view from the Review at that position and decides
 * which buttons show from the owner flag, the login state and whether the logged-in user wrote the
 * review. It also attaches click handlers that report the bound position. Photo thumbnails get
 * their own horizontal adapter, and tapping one opens GalleryActivity with that review's image
 * list as full URLs.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.storeRating.models.Review;
import dedc.app.com.dedc_2.storeRating.storePage.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class StoresReviewCardAdapter extends RecyclerView.Adapter<StoresReviewCardAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Read directly by position, and its size is the item count, so the caller must notify the
     * adapter after changing it.
     */
    private List<Review> storesReviews;
    /**
     * When true, cards show the reply button instead of like and dislike.
     */
    private boolean owner;
    private OnItemClickListener itemClickListener;

    public StoresReviewCardAdapter(Context context, List<Review> storesReviews, boolean isOwner,
                                   OnItemClickListener itemListener) {
        this.context = context;
        this.storesReviews = storesReviews;
        itemClickListener = itemListener;
        owner = isOwner;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_page_card_view_reviews, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Named store but holds a Review.
        Review store = storesReviews.get(position);

        // The reviewer image path is appended to the base URL. The default user icon shows while
        // loading and on failure, and fit with centerCrop scales the image to the ImageView's
        // size.
        Picasso.with(context).load(String.valueOf(DEDConstants.BASE_URL + store.getReviewer().getImageURL()))
                .placeholder(R.drawable.ic_username)
                .error(R.drawable.ic_username)
                .fit()
                .centerCrop()
                .into(holder.imgReviewerUser);

        // Reset to visible first, because a recycled holder may have been hidden for an earlier
        // review with an unknown type.
        holder.imgReviewerStar.setVisibility(View.VISIBLE);
        // Matching is case-insensitive through toLowerCase, so "Golden" matches golden. Any value
        // outside the four cases hides the star.
        switch (store.getReviewer().getMembershipType().toLowerCase()) {
            case "platinum":
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_platinum_reviewer);

                holder.imgReviewerStar.setImageBitmap(icon);
                break;
            case "golden":
                Bitmap icon1 = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_golden_reviewer);

                holder.imgReviewerStar.setImageBitmap(icon1);
                break;
            case "silver":
                Bitmap icon2 = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_silver_reviewer);

                holder.imgReviewerStar.setImageBitmap(icon2);
                break;
            case "normal":
                Bitmap icon3 = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_normal_reviewer);

                holder.imgReviewerStar.setImageBitmap(icon3);
                break;
            default:
                holder.imgReviewerStar.setVisibility(View.GONE);
                break;
        }
        holder.txtReviewerName.setText(store.getReviewer().getName());
        holder.txtReviewerCountry.setText(store.getReviewer().getAdress());
        // For example, a total of 12 shows "12" followed by the localized reviews word.
        holder.txtReviewerReviews.setText(store.getReviewer().getTotalReviews() + " " + context.getString(R.string.reviews));
        holder.txtReviewerPost.setText(store.getReviewTitle());
        holder.txtReviewerComment.setText(store.getFullText());

        // The score is turned into a float through its string form, for example 4 becomes "4" and
        // then 4.0.
        holder.txtReviewerRating.setRating(Float.parseFloat(String.valueOf(store.getScore())));

        // Ages above 24 hours are shown in days
        int hours = store.getHours();
        // days keeps the original hour count and decides the unit, while hours becomes the number
        // shown. Trace: 50 gives hours 2 and days 50, shown as 2 days ago. 47 truncates to 1 day
        // ago. 24 stays 24 hours ago.
        int days = hours;
        if (hours > 24)
            hours /= 24;

        if (days > 24)
            holder.txtReviewerHours.setText(hours + " " + context.getString(R.string.daysAgo));
        else
            holder.txtReviewerHours.setText(hours + " " + context.getString(R.string.hoursAgo));


        holder.txtReviewerLikes.setText(store.getTotalLike() + " " + context.getString(R.string.ded_str_likes));
        holder.txtReviewerDislikes.setText(store.getTotalDisLike() + " " + context.getString(R.string.ded_str_dislikes));

        // Reset on every bind so that a faded, disabled button from a recycled card does not carry
        // over.
        holder.btnLikeReview.setAlpha(1f);
        holder.btnLikeReview.setEnabled(true);
        holder.btnDislikeReview.setAlpha(1f);
        holder.btnDislikeReview.setEnabled(true);
        // Only for logged-in users does an existing like or dislike fade and disable its button.
        // Logged-out users always see both buttons enabled.
        if (LoginSession.getInstance().isUserLoggedIn()) {
            if (store.isLiked()) {
                holder.btnLikeReview.setAlpha(.5f);
                holder.btnLikeReview.setEnabled(false);

            }
            if (store.isDisLiked()) {
                holder.btnDislikeReview.setAlpha(.5f);
                holder.btnDislikeReview.setEnabled(false);

            }
        }

        // Listener setup is split the same way: reply clicks are wired only for owners, like and
        // dislike clicks only for others. Hidden buttons may keep handlers from an earlier bind,
        // but GONE views receive no taps.
        if (owner) {
            holder.btnReplyReview.setVisibility(View.VISIBLE);
            holder.onReplyReview(position, itemClickListener);
            holder.btnLikeReview.setVisibility(View.GONE);
            holder.btnDislikeReview.setVisibility(View.GONE);
        } else {
            holder.btnReplyReview.setVisibility(View.GONE);
            holder.btnLikeReview.setVisibility(View.VISIBLE);
            holder.btnDislikeReview.setVisibility(View.VISIBLE);
            // Like clicks always report isLiked true and dislike clicks always report isUndo
            // false. These values are fixed here, not taken from the review's state.
            holder.onLikeReview(store, position, itemClickListener, true);
            holder.onDislikeReview(store, position, itemClickListener, false);
        }

        // Delete or pending shows only on the logged-in user's own reviews, matched by user name
        // ignoring case. A review still pending approval shows the pending label. Any other status
        // shows the delete icon and wires its click.
        try {
            ProfileResponse user = ProfileResponse.getLoggedInUser(context);
            if (store.getReviewer().getUserName().equalsIgnoreCase(user.getUserName())) {
                if (store.getStatus().equalsIgnoreCase("pending On Approval")) {
                    holder.imgReviewerDelete.setVisibility(View.GONE);
                    holder.txtPending.setVisibility(View.VISIBLE);
                } else {
                    holder.txtPending.setVisibility(View.GONE);
                    holder.imgReviewerDelete.setVisibility(View.VISIBLE);
                    holder.onDeleteReview(position, itemClickListener);
                }
            } else {
                holder.txtPending.setVisibility(View.GONE);
                holder.imgReviewerDelete.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtPending.setVisibility(View.GONE);
            holder.imgReviewerDelete.setVisibility(View.GONE);
        }

        setupRecyclerView(holder.recyclerReviewerPhotos, store, position);

        // Tapping the reviewer area reports this card's position.
        holder.onReviewsClicked(position, itemClickListener);
    }

    /**
     * Affects only cards bound afterwards, since nothing is refreshed here.
     */
    public void setOwner(boolean _owner) {
        owner = _owner;
    }

    private void setupRecyclerView(RecyclerView recyclerReviewerPhotos, Review store, int position) {
        // The photo strip is rebuilt on every bind: a new horizontal layout manager and, for a
        // non-empty list, a new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerReviewerPhotos.setNestedScrollingEnabled(false);
        recyclerReviewerPhotos.setLayoutManager(layoutManager);
        recyclerReviewerPhotos.setHasFixedSize(true);

        List<String> imagesLst = store.getImagesLst();

        // A null list and an empty list both hide the strip.
        if (imagesLst != null && imagesLst.size() > 0) {
            // A copy, so the review keeps its paths and binding it again does not prefix them twice.
            imagesLst = new ArrayList<>(imagesLst);
            // Prefixes each image path with the base URL in place
            for (int i = 0; i < imagesLst.size(); i++) {
                imagesLst.set(i, DEDConstants.BASE_URL + imagesLst.get(i));
            }
            // The card position is passed along. The click listener below uses the parentPos it
            // receives as the index into storesReviews.
            StorePhotoAdapter storePhotoAdapter = new StorePhotoAdapter(context, position,
                    imagesLst, photoClickListener);
            recyclerReviewerPhotos.setAdapter(storePhotoAdapter);
            recyclerReviewerPhotos.setVisibility(View.VISIBLE);
        } else {
            recyclerReviewerPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Created once per adapter and shared by every card's photo strip.
     */
    private StorePhotoAdapter.OnItemClickListener photoClickListener = new
            StorePhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int itemPosition) {

                }

                @Override
                public void onReviewItemClick(int pos, int parentPos) {
                    // Rebuilds full URLs into a fresh list from the review's stored paths, which
                    // setupRecyclerView left unprefixed. For example, path p becomes BASE_URL + p.
                    // The tapped photo index pos is passed on with the list.
                    ArrayList<String> urls = new ArrayList<>(storesReviews.get(parentPos)
                            .getImagesLst());

                    if (urls.size() > 0) {
                        for (int i = 0; i < urls.size(); i++) {
                            urls.set(i, DEDConstants.BASE_URL + urls.get(i));
                        }
                    }
                    GalleryActivity.startActivity(context, urls, pos);
                }
            };

    @Override
    public int getItemCount() {
        return storesReviews.size();
    }

    /**
     * Positions are the ones captured at bind time, not positions looked up again when the click
     * happens.
     */
    public interface OnItemClickListener {
        void onReplyReview(int position);

        void onDeleteReview(int position);

        void onLikeReview(Review store, int position, boolean isLiked);

        void onDisLikeReview(Review store, int position, boolean isUndo);

        void onReviewsClicked(int position);
    }

    /**
     * Views are bound once, in the constructor. The methods below only replace click listeners, so
     * each call overrides the handler set by an earlier bind of this holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgReviewerUser)
        ImageView imgReviewerUser;
        @BindView(R.id.imgReviewerStar)
        ImageView imgReviewerStar;
        @BindView(R.id.ded_store_page_reviewer_name)
        TextView txtReviewerName;
        @BindView(R.id.ded_store_page_reviewer_country)
        TextView txtReviewerCountry;
        @BindView(R.id.ded_store_page_reviewer_reviews)
        TextView txtReviewerReviews;
        @BindView(R.id.frameLayoutUserReviews)
        FrameLayout flUserReviews;
        @BindView(R.id.ded_store_page_reviewer_post)
        TextView txtReviewerPost;
        @BindView(R.id.ded_store_page_review_rating)
        RatingBar txtReviewerRating;
        @BindView(R.id.ded_store_page_review_comment)
        TextView txtReviewerComment;
        @BindView(R.id.ded_store_page_review_gallery)
        RecyclerView recyclerReviewerPhotos;
        @BindView(R.id.ded_store_page_review_review_hours)
        TextView txtReviewerHours;
        @BindView(R.id.ded_store_page_review_review_likeNo)
        TextView txtReviewerLikes;
        @BindView(R.id.ded_store_page_review_review_dislikeNo)
        TextView txtReviewerDislikes;

        @BindView(R.id.txtPending)
        TextView txtPending;
        @BindView(R.id.btnLikeReview)
        Button btnLikeReview;
        @BindView(R.id.btnDislikeReview)
        Button btnDislikeReview;
        @BindView(R.id.btnReplyReview)
        Button btnReplyReview;
        @BindView(R.id.imgReviewerDelete)
        ImageView imgReviewerDelete;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The lambda captures review, position and the flag as they were at this bind.
         */
        void onLikeReview(Review review, final int position,
                          final OnItemClickListener clickListener,
                          boolean isLiked) {
            btnLikeReview.setOnClickListener(view -> clickListener
                    .onLikeReview(review, position, isLiked));
        }

        void onDislikeReview(Review review, final int position,
                             final OnItemClickListener clickListener,
                             boolean isUndo) {
            btnDislikeReview.setOnClickListener(view -> clickListener
                    .onDisLikeReview(review, position, isUndo));
        }

        private void onReplyReview(final int position,
                                   final OnItemClickListener clickListener) {
            btnReplyReview.setOnClickListener(view -> clickListener.onReplyReview(position));
        }

        private void onDeleteReview(final int position,
                                    final OnItemClickListener clickListener) {
            imgReviewerDelete.setOnClickListener(view -> clickListener.onDeleteReview(position));
        }

        private void onReviewsClicked(final int position,
                                      final OnItemClickListener clickListener) {
            flUserReviews.setOnClickListener(view -> clickListener.onReviewsClicked(position));
        }
    }
}
