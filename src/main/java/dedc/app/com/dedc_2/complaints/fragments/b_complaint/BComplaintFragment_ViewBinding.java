/*
 * Connects the business-complaint fragment's view fields to the views of its inflated layout, and
 * later releases them. The constructor looks up each view by resource id under the given root and
 * stores it in the matching fragment field. unbind nulls every field the constructor set. The
 * layout must already exist when the constructor runs, and unbind may run only once per instance
 * because it clears the stored target and a second call throws.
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
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BComplaintFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It stays set from construction until unbind, which
     * sets it to null and so marks the bindings as cleared.
     */
    private BComplaintFragment target;

    /**
     * Each lookup throws IllegalStateException if the id is absent under source or the view found
     * is not of the requested class. The quoted field text is used only in that error message.
     * Every listed id must therefore exist in the layout passed in, or construction stops partway
     * with the earlier fields already assigned.
     */
    public BComplaintFragment_ViewBinding(BComplaintFragment target, View source) {
        this.target = target;

        // The lookups run in the order written, so a failure on one id leaves every field above it
        // assigned and every field below it untouched.
        target.defendantBT = Utils.findRequiredViewAsType(source, R.id.defendantBT, "field 'defendantBT'", DedButton.class);
        target.placedInDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedInDubaiCB, "field 'placedInDubaiCB'", DedTextSelector.class);
        target.placedOutDubaiCB = Utils.findRequiredViewAsType(source, R.id.placedOutDubaiCB, "field 'placedOutDubaiCB'", DedTextSelector.class);
        target.placedOutUAECB = Utils.findRequiredViewAsType(source, R.id.placedOutUAECB, "field 'placedOutUAECB'", DedTextSelector.class);
        target.tradeNameET = Utils.findRequiredViewAsType(source, R.id.tradeNameET, "field 'tradeNameET'", DedEditText.class);
        target.tradeLicenseNumberET = Utils.findRequiredViewAsType(source, R.id.tradeLicenseNumberET, "field 'tradeLicenseNumberET'", DedEditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
        target.codeMobileET = Utils.findRequiredViewAsType(source, R.id.codeMobileET, "field 'codeMobileET'", DedEditText.class);
        target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", DedEditText.class);
        target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", DedEditText.class);
        target.jobTitleET = Utils.findRequiredViewAsType(source, R.id.jobTitleET, "field 'jobTitleET'", DedEditText.class);
        target.jobEmailET = Utils.findRequiredViewAsType(source, R.id.jobEmailET, "field 'jobEmailET'", DedEditText.class);
        target.codeJobMobileNumET = Utils.findRequiredViewAsType(source, R.id.codejobMobileNumET, "field 'codeJobMobileNumET'", DedEditText.class);
        target.jobMobileNumET = Utils.findRequiredViewAsType(source, R.id.jobMobileNumET, "field 'jobMobileNumET'", DedEditText.class);
        target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", ImageView.class);
        // Both recycler fields are looked up by ids ending in RL (attachRL and proxyRL), so the
        // layout must give those ids to RecyclerView elements or the type check fails.
        target.attachRV = Utils.findRequiredViewAsType(source, R.id.attachRL, "field 'attachRV'", RecyclerView.class);
        target.addProxyIV = Utils.findRequiredViewAsType(source, R.id.addProxyIV, "field 'addProxyIV'", ImageView.class);
        target.proxyRV = Utils.findRequiredViewAsType(source, R.id.proxyRL, "field 'proxyRV'", RecyclerView.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
        target.tradeRL = Utils.findRequiredViewAsType(source, R.id.tradeRL, "field 'tradeRL'", RelativeLayout.class);
        target.proxy = Utils.findRequiredViewAsType(source, R.id.proxy, "field 'proxy'", RelativeLayout.class);
        target.scrlBusinessComplaintFragment = Utils.findRequiredViewAsType(source, R.id.scrlBusinessComplaintFragment, "field 'scrlBusinessComplaintFragment'", ScrollView.class);
        target.tradeOriginTV = Utils.findRequiredViewAsType(source, R.id.tradeOriginTV, "field 'tradeOriginTV'", TextView.class);
        // The two PhoneEditText fields come from com.lamudi.phonefield rather than the app's own
        // custom views. They sit alongside the separate code and mobile text fields.
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
        target.edtComplainantMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtComplainantMobileNumber, "field 'edtComplainantMobileNumber'", PhoneEditText.class);
        target.nationalTV = Utils.findRequiredViewAsType(source, R.id.nationalTV, "field 'nationalTV'", DedTextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the instance field. The nulling below still
        // reaches the fragment, while any later unbind call sees null and throws.
        BComplaintFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's hold on views from a layout that is being
        // discarded. After this the fragment must not read these fields until a new binding fills
        // them again.
        target.defendantBT = null;
        target.placedInDubaiCB = null;
        target.placedOutDubaiCB = null;
        target.placedOutUAECB = null;
        target.tradeNameET = null;
        target.tradeLicenseNumberET = null;
        target.emailET = null;
        target.codeMobileET = null;
        target.mobileET = null;
        target.nameET = null;
        target.jobTitleET = null;
        target.jobEmailET = null;
        target.codeJobMobileNumET = null;
        target.jobMobileNumET = null;
        target.addIV = null;
        target.attachRV = null;
        target.addProxyIV = null;
        target.proxyRV = null;
        target.resetButton = null;
        target.tradeRL = null;
        target.proxy = null;
        target.scrlBusinessComplaintFragment = null;
        target.tradeOriginTV = null;
        target.edtMobileNumber = null;
        target.edtComplainantMobileNumber = null;
        target.nationalTV = null;
    }
}
