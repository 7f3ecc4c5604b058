/*
 * ButterKnife view binding for OutletCompareActivity: the constructor finds the toolbar in the
 * window's decor view, or in a given view, and assigns it to the activity, and unbind clears it.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class OutletCompareActivity_ViewBinding implements Unbinder {
    private OutletCompareActivity target;

    public OutletCompareActivity_ViewBinding(OutletCompareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutletCompareActivity_ViewBinding(OutletCompareActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        OutletCompareActivity target = this.target;
        // A second unbind call throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
