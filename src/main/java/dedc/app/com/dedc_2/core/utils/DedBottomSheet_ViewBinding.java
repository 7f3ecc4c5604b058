/*
 * Generated ButterKnife binder that connects DedBottomSheet.errorMsg to the ded_error_msg view and
 * clears it again on unbind.
 */
package dedc.app.com.dedc_2.core.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class DedBottomSheet_ViewBinding implements Unbinder {
    private DedBottomSheet target;

    @UiThread
    public DedBottomSheet_ViewBinding(DedBottomSheet target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, and names the field in the message.
        target.errorMsg = Utils.findRequiredViewAsType(source, R.id.ded_error_msg, "field 'errorMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        DedBottomSheet target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorMsg = null;
    }
}
