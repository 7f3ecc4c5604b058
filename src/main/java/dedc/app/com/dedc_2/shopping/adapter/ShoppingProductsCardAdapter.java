package dedc.app.com.dedc_2.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.shopping.tab.SelectProductsActivity;

import java.util.List;

/**
 * A ShoppingProductsCardAdapter extends of {@link RecyclerView.Adapter} that provides
 * the views that are used in the card list representation and provides a reference to the views
 * for each data item.
 *
 */
public class ShoppingProductsCardAdapter extends RecyclerView.Adapter<ShoppingProductsCardAdapter.CardViewHolder> {

    /**
     * Held for Picasso image loads, resources and the tablet checks.
     */
    private Context mContext;
    private List<Category> products;
    /**
     * Index of the currently highlighted category. Starts at the first item, and onClick always
     * clears this index before moving it, so at most one item stays flagged.
     */
    private int selectedPosition = 0;
    private RecyclerViewClickListener recyclerViewClickListener;


    /**
     * Constructs ShoppingProductsCardAdapter with specified context/data items/onClickListener
     *
     * @param context - Application/View context
     * @param products  - {@link List<Category>} This list contains the product categories
     * @param recyclerViewClickListener  - {@link RecyclerViewClickListener} This recyclerViewClickListener having a recyclerViewListClicked()  that is being called when
     *                 user clicks on a particular product
     */
    public ShoppingProductsCardAdapter(Context context, List<Category> products, RecyclerViewClickListener recyclerViewClickListener) {
        // The list is kept by reference and its items are changed in place when a selection is
        // made.
        this.mContext = context;
        this.products = products;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    /**
     * class for Recyclerview card products holder
     * It will have product name, icon, click
     * Check whether it is tablet and set the item margins accordingly
     *
     */
    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ded_product_name)
        DedTextView productName;

        @BindView(R.id.ded_product_img)
        AppCompatImageView productImage;

        @BindView(R.id.ded_promotion_card_view)
        CardView cardViewProducts;


        /**Get the views from the products card layout
         *
         * @param itemView Get inflated view for the ShoppingProductsCardAdapter
         */
        public CardViewHolder(View itemView) {
            // ButterKnife must bind before the fields below are used. The click listener is set
            // once here because the holder reads its current position when clicked.
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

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
            // The listener is called before the selection changes, so it sees the old flags.
            recyclerViewClickListener.recyclerViewListClicked(products.get(getAdapterPosition()), v, getAdapterPosition());
            // Selection highlighting is only tracked on tablets, as chosen by the R.bool.isTablet
            // resource.
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                products.get(selectedPosition).setIsSelected(false);
                products.get(getAdapterPosition()).setIsSelected(true);
                selectedPosition = getAdapterPosition();
                // Rebinding every item removes the old highlight and draws the new one.
                notifyDataSetChanged();
            }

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
        // create a new view of ded_products_card_view
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ded_products_card_view, viewGroup, false);
        if (!new SelectProductsActivity().isTablet(mContext)) {
            // Square cards, half the parent width less 10 px. For example, a parent 1080 px wide
            // gives 530 x 530 px.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(viewGroup.getMeasuredWidth() / 2 - 10, viewGroup.getMeasuredWidth() / 2 - 10));
        }

        // The layout params must be set before this, because the holder constructor casts and
        // edits them.
        CardViewHolder horizontalCardviewHolder = new CardViewHolder(itemView);
        return horizontalCardviewHolder;
    }

    /**
     * Display products details
     * @param holder Called by RecyclerView to display the data
     * @param position Useful for detemining the initial position
     */
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        /**
         * If it is arabic set arabic values
         * If English set English values
         */
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            // English names are used only when the current locale matches the English locale. Any
            // other locale shows the Arabic name.
            holder.productName.setText(products.get(position).getNameEn());
        } else {
            holder.productName.setText(products.get(position).getNameAr());
        }
        // Placeholder and error use the same drawable, so a failed load keeps showing the loading
        // icon.
        Picasso.with(mContext).load(products.get(position).getIconUrl()).placeholder(R.drawable.ded_image_loading_icon).error(R.drawable.ded_image_loading_icon).into(holder.productImage);
        // Column margins depend on the bound position, which is not known when the holder is built.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        int verticalMargin = mContext.getResources().getBoolean(R.bool.isTablet) ? 10 : 0;
        layoutParams.setMargins(10, verticalMargin, (position % 2) == 0 ? 10 : 0, verticalMargin);
        // On tablets, highlight the selected product
        if (mContext.getResources().getBoolean(R.bool.isTablet) && selectedPosition != -1) {

            // Both branches set the colours because holders are recycled. Without the else branch,
            // a reused view would stay yellow.
            if (products.get(position).getIsSelected()) {
                holder.productName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yellow));
                holder.cardViewProducts.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yellow));

            } else {
                holder.productName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_transparent_darker));
                holder.cardViewProducts.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
        }

    }

    /**
     * Return the size of the products list
     *
     * @return Number of elements in list products
     */
    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (products != null) {
            return products.size();
        } else {
            return 0;
        }
    }
}
