/*
 * Binds the two row views of the proxy image list's holder by id. ButterKnife.bind finds this
 * class by the holder's binary name plus _ViewBinding. A missing or mistyped view makes the
 * constructor throw. unbind nulls both fields and may be called only once.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ProxyImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ProxyImageAdapter.MyViewHolder target;

    public ProxyImageAdapter$MyViewHolder_ViewBinding(ProxyImageAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProxyImageAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIV = null;
        target.imageIV = null;
    }
}
