/*
 * Lists store branches in a RecyclerView, one ded_product_branch_header_item row per Branch,
 * showing an icon, a localized name, the reviewer count, the overall rating and the address. Rows
 * are bound through ButterKnife and images are loaded through DEDImageLoader. A tap on a row hands
 * the Branch at its current adapter position to the RecyclerViewClickListener given to the
 * constructor. updateBranches replaces the list and redraws every row, and checkIfOwnerOfPlace
 * compares the logged-in user's name with a store owner's name.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;
import dedc.app.com.dedc_2.core.utils.DEDImageLoader;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.storeRating.models.Store;

import java.util.List;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StoreListHolder> {
    private Context mContext;
    /**
     * Held by reference and may be null, in which case no rows are shown.
     */
    private List<Branch> storesListItem;
    private RecyclerViewClickListener recyclerViewClickListener;

    public StoresAdapter(Context context, List<Branch> storesList, RecyclerViewClickListener listener) {
        storesListItem = storesList;
        mContext = context;
        // Must be non-null if rows can be tapped, because onClick calls it without a check.
        recyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public StoreListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_product_branch_header_item, parent, false);

        return new StoreListHolder(itemView);
    }

    /**
     * Swaps in a new list (null allowed) and triggers a full rebind, since no item-level
     * difference is computed.
     */
    public void updateBranches(List<Branch> storesList) {
        storesListItem = storesList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreListHolder holder, final int position) {
        // nameEn is the default; nameAr is used only when the locale utility reports Arabic.
        String storeName = storesListItem.get(position).nameEn;
        if (DEDLocaleUtility.getInstance().isArabic())
            storeName = storesListItem.get(position).nameAr;

        setViewText(holder.storeLabel, storeName);
        // The count is converted with String.valueOf so that setText always receives text,
        // whatever numeric type the count has.
        setViewText(holder.storeReviewCount, String.valueOf(storesListItem.get(position).totalReviewers));
        Log.d("---RatingBarSize---", "" + holder.storerRatingBar.getRatingSize());
        // The bar's progress is set straight from overallRating, with no scaling in this adapter.
        holder.storerRatingBar.setProgress(storesListItem.get(position).overallRating);

        holder.branchAddress.setText(storesListItem.get(position).address);
        // The image URL is passed unchanged to the shared loader, which fills the circular icon
        // view.
        DEDImageLoader.getInstance().showImageFromUrl(storesListItem.get(position).imageUrl, holder.storeIcon);
    }

    private void setViewText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        return (storesListItem != null) ? storesListItem.size() : 0;
    }

    /**
     * Returns true only when a user is logged in, the stored profile has a non-empty user name,
     * the store has an owner name, and the two names match ignoring case. For example, "ABC" and
     * "abc" give true, while any missing piece gives false.
     */
    private boolean checkIfOwnerOfPlace(Store place) {
        if (LoginSession.getInstance().isUserLoggedIn()) {
            ProfileResponse profile = ProfileResponse.getLoggedInUser(mContext);
            if (profile != null && !TextUtils.isEmpty(profile.getUserName()) && place.getOwnerUserName() != null)
                return profile.getUserName().equalsIgnoreCase(place.getOwnerUserName());
        }
        return false;
    }

    public class StoreListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ded_store_icon)
        CircularImageView storeIcon;

        @BindView(R.id.ded_store_label)
        DedTextView storeLabel;

        @BindView(R.id.ded_store_review_count)
        DedTextView storeReviewCount;

        @BindView(R.id.ded_store_rating_bar)
        RatingBar storerRatingBar;

        @BindView(R.id.ded_store_branchname)
        DedTextView branchAddress;

        public StoreListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects pending inserts or removals, unlike the position that
            // was seen at bind time.
            int position = getAdapterPosition();
            // NO_POSITION occurs while the holder is being removed or the data has changed and not
            // yet been laid out; the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) return;
            // Passes the Branch, the tapped row view and its position. A list swapped by
            // updateBranches is read here, so the Branch always comes from the current list.
            recyclerViewClickListener.recyclerViewListClicked(storesListItem.get(position), view, position);
        }
    }
}
