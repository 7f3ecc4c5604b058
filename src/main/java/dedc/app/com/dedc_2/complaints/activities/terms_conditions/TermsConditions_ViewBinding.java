/*
 * Binds the screen's toolbar and body text view by id, from either the activity's window or a
 * given root view, and clears both fields on unbind. A missing or wrongly typed view makes
 * construction fail.
 */
package dedc.app.com.dedc_2.complaints.activities.terms_conditions;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class TermsConditions_ViewBinding implements Unbinder {
  private TermsConditions target;

  public TermsConditions_ViewBinding(TermsConditions target) {
    // Uses the window's decor view as root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TermsConditions_ViewBinding(TermsConditions target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.termsConditionTV = Utils.findRequiredViewAsType(source, R.id.termsConditionTV, "field 'termsConditionTV'", DedTextView.class);
  }

  @Override
  public void unbind() {
    TermsConditions target = this.target;
    // Guards against unbinding twice; the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.termsConditionTV = null;
  }
}
