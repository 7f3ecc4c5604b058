/*
 * Fills a trade image row holder's close and image icon fields from its row view, and clears them
 * when the row binding is released.
 */
package dedc.app.com.dedc_2.complaints.activities.b_defedendent_details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class BTradeImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BTradeImageAdapter.MyViewHolder target;

    /**
     * Both ids are required, so if either is missing from the inflated row, an exception is thrown
     * while the holder is being built.
     */
    public BTradeImageAdapter$MyViewHolder_ViewBinding(BTradeImageAdapter.MyViewHolder target,
                                                       View source) {
        this.target = target;

        target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'",
                ImageView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'",
                ImageView.class);
    }

    /**
     * The first call clears the target and both fields. Any later call throws
     * IllegalStateException instead of clearing again.
     */
    @Override
    public void unbind() {
        BTradeImageAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIV = null;
        target.imageIV = null;
    }
}
