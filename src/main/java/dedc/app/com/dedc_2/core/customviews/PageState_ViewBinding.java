/*
 * Generated binding that finds the loading text view by id under a source view and stores it in
 * the frame's loadingTv field. unbind sets that field back to null and clears the target, so
 * calling it twice throws IllegalStateException.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class PageState_ViewBinding implements Unbinder {
  private PageState target;

  public PageState_ViewBinding(PageState target) {
    this(target, target);
  }

  public PageState_ViewBinding(PageState target, View source) {
    this.target = target;

    target.loadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'loadingTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PageState target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingTv = null;
  }
}
