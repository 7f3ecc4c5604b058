/*
 * Binds the tracking screen's toolbar, search field, search icon and result list from the
 * activity's view tree, and releases them on unbind.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

public class ComplaintsTrackingActivity_ViewBinding implements Unbinder {
    private ComplaintsTrackingActivity target;

    public ComplaintsTrackingActivity_ViewBinding(ComplaintsTrackingActivity target) {
        // The single-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintsTrackingActivity_ViewBinding(ComplaintsTrackingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", DedEditText.class);
        target.searchIV = Utils.findRequiredViewAsType(source, R.id.searchIV, "field 'searchIV'", ImageView.class);
        target.complaintRV = Utils.findRequiredViewAsType(source, R.id.complaintRV, "field 'complaintRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ComplaintsTrackingActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.searchET = null;
        target.searchIV = null;
        target.complaintRV = null;
    }
}
