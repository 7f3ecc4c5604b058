/*
 * Fills a proxy image row holder's close and image icon fields from its row view, and clears them
 * on unbind.
 */
package dedc.app.com.dedc_2.complaints.activities.b_defedendent_details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class BProxyImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BProxyImageAdapter.MyViewHolder target;

    /**
     * Both lookups are required, so a row layout without closeIV or imageIV fails when the holder
     * is created.
     */
    public BProxyImageAdapter$MyViewHolder_ViewBinding(BProxyImageAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    }

    /**
     * Throws if called a second time, because the target is cleared before the fields are.
     */
    @Override
    public void unbind() {
        BProxyImageAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIV = null;
        target.imageIV = null;
    }
}
