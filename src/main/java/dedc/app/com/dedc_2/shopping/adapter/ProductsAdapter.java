/*
 * Lists products with a localized name and the quantity the Basket singleton holds for each. The
 * plus and minus buttons change the Basket and then refresh the whole list, so the quantity shown
 * always comes back from the Basket on the next bind, and the adapter stores no quantities itself.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.shopping.Basket;
import dedc.app.com.dedc_2.shopping.model.Product;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder> {

    private List<Product> lstProducts;
    private Context context;


    public ProductsAdapter(List<Product> lstProducts, Context context) {
        this.lstProducts = lstProducts;
        this.context = context;
    }


    @Override
    public ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .ded_product_details_list_item, parent, false);
        ProductsViewHolder catogeriesViewHolder = new ProductsViewHolder(itemView);
        return catogeriesViewHolder;
    }

    @Override
    public void onBindViewHolder(final ProductsViewHolder productsViewHolder, int i) {

       // Captured by both click listeners. The listeners are replaced on every bind, so a reused
       // row acts on the product it currently shows.
       final Product productItem = lstProducts.get(i);

        if (DEDLocaleUtility.getInstance().isArabic())
            productsViewHolder.mNameTextView.setText(productItem.getNameAr());
        else
            productsViewHolder.mNameTextView.setText(productItem.getNameEn());

        // Snapshot taken at bind time, which the reduce button checks. It stays current because
        // each button press triggers a full rebind.
        final int userQuantity = Basket.getInstance().getProductUserQuantity(productItem);
        productsViewHolder.mQuantityTextView.setText(String.valueOf(userQuantity));

        productsViewHolder.mAddQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Basket.getInstance().addProduct(productItem);
                // Rebinds every row, refreshing the quantity text and the userQuantity snapshot.
                notifyDataSetChanged();
            }
        });

        productsViewHolder.mReduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a quantity of 0 the press is ignored and nothing is redrawn. With a
                // quantity of 2 the Basket is decremented and the rebind shows whatever quantity
                // the Basket now reports.
                if (userQuantity > 0) {
                    Basket.getInstance().decrementProduct(productItem);
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return lstProducts.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ProductsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ded_product_item_quantity_textView)
        TextView mQuantityTextView;

        @BindView(R.id.ded_product_item_name_textView)
        TextView mNameTextView;

        @BindView(R.id.ded_product_item_add_imageButton)
        ImageButton mAddQuantityButton;

        @BindView(R.id.ded_product_item_remove_imageButton)
        ImageButton mReduceButton;

        ProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
