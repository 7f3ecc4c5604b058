/*
 * Lists products followed by order promotions as one sequence. Each row shows a name in the
 * current language, the required quantity and a stock status with a coloured background. Positions
 * below the product count map to products, and the rest map to promotions shifted by that count.
 * The status reads out of stock when the item's stock flag is 0. When the available amount is
 * below the required one, it shows the available amount followed by the out-of-stock text.
 * Otherwise it reads available, with red backing the first two cases and blue the last.
 */
package dedc.app.com.dedc_2.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.OrderPromotion;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

public class ProductsAvailabilityAdapter extends RecyclerView.Adapter<ProductsAvailabilityAdapter.ItemViewHolder> {

    private Context context;
    private List<Product> products;
    private List<OrderPromotion> promotions;

    public ProductsAvailabilityAdapter(Context context, List<Product> products, List<OrderPromotion> promotions) {
        this.products = products;
        this.context = context;
        this.promotions = promotions;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_products_availability, parent, false);
        return new ItemViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Every branch below assigns the status, so the empty default is never shown.
        String status = "";
        // With 3 products and 2 promotions, positions 0 to 2 are products, and positions 3 and 4
        // become promotions 0 and 1 through the subtraction below.
        if (position < products.size()) {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                holder.txtItemName.setText(products.get(position).getNameAr());
            } else {
                holder.txtItemName.setText(products.get(position).getNameEn());
            }
            // The quantity goes through longValue, so it is shown as a whole number with any
            // fractional part dropped.
            holder.txtItemRequiredQuantity.setText(String.valueOf(products.get(position).getQuantity().longValue()));

            // A stock flag of 0 marks the item out of stock whatever its available quantity.
            if (products.get(position).getIsAvilableInStock() == 0) {
                status = context.getString(R.string.outOfStock);
                holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
            } else {
                // For example, 3 available and 5 required gives -2, so the row shows "3" plus the
                // out-of-stock text on red. With 5 available and 5 required the difference is 0,
                // and the row shows available on blue.
                if (products.get(position).getAvailableQuantity() - products.get(position).getQuantity() < 0) {
                    status = String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%s %s",
                            String.valueOf(products.get(position).getAvailableQuantity()),
                            context.getString(R.string.outOfStock));
                    holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                } else {
                    holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                    status = context.getString(R.string.available);
                }
            }
            holder.txtItemStatus.setText(status);
        } else {
            int correctPosition = position - products.size();
            if (DEDLocaleUtility.getInstance().isArabic()) {
                holder.txtItemName.setText(promotions.get(correctPosition).getNameAr());
            } else {
                holder.txtItemName.setText(promotions.get(correctPosition).getNameEn());
            }
            // Unlike the product branch, the promotion quantity is shown as returned, without
            // conversion.
            holder.txtItemRequiredQuantity.setText(String.valueOf(promotions.get(correctPosition).getQuantity()));

            if (promotions.get(correctPosition).getIsAvilableInStock() == 0) {
                status = context.getString(R.string.outOfStock);
                holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
            } else {
                // This is the same shortfall test as for products, applied to the promotion's
                // available and required amounts.
                if (promotions.get(correctPosition).getAvailableQuantity() - promotions.get(correctPosition).getQuantity() < 0) {
                    status = String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%s %s",
                            String.valueOf(promotions.get(correctPosition).getAvailableQuantity()),
                            context.getString(R.string.outOfStock));
                    holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                } else {
                    status = context.getString(R.string.available);
                    holder.txtItemStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                }
            }

            holder.txtItemStatus.setText(status);
        }

    }


    @Override
    public int getItemCount() {

        // The count is the sum of both lists, which matches the split by product count in
        // onBindViewHolder.
        return products.size() + promotions.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtItemName)
        TextView txtItemName;
        @BindView(R.id.txtItemRequiredQuantity)
        TextView txtItemRequiredQuantity;
        @BindView(R.id.txtItemStatus)
        TextView txtItemStatus;

        ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}
