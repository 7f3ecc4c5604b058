/*
 * Connects ViewAllPromotionsActivity's toolbar field to the Toolbar with id R.id.toolbar and
 * clears it again on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package dedc.app.com.dedc_2.shopping.tab;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ViewAllPromotionsActivity_ViewBinding implements Unbinder {
    private ViewAllPromotionsActivity target;

    public ViewAllPromotionsActivity_ViewBinding(ViewAllPromotionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewAllPromotionsActivity_ViewBinding(ViewAllPromotionsActivity target, View source) {
        this.target = target;

        // Fails if no view with that id exists or if it is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ViewAllPromotionsActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
