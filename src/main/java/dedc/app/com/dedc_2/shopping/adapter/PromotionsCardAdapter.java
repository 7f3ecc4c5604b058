/*
 * Shows promotion cards with price, a title chosen by locale, and an image. Every click is
 * forwarded to a RecyclerViewClickListener. On tablets one card is highlighted: the flag is stored
 * on the PromotionsResponse items through setSelected, and selectedPosition records which item's
 * flag to clear on the next click. On non-tablets each card is sized to a square of half the
 * parent's width.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.shopping.tab.ViewAllPromotionsActivity;

import java.util.List;

public class PromotionsCardAdapter extends RecyclerView.Adapter<PromotionsCardAdapter.CardViewHolder> {
    private Context mContext;
    private List<PromotionsResponse> promotionList;
    private RecyclerViewClickListener recyclerViewClickListener;
    /**
     * Index of the item treated as highlighted; it starts at 0 even if no item has its flag set.
     */
    private int selectedPosition = 0;

    public PromotionsCardAdapter(Context context, List<PromotionsResponse> promotionsList, RecyclerViewClickListener clickListener) {
        this.mContext = context;
        this.promotionList = promotionsList;
        this.recyclerViewClickListener = clickListener;
    }

    /**
     * -1 means no selection and is ignored. Otherwise the new item is flagged, but the old item's
     * flag is not cleared and nothing is redrawn, so the change shows at the next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition != -1) {
            this.selectedPosition = selectedPosition;
            promotionList.get(selectedPosition).setSelected(true);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_promotions_card_view, parent, false);
        if (!(new ViewAllPromotionsActivity().isTablet(mContext))) {
            // Width is halved minus 10 px, e.g. a parent 1080 px wide gives 530 by 530 cards.
            int size = parent.getMeasuredWidth() / 2 - 10;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        }
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.promotionPrice.setText(String.valueOf(promotionList.get(position).getUnitPrice()));
        // The currency label is the same fixed text in both locales.
        holder.promotionCurrency.setText("AED");
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            holder.promotionsDesc.setText(promotionList.get(position).getTitleEn());
        else
            holder.promotionsDesc.setText(promotionList.get(position).getTitleAr());
        Picasso.with(mContext).load(promotionList.get(position).getImageUrl()).placeholder(R.drawable.ded_image_loading_icon).error(R.drawable.ded_image_loading_icon).into(holder.promotionIcon);
        // Margins are reapplied on every bind because a reused view may now be in the other column
        // parity.
        holder.applyGridMargins(position);

        // The highlight uses the isTablet boolean resource, while sizing and margins use the
        // ViewAllPromotionsActivity check.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            if (promotionList.get(position).isSelected()) {
                holder.lnrPromotionsCardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yellow));
            } else {
                holder.lnrPromotionsCardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_transparent_darker));

            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return promotionList != null ? promotionList.size() : 0;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ded_promotion_header)
        DedTextView promotionsDesc;
        @BindView(R.id.ded_promotion_img)
        ImageView promotionIcon;
        @BindView(R.id.ded_promotion_price)
        DedTextView promotionPrice;
        @BindView(R.id.ded_promotions_currency)
        DedTextView promotionCurrency;
        @BindView(R.id.lnrPromotionsCardView)
        LinearLayout lnrPromotionsCardView;

        public CardViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        private void applyGridMargins(int position) {
            //Set margins according to device type and grid column
            if (new ViewAllPromotionsActivity().isTablet(mContext)) {
                RecyclerView.LayoutParams gridParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // Margins are in pixels and chosen by position parity; e.g. on a tablet position 3
                // gets 5, 10, 10, 0.
                if (position % 2 == 0)
                    gridParams.setMargins(10, 10, 10, 0);
                else
                    gridParams.setMargins(5, 10, 10, 0);
            } else {
                // On other devices, position 4 gets 10 on all sides, while odd positions get no
                // right margin.
                RecyclerView.LayoutParams gridParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (position % 2 == 0)
                    gridParams.setMargins(10, 10, 10, 10);
                else
                    gridParams.setMargins(10, 10, 0, 10);
            }
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The clicked item is read before the selection flags change, and it is passed to the
            // listener below.
            PromotionsResponse clickedData = promotionList.get(getAdapterPosition());
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                // The old flag is cleared before the new one is set, so clicking the
                // already-highlighted card leaves it highlighted.
                promotionList.get(selectedPosition).setSelected(false);

                promotionList.get(getAdapterPosition()).setSelected(true);//Select clicked promotion card
                selectedPosition = getAdapterPosition();//Update selected position
                // A full refresh repaints both the previously and the newly highlighted cards.
                PromotionsCardAdapter.this.notifyDataSetChanged();
            }
            // Runs on every device type, and on tablets it runs after the highlight has been
            // updated.
            recyclerViewClickListener.recyclerViewListClicked(clickedData, v, getAdapterPosition());
        }
    }
}
