/*
 * Binds the fragment's annotated view fields to the inflated layout and clears them again. The
 * constructor looks each view up in the source view by id and assigns it to the matching field;
 * unbind sets all twelve fields back to null. Bindings are single-use: after unbind, the target
 * reference is dropped and a second unbind throws.
 */
package dedc.app.com.dedc_2.complaints.fragments.inquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class InquiryFragment_ViewBinding implements Unbinder {
    private InquiryFragment target;

    public InquiryFragment_ViewBinding(InquiryFragment target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is missing, so a
        // layout without any of these views cannot be bound.
        target.inquiryBT = Utils.findRequiredViewAsType(source, R.id.inquiryBT, "field 'inquiryBT'", DedButton.class);
        target.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameET, "field 'fullNameET'", DedEditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
        target.residentCB = Utils.findRequiredViewAsType(source, R.id.residentCB, "field 'residentCB'", SegoeCheckBox.class);
        target.touristCB = Utils.findRequiredViewAsType(source, R.id.touristCB, "field 'touristCB'", SegoeCheckBox.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
        target.nationalTV = Utils.findRequiredViewAsType(source, R.id.nationalTV, "field 'nationalTV'", TextView.class);
        target.flagIV = Utils.findRequiredViewAsType(source, R.id.flagIV, "field 'flagIV'", ImageView.class);
        target.residentTV = Utils.findRequiredViewAsType(source, R.id.residentTV, "field 'residentTV'", DedTextView.class);
        target.scrlInquiryFragment = Utils.findRequiredViewAsType(source, R.id.scrlInquiryFragment, "field 'scrlInquiryFragment'", ScrollView.class);
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
        target.edtSecondMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtSecondMobileNumber, "field 'edtSecondMobileNumber'", PhoneEditText.class);
    }

    @Override
    public void unbind() {
        InquiryFragment target = this.target;
        // The stored target doubles as the bound flag: null means unbind already ran, which makes
        // a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are torn down; any
        // later use of them throws NullPointerException.
        target.inquiryBT = null;
        target.fullNameET = null;
        target.emailET = null;
        target.residentCB = null;
        target.touristCB = null;
        target.resetButton = null;
        target.nationalTV = null;
        target.flagIV = null;
        target.residentTV = null;
        target.scrlInquiryFragment = null;
        target.edtMobileNumber = null;
        target.edtSecondMobileNumber = null;
    }
}
