/*
 * Renders related stores as cards in a RecyclerView, one card per Store, and reports taps to a
 * listener as the card's position. Each bind fills the header image from the store's first photo,
 * the name, the rating as stars and as text, and the review count. It then shows the first
 * review's reviewer, title and date, or hides that block when the store has no reviews. Because
 * holders are recycled, each branch resets what the other one sets, including pending image loads
 * and visibility. The store list is held by reference and read on every bind and count.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.List;

public class RelatedStoresCardAdapter extends RecyclerView.Adapter<RelatedStoresCardAdapter.ItemViewHolder> {

    private Context context;
    private List<Store> relatedStores;
    /**
     * May be null, in which case taps on a card are ignored.
     */
    private RelatedStoresListener relatedStoresListener;

    /**
     * Receives only the bound position, not a Store, so the caller maps it back to the list it
     * passed in.
     */
    public interface RelatedStoresListener {
        void onRelatedStoreClicked(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ded_store_page_card_related_search)
        CardView cardRelatedSearch;
        @BindView(R.id.rlRelatedSearch)
        RelativeLayout rlRelatedSearch;
        @BindView(R.id.ded_img_search_header)
        ImageView imgRelatedSearch;
        @BindView(R.id.ded_txt_search_header)
        TextView txtRelatedSearchTitle;
        @BindView(R.id.imgReviewerUserRelated)
        ImageView imgRelatedUserSearch;
        @BindView(R.id.ded_store_page_related_reviewer_comment)
        TextView txtRelatedSearchUserComment;
        @BindView(R.id.ded_store_page_related_reviewer_name)
        TextView txtRelatedSearchUserName;
        @BindView(R.id.ded_store_page_related_reviewer_date)
        TextView txtRelatedSearchUserReviewDate;
        @BindView(R.id.ded_store_page_related_rating)
        RatingBar txtRelatedSearchReviewRating;
        @BindView(R.id.ded_store_page_rev_related_number)
        TextView txtRelatedSearchReviewReviewNumber;
        @BindView(R.id.ded_store_page_related_total_rating)
        TextView txtRelatedSearchTotalRatingNumber;
        @BindView(R.id.lnrRelatedSearchRating)
        LinearLayout lnrRelatedSearchRating;
        @BindView(R.id.lnrRelatedSearchReviewer)
        LinearLayout lnrRelatedSearchReviewer;
        @BindView(R.id.ded_store_page_lay_related_one_user_data)
        LinearLayout lnrRelatedSearchReviewerUserData;


        /**
         * Binding in the constructor means all fourteen view fields are set before
         * onBindViewHolder first runs on this holder.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public RelatedStoresCardAdapter(Context context, List<Store> relatedStores, RelatedStoresListener relatedStoresListener) {
        this.context = context;
        this.relatedStores = relatedStores;
        this.relatedStoresListener = relatedStoresListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the card itself, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.store_page_card_view_related_search, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Store relatedStore = relatedStores.get(position);
        // Only the first photo is loaded. With no photos, the store placeholder is shown.
        if (relatedStore.getPhotos() != null && relatedStore.getPhotos().size() > 0)
            Picasso.with(context).load(String.valueOf(relatedStore.getPhotos().get(0).getuRL()))
                    .placeholder(R.drawable.home_header_bg)
                    .error(R.drawable.ic_store_placeholder)
                    .fit()
                    .centerCrop()
                    .into(holder.imgRelatedSearch);
        else {
            // Cancelling stops a photo load started by an earlier bind of this recycled holder
            // from later replacing the placeholder.
            Picasso.with(context).cancelRequest(holder.imgRelatedSearch);
            holder.imgRelatedSearch.setImageResource(R.drawable.ic_store_placeholder);
        }
        holder.txtRelatedSearchTitle.setText(relatedStore.getName());
        // The rating is turned into text and parsed back as a float for the stars. Example: a
        // rating of 4.5 fills four and a half stars, and the next lines show the text 4.5.
        holder.txtRelatedSearchReviewRating.setRating(Float.parseFloat(String.valueOf(relatedStore.getRating())));
        // The count and the localized reviews label are joined with a single space.
        holder.txtRelatedSearchReviewReviewNumber.setText(relatedStore.getTotalReviews() + " " + context.getString(R.string.reviews));
        holder.txtRelatedSearchTotalRatingNumber.setText(String.valueOf(relatedStore.getRating()));


        if (relatedStore.getReviewsList() != null && relatedStore.getReviewsList().size() != 0) {
            // A recycled holder may have had the reviewer block hidden
            holder.lnrRelatedSearchReviewer.setVisibility(View.VISIBLE);
            // Without a reviewer, the default user image and an empty name are shown.
            if (relatedStore.getReviewsList().get(0).getReviewer() != null) {
                // BASE_URL is prepended to the reviewer's image path before loading, whereas the
                // store photo URL above is used as given.
                Picasso.with(context).load(String.valueOf(DEDConstants.BASE_URL + relatedStore.getReviewsList().get(0).getReviewer().getImageURL()))
                        .placeholder(R.drawable.ic_username)
                        .error(R.drawable.ic_username)
                        .fit()
                        .centerCrop()
                        .into(holder.imgRelatedUserSearch);
                holder.txtRelatedSearchUserName.setText(relatedStore.getReviewsList().get(0).getReviewer().getName());
            } else {
                Picasso.with(context).cancelRequest(holder.imgRelatedUserSearch);
                holder.imgRelatedUserSearch.setImageResource(R.drawable.ic_username);
                holder.txtRelatedSearchUserName.setText("");
            }
            // The title is wrapped in double quotes, and a null title would appear as the text
            // null between them.
            holder.txtRelatedSearchUserComment.setText("\"" + relatedStore.getReviewsList().get(0).getReviewTitle() + "\"");
            // The created value is turned into a string, reformatted by Utils.getCollectionFormat,
            // and then every hyphen in the result is replaced by a space.
            String date = String.valueOf(relatedStore.getReviewsList().get(0).getCreated());
            String strDate = Utils.getCollectionFormat(date);
            strDate = strDate.replace("-", " ");
            holder.txtRelatedSearchUserReviewDate.setText(strDate);
        } else {
            // INVISIBLE rather than GONE keeps the block's space, so cards with and without
            // reviews keep the same height.
            holder.lnrRelatedSearchReviewer.setVisibility(View.INVISIBLE);
        }

        // A fresh listener is set on each bind, and it reports the position captured at that bind.
        // After the list changes, the item must be rebound for the reported position to stay
        // correct.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relatedStoresListener != null)
                    relatedStoresListener.onRelatedStoreClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the current size of the shared list, so additions or removals are seen on the next
        // layout pass.
        return relatedStores.size();
    }
}
