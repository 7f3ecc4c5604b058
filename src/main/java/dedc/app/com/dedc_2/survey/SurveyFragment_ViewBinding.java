/*
 * Copies the txtError view from the inflated layout into SurveyFragment, and clears it again in
 * unbind. findRequiredViewAsType throws if the view is missing or has a different type.
 */
package dedc.app.com.dedc_2.survey;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SurveyFragment_ViewBinding implements Unbinder {
    private SurveyFragment target;

    public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
        this.target = target;

        target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    }

    @Override
    public void unbind() {
        SurveyFragment target = this.target;
        // Bindings can be cleared only once; a second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtError = null;
    }
}
