/*
 * Binds a PromotionsFragment's recycler list and loading text from an inflated layout, and unbind
 * clears both; once unbind has run, a second call throws.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class PromotionsFragment_ViewBinding implements Unbinder {
    private PromotionsFragment target;

    @UiThread
    public PromotionsFragment_ViewBinding(PromotionsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class, and the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_rv, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", DedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loading = null;
    }
}
