/*
 * Generated binding that fills the selector's checkIV and placeTV fields by looking up their ids
 * under a source view and checking their types. The one-argument constructor searches the selector
 * itself. unbind nulls both fields and forgets the target, so a second unbind throws
 * IllegalStateException.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class DedTextSelector_ViewBinding implements Unbinder {
  private DedTextSelector target;

  public DedTextSelector_ViewBinding(DedTextSelector target) {
    this(target, target);
  }

  public DedTextSelector_ViewBinding(DedTextSelector target, View source) {
    this.target = target;

    target.checkIV = Utils.findRequiredViewAsType(source, R.id.checkIV, "field 'checkIV'", ImageView.class);
    target.placeTV = Utils.findRequiredViewAsType(source, R.id.placeTV, "field 'placeTV'", DedTextView.class);
  }

  @Override
  public void unbind() {
    DedTextSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIV = null;
    target.placeTV = null;
  }
}
