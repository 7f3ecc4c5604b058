/*
 * Shows a basket in a RecyclerView as one flat list: products come first, then promotions. The
 * item count is the sum of both list sizes, and a position past the products is shifted down by
 * the product count. Each row shows a name chosen by the current locale and a quantity. Products
 * read their quantity from the Basket singleton, and promotions read it from the promotion object.
 * The plus and minus buttons carry a list index as their tag and use one of four listeners, which
 * change the Basket singleton and then redraw every row.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketViewHolder> {

    private Context mContext;
    private List<Product> productList;

    private List<PromotionsResponse> promotionsList;

    /**
     * When false, every bound row hides both quantity buttons. The Basket constructor leaves it
     * true.
     */
    private boolean showIncDec = true;

    public BasketAdapter(Context context, Basket basket) {
        this.mContext = context;
        this.productList = basket.getProducts();
        this.promotionsList = basket.getPromotions();
    }

    public BasketAdapter(Context context, List<Product> productList, List<PromotionsResponse> promotionsList, boolean showIncDec) {
        this.mContext = context;
        this.productList = productList;
        this.promotionsList = promotionsList;
        this.showIncDec = showIncDec;
    }

    @NonNull
    @Override
    public BasketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.ded_basket_list_item, parent, false);
        return new BasketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasketViewHolder holder, int position) {
        // This only hides the buttons and never resets visibility, so the flag applies to every
        // row of this adapter.
        if (!showIncDec) {
            holder.mItemIncreaseQuantityButton.setVisibility(View.GONE);
            holder.mItemReduceQuantityButton.setVisibility(View.GONE);
        }
        // With 3 products and 2 promotions, positions 0 to 2 are products and positions 3 and 4
        // map to promotions 0 and 1.
        if (position < productList.size()) {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                holder.mItemNameTextView.setText(productList.get(position).getNameAr());
            } else {
                holder.mItemNameTextView.setText(productList.get(position).getNameEn());
            }
            // The quantity comes from the Basket singleton rather than the adapter's list, so the
            // rows show the shared basket state after a click changes it.
            int quantity = Basket.getInstance().getProductUserQuantity(productList.get(position));
            holder.mItemQuantityTextView.setText(String.valueOf(quantity));

            //increase button
            holder.mItemIncreaseQuantityButton.setTag(position);
            // Setting this listener replaces the one attached when the holder was bound, so clicks
            // reach incClickListener rather than the holder's increaseQuantity.
            holder.mItemIncreaseQuantityButton.setOnClickListener(incClickListener);
            //decrease button
            holder.mItemReduceQuantityButton.setTag(position);
            holder.mItemReduceQuantityButton.setOnClickListener(decClickListener);

        } else {
            // For example, position 4 with 3 products gives promotion index 1.
            int promPosition = position - productList.size();
            if (DEDLocaleUtility.getInstance().isArabic()) {
                holder.mItemNameTextView.setText(promotionsList.get(promPosition).getTitleAr());
            } else {
                holder.mItemNameTextView.setText(promotionsList.get(promPosition).getTitleEn());
            }
            holder.mItemQuantityTextView.setText(String.valueOf(promotionsList.get(promPosition).getUserQuantity()));
            //increase button
            holder.mItemIncreaseQuantityButton.setTag(promPosition);
            // The tag holds the promotion index, not the adapter position, because the promotion
            // listeners index promotionsList directly.
            holder.mItemIncreaseQuantityButton.setOnClickListener(incPromClickListener);
            //decrease button
            holder.mItemReduceQuantityButton.setTag(promPosition);
            holder.mItemReduceQuantityButton.setOnClickListener(decPromClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // Both lists are read at each call, so a size change shows up on the next
        // notifyDataSetChanged.
        return productList.size() + promotionsList.size();
    }


    // ViewHolder Class
    class BasketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_basket_item_quantity_textView)
        DedTextView mItemQuantityTextView;
        @BindView(R.id.ded_basket_item_name_textView)
        DedTextView mItemNameTextView;
        @BindView(R.id.ded_basket_item_remove_imageButton)
        ImageButton mItemReduceQuantityButton;
        @BindView(R.id.ded_basket_item_add_imageButton)
        ImageButton mItemIncreaseQuantityButton;

        /**
         * ButterKnife.bind fills the four view fields and attaches its click listeners. It must
         * run before onBindViewHolder touches the fields.
         */
        public BasketViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ded_basket_item_remove_imageButton)
        public void decreaseQuantity() {
        }

        @OnClick(R.id.ded_basket_item_add_imageButton)
        public void increaseQuantity() {
        }

    }

    /**
     * Reads the product index from the tag set in onBindViewHolder and skips indexes past the
     * product list. notifyDataSetChanged then rebinds all rows so that the quantities are read
     * from the basket again.
     */
    private View.OnClickListener incClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast unboxes the Integer tag, so the button must have been bound through
            // onBindViewHolder first.
            int position = (int) v.getTag();
            if (position < productList.size()) {
                Basket.getInstance().addProduct(productList.get(position));
            }
            notifyDataSetChanged();
        }
    };

    private View.OnClickListener decClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (position < productList.size()) {
                Basket.getInstance().decrementProduct(productList.get(position));
            }
            notifyDataSetChanged();
        }
    };

    /**
     * Unlike the product listeners, this has no bounds check: the tag is taken as a valid
     * promotion index, as onBindViewHolder set it.
     */
    private View.OnClickListener incPromClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            Basket.getInstance().addPromotion(promotionsList.get(position));
            notifyDataSetChanged();
        }
    };

    private View.OnClickListener decPromClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            Basket.getInstance().decrementPromotion(promotionsList.get(position));
            notifyDataSetChanged();
        }
    };


}
