package dedc.app.com.dedc_2.shopping.adapter;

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
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;

import java.util.List;

/**
 * A ShoppingPromotionsCardAdapter extends of {@link RecyclerView.Adapter} that provides
 * the views that are used in the card list representation and provides a reference to the views
 *
 */
public class ShoppingPromotionsCardAdapter extends RecyclerView.Adapter<ShoppingPromotionsCardAdapter.CardViewHolder> {

    private Context mContext;
    private List<PromotionsResponse> promotionList;
    /**
     * Gets the clicked PromotionsResponse together with its view and position.
     */
    RecyclerViewClickListener mClickListener;

    /**
     * Constructs ShoppingPromotionsCardAdapter with specified context/promotions list/onClickListener
     *
     * @param context       - Application/View context
     * @param promotionList - {@link List<PromotionsResponse>} This list contains promotions list
     */
    public ShoppingPromotionsCardAdapter(Context context, List<PromotionsResponse> promotionList,
                                         RecyclerViewClickListener onItemClickListener) {
        // The context must be an AbstractBaseAppCompatActivity, because onCreateViewHolder casts
        // it to that type.
        this.mContext = context;
        this.promotionList = promotionList;
        this.mClickListener = onItemClickListener;
    }

    /**
     * class for Recyclerview card promotion holder
     * It will have promotion price, description
     *
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ded_promotion_header)
        DedTextView promotionsDesc;

        @BindView(R.id.ded_promotion_img)
        ImageView promotionIcon;

        @BindView(R.id.ded_promotion_price)
        DedTextView promotionPrice;

        @BindView(R.id.ded_promotions_currency)
        DedTextView promotionCurrency;


        /**Get the views from the promotions card layout
         *
         * @param itemView Get inflated view for the ShoppingPromotionsCardAdapter
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener reads the position at click time, so it reports the holder's current
            // item after recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                /**
                 * Listening on click events and is a interface that listens onClick implemented
                 * by the classes/Activities (calledBack).
                 * @param v View that was clicked.
                 */
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mClickListener.recyclerViewListClicked(promotionList.get(getAdapterPosition()), v, getAdapterPosition());

                }
            });
        }
    }

    // Create new views (invoked by the layout manager)

    /**
     * Invoked by the layout manager. This View holder called when the Recycler view was created.
     *
     * @param viewGroup Inflate the layout.
     * @param viewType The view type of the new view.
     * @return the new card view holder
     */
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view of ded_promotions_card_view
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ded_promotions_card_view, viewGroup, false);
        // Throws ClassCastException if the context is not an AbstractBaseAppCompatActivity.
        if (!((AbstractBaseAppCompatActivity)mContext).isTablet(mContext)) {
            // Each card is half the parent's measured width and height, less 10 px. For example, a
            // 1080 x 1600 px parent gives 530 x 790 px.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(viewGroup.getMeasuredWidth() / 2 - 10, viewGroup.getMeasuredHeight() / 2 - 10));
        }

        CardViewHolder horizontalCardviewHolder = new CardViewHolder(itemView);
        return horizontalCardviewHolder;
    }

    /**
     * Display promotion details
     * @param holder Called by RecyclerView to display the data
     * @param position Useful for detemining the initial position
     */
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

            // Margins are in pixels. Even positions get a 10 px right margin and odd positions a
            // 10 px left one, forming the column gutter.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if ((position % 2) == 0) {
                layoutParams.setMargins(0, 10, 10, 10);
            } else {
                layoutParams.setMargins(10, 10, 0, 10);
            }
            holder.itemView.setLayoutParams(layoutParams);

            // The price is shown as the raw number text. The currency label is a separate view.
            holder.promotionPrice.setText(String.valueOf(promotionList.get(position).getUnitPrice()));
            holder.promotionCurrency.setText(R.string.ded_str_aed);

        /**
         * If it is arabic set arabic values
         * If English set English values
         */
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            // Titles are in English only for the English locale. Any other locale shows the Arabic
            // title.
            holder.promotionsDesc.setText(promotionList.get(position).getTitleEn());
        } else {
            holder.promotionsDesc.setText(promotionList.get(position).getTitleAr());
        }
        // Placeholder and error share the same drawable, so a failed load keeps the loading icon.
        Picasso.with(mContext).load(promotionList.get(position).getImageUrl()).placeholder(R.drawable.ded_image_loading_icon).error(R.drawable.ded_image_loading_icon).into(holder.promotionIcon);

    }

    /**
     * Return the size of the promotions array
     *
     * @return Number of elements in list promotions
     */
    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (promotionList != null) {
            return promotionList.size();
        } else
            return 0;
    }
}
