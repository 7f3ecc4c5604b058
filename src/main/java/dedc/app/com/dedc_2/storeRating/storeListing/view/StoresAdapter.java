/*
 * Adapter that shows Store rows with a photo, name, numeric and star rating, review count and an
 * add-review button, and passes row taps and add-review taps to an OnItemClickListener. It holds
 * the caller's list by reference, so the owner changes that list in place and then calls
 * notifyDataSetChanged. On tablets (R.bool.isTablet) it also tracks one selected row through
 * selectedPosition and each Store's isSelected flag, and highlights that row. When nothing is
 * selected, it selects row 0 automatically the first time that row is bound.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.ItemViewHolder> {
    private Context context;
    private List<Store> storeList;
    private OnItemClickListener itemClickListener;

    /**
     * Holds an index into storeList, or -1 for no selection. It is kept alongside the isSelected
     * flag on each Store, and both must agree for the highlight to be correct.
     */
    private int selectedPosition = -1;// no selection by default

    public StoresAdapter(Context context, List<Store> storeList, OnItemClickListener itemClickListener) {
        this.context = context;
        this.storeList = storeList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Call this before notifying about a new list, so that the next bind of row 0 selects the
     * first store again. The isSelected flags on the stores are left as they are.
     */
    protected void resetSelectedPosition() {
        this.selectedPosition = -1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.row_store, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.ratingBarStores.setRating((float) storeList.get(position).getRating());
        holder.txtStoreName.setText(storeList.get(position).getName());
        holder.txtStoreRating.setText(String.valueOf(storeList.get(position).getRating()));
        holder.txtStoreReviewsCount
                .setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s", storeList.get(position).getTotalReviews(), context.getString(R.string.reviews)));
        // Picasso is used only when the first photo has a non-empty URL. Otherwise the placeholder
        // is set directly, which also replaces an image left on a recycled holder by an earlier
        // row.
        if (storeList.get(position).getPhotos() != null && storeList.get(position).getPhotos().size() > 0 && !TextUtils.isEmpty(storeList.get(position).getPhotos().get(0).getuRL())) {
            Picasso.with(context).load(storeList.get(position).getPhotos().get(0).getuRL())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_store_placeholder)).into(holder.imgStore);
        } else {
            holder.imgStore.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_store_placeholder));
        }
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // With no selection, binding row 0 marks the first store as selected and reports it to
            // the listener, so the listener gets a store without any tap. This listener call
            // happens during binding.
            if (storeList.size() > 0 && selectedPosition == -1 && position == 0) {
                selectedPosition = 0;
                storeList.get(0).setIsSelected(true);
                itemClickListener.onItemClick(storeList.get(0));
            }
            // The background changes only on tablets. On phones the row keeps the background from
            // its layout.
            if (storeList.get(position).getIsSelected()) {
                holder.rlStoreRowBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.yellowborder));
            } else {
                holder.rlStoreRowBackground.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            }
        }
        // Listeners are set again on every bind because holders are recycled. Each bind captures
        // this store and its position as they are at bind time.
        holder.onclick(storeList.get(position), position, itemClickListener, context);
        holder.onAddReview(position, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlStoreRowBackground)
        RelativeLayout rlStoreRowBackground;
        @BindView(R.id.imgStore)
        ImageView imgStore;
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtStoreRating)
        TextView txtStoreRating;
        @BindView(R.id.txtStoreReviewsCount)
        TextView txtStoreReviewsCount;
        @BindView(R.id.ratingBarStores)
        RatingBar ratingBarStores;
        @BindView(R.id.btnAddReview)
        Button btnAddReview;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onclick(final Store storeItem, final int position, final OnItemClickListener listener, final Context context) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                        // The bounds check skips clearing a stale index that points past the end
                        // of a shorter, newer list.
                        if (selectedPosition >= 0 && selectedPosition < storeList.size()) {
                            storeList.get(selectedPosition).setIsSelected(false);
                        }
                        storeItem.setIsSelected(true);
                        selectedPosition = position;
                        // Every row is redrawn so that the old highlight is removed and the new
                        // one appears.
                        notifyDataSetChanged();
                    }
                    // The listener is called on both phones and tablets, after any change to the
                    // selection.
                    listener.onItemClick(storeItem);
                }
            });
        }

        public void onAddReview(final int position, final OnItemClickListener listener) {
            btnAddReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound. The owner reads its own
                    // list at that index.
                    listener.onAddReview(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Store storeItem);

        void onAddReview(int position);
    }
}
