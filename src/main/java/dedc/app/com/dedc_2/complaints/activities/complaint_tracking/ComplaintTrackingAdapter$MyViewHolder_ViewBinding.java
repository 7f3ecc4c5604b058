/*
 * Binds and releases the views of one tracking card row. The constructor looks up each required
 * child of the row view by id and stores it on the holder, and unbind clears those references so
 * the holder no longer keeps the views.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ComplaintTrackingAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ComplaintTrackingAdapter.MyViewHolder target;

    public ComplaintTrackingAdapter$MyViewHolder_ViewBinding(ComplaintTrackingAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the row or the view is not of
        // the given class, and the quoted field name appears in that error.
        target.statusValueTV = Utils.findRequiredViewAsType(source, R.id.statusValueTV, "field 'statusValueTV'", DedTextView.class);
        target.complaintDateValueTV = Utils.findRequiredViewAsType(source, R.id.complaintDateValueTV, "field 'complaintDateValueTV'", DedTextView.class);
        target.complaintTimeValueTV = Utils.findRequiredViewAsType(source, R.id.complaintTimeValueTV, "field 'complaintTimeValueTV'", DedTextView.class);
        target.employeeNameValueTV = Utils.findRequiredViewAsType(source, R.id.employeeNameValueTV, "field 'employeeNameValueTV'", DedTextView.class);
        target.emailValueTV = Utils.findRequiredViewAsType(source, R.id.emailValueTV, "field 'emailValueTV'", DedTextView.class);
        target.phoneValueTV = Utils.findRequiredViewAsType(source, R.id.phoneValueTV, "field 'phoneValueTV'", DedTextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.complaintIdTV = Utils.findRequiredViewAsType(source, R.id.complaintIdTV, "field 'complaintIdTV'", TextView.class);
    }

    @Override
    public void unbind() {
        ComplaintTrackingAdapter.MyViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the binding counts as spent from this
        // point.
        this.target = null;

        target.statusValueTV = null;
        target.complaintDateValueTV = null;
        target.complaintTimeValueTV = null;
        target.employeeNameValueTV = null;
        target.emailValueTV = null;
        target.phoneValueTV = null;
        target.card = null;
        target.complaintIdTV = null;
    }
}
