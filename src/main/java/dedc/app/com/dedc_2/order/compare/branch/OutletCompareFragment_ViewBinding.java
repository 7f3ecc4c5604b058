/*
 * ButterKnife view binding for OutletCompareFragment. It finds the branch list and the button in
 * the inflated root view, casts the button to DedButton and wires its click to onPlaceOrder;
 * unbind clears the fields and removes the click listener.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;

public class OutletCompareFragment_ViewBinding implements Unbinder {
    private OutletCompareFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewDedPlaceOrder;

    public OutletCompareFragment_ViewBinding(final OutletCompareFragment target, View source) {
        this.target = target;

        View view;
        target.branchesListRV = Utils.findRequiredViewAsType(source, R.id.branch_list_rv, "field 'branchesListRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ded_place_order, "field 'btnNext' and method 'onPlaceOrder'");
        target.btnNext = Utils.castView(view, R.id.ded_place_order, "field 'btnNext'", DedButton.class);
        viewDedPlaceOrder = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the main
        // thread moves on, so a quick double tap calls onPlaceOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlaceOrder();
            }
        });
    }

    @Override
    public void unbind() {
        OutletCompareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.branchesListRV = null;
        target.btnNext = null;

        // Removing the listener stops the button from calling into the fragment after its bindings
        // are cleared.
        viewDedPlaceOrder.setOnClickListener(null);
        viewDedPlaceOrder = null;
    }
}
