/*
 * Binds the six views ShoppingFragment shows into its fields by id: the promotions grid, loading
 * text, two budget texts, budget bar and currency label. unbind sets the same six back to null.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ShoppingFragment_ViewBinding implements Unbinder {
    private ShoppingFragment target;

    @UiThread
    public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of another class throws at bind
        // time, before onCreateViewImpl goes on to start any request.
        target.promotionsRv = Utils.findRequiredViewAsType(source, R.id.promotions_rv, "field 'promotionsRv'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", DedTextView.class);
        target.totalBudgetText = Utils.findRequiredViewAsType(source, R.id.ded_total_budget, "field 'totalBudgetText'", DedTextView.class);
        target.remainingBudgetTxt = Utils.findRequiredViewAsType(source, R.id.ded_remaining_budget, "field 'remainingBudgetTxt'", DedTextView.class);
        target.mSmartConsumerBudgetBar = Utils.findRequiredViewAsType(source, R.id.ded_smart_consumer_progress_bar, "field 'mSmartConsumerBudgetBar'", ProgressBar.class);
        target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", DedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingFragment target = this.target;
        // The fragment reference is dropped before the fields are cleared, so a repeated unbind
        // fails with IllegalStateException rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promotionsRv = null;
        target.loading = null;
        target.totalBudgetText = null;
        target.remainingBudgetTxt = null;
        target.mSmartConsumerBudgetBar = null;
        target.txtCurrency = null;
    }
}
