/*
 * ButterKnife binding for SmartGovPaymentActivity: the constructors look up the progress bar and
 * web view by id, from the window's decor view by default, and unbind nulls both fields and the
 * target.
 */
package dedc.app.com.dedc_2.payment.smartgovpayment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SmartGovPaymentActivity_ViewBinding implements Unbinder {
    private SmartGovPaymentActivity target;

    public SmartGovPaymentActivity_ViewBinding(SmartGovPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmartGovPaymentActivity_ViewBinding(SmartGovPaymentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout ids must match these fields.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SmartGovPaymentActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.webView = null;
    }
}
