/*
 * Fills the image and close-icon fields of the inquiry image list's row holder. ButterKnife.bind
 * finds this class by the holder's binary name plus _ViewBinding. Both ids must exist in the row
 * layout, or construction throws. unbind clears both fields and throws if it is called twice.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class InquiryTradeImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private InquiryTradeImageAdapter.MyViewHolder target;

    public InquiryTradeImageAdapter$MyViewHolder_ViewBinding(InquiryTradeImageAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        InquiryTradeImageAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIV = null;
        target.imageIV = null;
    }
}
