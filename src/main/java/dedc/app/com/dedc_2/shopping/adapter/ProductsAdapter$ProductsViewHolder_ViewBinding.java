/*
 * Binds the quantity text, name text and the add and reduce buttons of a product row into a
 * ProductsAdapter.ProductsViewHolder. Each view is looked up by id and cast, and a missing view
 * makes the lookup throw. unbind clears the fields once and throws if called again.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProductsAdapter$ProductsViewHolder_ViewBinding implements Unbinder {
    private ProductsAdapter.ProductsViewHolder target;

    public ProductsAdapter$ProductsViewHolder_ViewBinding(ProductsAdapter.ProductsViewHolder target, View source) {
        this.target = target;

        target.mQuantityTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_item_quantity_textView, "field 'mQuantityTextView'", TextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.ded_product_item_name_textView, "field 'mNameTextView'", TextView.class);
        target.mAddQuantityButton = Utils.findRequiredViewAsType(source, R.id.ded_product_item_add_imageButton, "field 'mAddQuantityButton'", ImageButton.class);
        target.mReduceButton = Utils.findRequiredViewAsType(source, R.id.ded_product_item_remove_imageButton, "field 'mReduceButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ProductsAdapter.ProductsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means any later unbind call hits the exception
        // above.
        this.target = null;

        target.mQuantityTextView = null;
        target.mNameTextView = null;
        target.mAddQuantityButton = null;
        target.mReduceButton = null;
    }
}
