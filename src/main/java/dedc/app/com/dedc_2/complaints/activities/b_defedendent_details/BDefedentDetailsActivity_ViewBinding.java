/*
 * Looks up each of the activity's form widgets in a view tree by resource id and stores them in
 * the activity's fields, then clears those fields again on unbind. The constructor must run after
 * the activity's layout is in place, because every lookup is required. unbind must run no more
 * than once, since the target reference is dropped on the first call. The fields include text
 * inputs, labels, buttons, toolbar parts, add icons and two image lists.
 */
package dedc.app.com.dedc_2.complaints.activities.b_defedendent_details;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BDefedentDetailsActivity_ViewBinding implements Unbinder {
    private BDefedentDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole window
     * hierarchy. That works only once the activity's content view has been set.
     */
    public BDefedentDetailsActivity_ViewBinding(BDefedentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view by id under source and casts it to the given class. A missing id
     * or a wrong widget type throws right away, with the quoted field name in the message, instead
     * of leaving a null field.
     */
    public BDefedentDetailsActivity_ViewBinding(BDefedentDetailsActivity target, View source) {
        this.target = target;

        target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
        target.complaintBT = Utils.findRequiredViewAsType(source, R.id.complaintBT, "field 'complaintBT'", DedButton.class);
        target.tradeNameET = Utils.findRequiredViewAsType(source, R.id.tradeNameET, "field 'tradeNameET'", DedEditText.class);
        target.websiteET = Utils.findRequiredViewAsType(source, R.id.websiteET, "field 'websiteET'", DedEditText.class);
        target.defRepName = Utils.findRequiredViewAsType(source, R.id.defRepName, "field 'defRepName'", DedEditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
        target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", DedEditText.class);
        target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", DedEditText.class);
        target.emirateTV = Utils.findRequiredViewAsType(source, R.id.emirateTV, "field 'emirateTV'", DedTextView.class);
        target.locationET = Utils.findRequiredViewAsType(source, R.id.locationET, "field 'locationET'", DedEditText.class);
        target.poBoxET = Utils.findRequiredViewAsType(source, R.id.poBoxET, "field 'poBoxET'", DedEditText.class);
        target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", ImageView.class);
        // The attachment list field is filled from the view whose id is attachRL, so that layout
        // id has to refer to a RecyclerView.
        target.attachRV = Utils.findRequiredViewAsType(source, R.id.attachRL, "field 'attachRV'", RecyclerView.class);
        target.licenseTypeTV = Utils.findRequiredViewAsType(source, R.id.licenseTypeTV, "field 'licenseTypeTV'", DedTextView.class);
        target.addProxyIV = Utils.findRequiredViewAsType(source, R.id.addProxyIV, "field 'addProxyIV'", ImageView.class);
        target.proxyRV = Utils.findRequiredViewAsType(source, R.id.proxyRV, "field 'proxyRV'", RecyclerView.class);
        target.defRepTitle = Utils.findRequiredViewAsType(source, R.id.defRepTitle, "field 'defRepTitle'", DedEditText.class);
        target.defRepMail = Utils.findRequiredViewAsType(source, R.id.defRepMail, "field 'defRepMail'", DedEditText.class);
        target.defRepMobile = Utils.findRequiredViewAsType(source, R.id.defRepMobile, "field 'defRepMobile'", DedEditText.class);
        target.dropdownIV = Utils.findRequiredViewAsType(source, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
        target.emiratesIV = Utils.findRequiredViewAsType(source, R.id.emiratesIV, "field 'emiratesIV'", ImageView.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
    }

    /**
     * Releases every view reference this binding set on the activity.
     */
    @Override
    public void unbind() {
        // Copying the target into a local and nulling this.target before clearing means a second
        // unbind call hits the null check and throws, rather than silently doing nothing.
        BDefedentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity stops holding views
        // after unbind. Any widget added to the constructor needs a matching line here.
        target.toolBarCentreText = null;
        target.toolBar = null;
        target.complaintBT = null;
        target.tradeNameET = null;
        target.websiteET = null;
        target.defRepName = null;
        target.emailET = null;
        target.phoneET = null;
        target.mobileET = null;
        target.emirateTV = null;
        target.locationET = null;
        target.poBoxET = null;
        target.addIV = null;
        target.attachRV = null;
        target.licenseTypeTV = null;
        target.addProxyIV = null;
        target.proxyRV = null;
        target.defRepTitle = null;
        target.defRepMail = null;
        target.defRepMobile = null;
        target.dropdownIV = null;
        target.emiratesIV = null;
        target.resetButton = null;
    }
}
