/*
 * Wires a SelectBranchesFragment to its layout. The constructor fills the branch list and area
 * spinner fields and routes taps on the select-products button to onBranchSelection. unbind undoes
 * all three.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SelectBranchesFragment_ViewBinding implements Unbinder {
    private SelectBranchesFragment target;

    /**
     * Held so unbind can remove the button's click listener, which otherwise keeps a reference to
     * the fragment.
     */
    private View view7f0903a7;

    @UiThread
    public SelectBranchesFragment_ViewBinding(final SelectBranchesFragment target, View source) {
        this.target = target;

        target.ded_rvBranches = Utils.findRequiredViewAsType(source, R.id.ded_rvBranches, "field 'ded_rvBranches'", RecyclerView.class);
        target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.ded_act_area, "field 'mAreaSpinner'", AppCompatSpinner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.select_products_btn, "method 'onBranchSelection'");
        view7f0903a7 = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one
        // tap calls onBranchSelection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBranchSelection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBranchesFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ded_rvBranches = null;
        target.mAreaSpinner = null;

        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
    }
}
