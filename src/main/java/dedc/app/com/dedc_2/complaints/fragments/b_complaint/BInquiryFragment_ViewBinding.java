/*
 * Wires the business-inquiry fragment's view fields to views found by resource id in its layout,
 * and clears them again on unbind. The constructor fills the fields, and unbind nulls the same set
 * and forgets the fragment. The pair must be used once each, in that order.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;

public class BInquiryFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private BInquiryFragment target;

    /**
     * Throws IllegalStateException on the first id that is missing under source or whose view has
     * the wrong class. Fields assigned before that point stay assigned.
     */
    public BInquiryFragment_ViewBinding(BInquiryFragment target, View source) {
        this.target = target;

        target.inquiryBT = Utils.findRequiredViewAsType(source, R.id.inquiryBT, "field 'inquiryBT'", DedButton.class);
        target.placedInDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedInDubaiCB, "field 'placedInDubaiCB'", DedTextSelector.class);
        // The field and id use a lowercase "o" in placedoutDubaiCB, unlike placedOutUAECB. The id
        // string must match the layout's spelling exactly.
        target.placedoutDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedoutDubaiCB, "field 'placedoutDubaiCB'", DedTextSelector.class);
        target.tradeNameET = Utils.findRequiredViewAsType(source, R.id.tradeNameET, "field 'tradeNameET'", DedEditText.class);
        target.tradeLicenseNumberET = Utils.findRequiredViewAsType(source, R.id.tradeLicenseNumberET, "field 'tradeLicenseNumberET'", DedEditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
        target.codeMobileET = Utils.findRequiredViewAsType(source, R.id.codeMobileET, "field 'codeMobileET'", DedEditText.class);
        target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", DedEditText.class);
        target.addTradeIV = Utils.findRequiredViewAsType(source, R.id.addTradeIV, "field 'addTradeIV'", ImageView.class);
        // The RecyclerView field tradeRV is found through the id tradeRL, so that id must belong
        // to a RecyclerView in the layout.
        target.tradeRV = Utils.findRequiredViewAsType(source, R.id.tradeRL, "field 'tradeRV'", RecyclerView.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
        target.placedOutUAECB = Utils.findRequiredViewAsType(source, R.id.placedOutUAECB, "field 'placedOutUAECB'", DedTextSelector.class);
        target.attachTradeRL = Utils.findRequiredViewAsType(source, R.id.attachTradeRL, "field 'attachTradeRL'", RelativeLayout.class);
        target.scrlBusinessInquiryFragment = Utils.findRequiredViewAsType(source, R.id.scrlBusinessInquiryFragment, "field 'scrlBusinessInquiryFragment'", ScrollView.class);
        target.tradeOriginTV = Utils.findRequiredViewAsType(source, R.id.tradeOriginTV, "field 'tradeOriginTV'", TextView.class);
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
    }

    @Override
    public void unbind() {
        BInquiryFragment target = this.target;
        // A second unbind on the same instance ends here, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views of a torn-down layout. Code in the fragment that
        // runs afterwards must not use them.
        target.inquiryBT = null;
        target.placedInDubaiCB = null;
        target.placedoutDubaiCB = null;
        target.tradeNameET = null;
        target.tradeLicenseNumberET = null;
        target.emailET = null;
        target.codeMobileET = null;
        target.mobileET = null;
        target.addTradeIV = null;
        target.tradeRV = null;
        target.resetButton = null;
        target.placedOutUAECB = null;
        target.attachTradeRL = null;
        target.scrlBusinessInquiryFragment = null;
        target.tradeOriginTV = null;
        target.edtMobileNumber = null;
    }
}
