/*
 * Displays special offer images in a RecyclerView, one row per StoreDetailResponse.Offer, inflated
 * from ded_outlet_offers_row. Each bind asks Picasso to fetch the offer's imagePath into the row's
 * ImageView, using the adapter's context. Holders register themselves as click listeners on the
 * whole row view.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.StoreDetailResponse;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;

import java.util.List;

public class SpecialOffersAdapter extends RecyclerView.Adapter<SpecialOffersAdapter.StoreListHolder> {
    private Context mContext;
    /**
     * Held by reference; a null list gives an empty RecyclerView.
     */
    private List<StoreDetailResponse.Offer> offersListItem;
    private RecyclerViewClickListener recyclerViewClickListener;

    public SpecialOffersAdapter(Context context, List<StoreDetailResponse.Offer> storesList, RecyclerViewClickListener listener) {
        offersListItem = storesList;
        mContext = context;
        recyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public StoreListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_outlet_offers_row, parent, false);

        return new StoreListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreListHolder holder, final int position) {
        // Picasso loads asynchronously, and a new request for a recycled ImageView replaces any
        // earlier pending request for that same view.
        Picasso.with(mContext).load(offersListItem.get(position).imagePath).into(holder.ded_offers_IV);
    }

    private void setViewText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so the RecyclerView shows no rows.
        return (offersListItem != null) ? offersListItem.size() : 0;
    }

    public class StoreListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ded_offers_IV)
        ImageView ded_offers_IV;

        public StoreListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Makes the whole row clickable and routes taps to onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
