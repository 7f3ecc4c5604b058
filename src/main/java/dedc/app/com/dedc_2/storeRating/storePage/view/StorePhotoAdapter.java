/*
 * Fills a RecyclerView with one image row per URL string, loading each image with Picasso and
 * showing a store icon as the placeholder and error image. The value of reviewPosition decides
 * which click callback a row fires: the four-argument constructor sets it, and the three-argument
 * one leaves it at -1, so taps report only the row position. Holders are recycled, so a row whose
 * URL is null has its pending load cancelled and its image and click handler cleared.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;

import java.util.List;

public class StorePhotoAdapter extends RecyclerView.Adapter<StorePhotoAdapter.ItemViewHolder> {

    private final List<String> photosUrl;
    private Context context;
    /**
     * -1 means no review index was given; any other value sends taps to onReviewItemClick with
     * this index.
     */
    private int reviewPosition = -1;
    private OnItemClickListener itemClickListener;

    public StorePhotoAdapter(Context context,int reviewPosition, List<String> photosUrl,OnItemClickListener itemClickListener) {
        this.context = context;
        this.photosUrl = photosUrl;
        this.itemClickListener = itemClickListener;
        this.reviewPosition = reviewPosition;
    }

    public StorePhotoAdapter(Context context, List<String> photosUrl,OnItemClickListener itemClickListener) {
        this.context = context;
        this.photosUrl = photosUrl;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_photo, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null URL clears the holder: no image is shown and no click listener is set.
        if (photosUrl.get(position) != null) {

            // fit and centerCrop scale the image to fill the ImageView's measured size and crop
            // whatever overflows.
            Picasso.with(context)
                    .load(String.valueOf(photosUrl.get(position)))
                    .placeholder(R.drawable.ic_store)
                    .error(R.drawable.ic_store)
                    .fit()
                    .centerCrop()
                    .into(holder.photoItem);

            if(reviewPosition != -1)
            holder.onReviewClick(position,reviewPosition,itemClickListener);
            else
               holder.onclick(position,itemClickListener);

        } else {
            // Cancelling first stops an earlier load for this recycled holder from landing after
            // the image is cleared.
            Picasso.with(context).cancelRequest(holder.photoItem);
            holder.photoItem.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return photosUrl.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ded_store_page_photo_item)
        ImageView photoItem;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is captured when the row is bound, so the callback reports the position the
         * row had at bind time.
         */
        public void onclick(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        public void onReviewClick(final int position,final int reviewPosition, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReviewItemClick(position,reviewPosition);
                }
            });
        }
    }

    /**
     * onItemClick gets the row position; onReviewItemClick also gets the review index that was
     * passed to the adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onReviewItemClick(int position,int storeReviewPosition);
    }
}
