/*
 * Finds the activity's toolbar under a root view and stores it in the activity's field; unbind
 * clears the field and throws if it is called again.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ManageProfileActivity_ViewBinding implements Unbinder {
  private ManageProfileActivity target;

  public ManageProfileActivity_ViewBinding(ManageProfileActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must come first,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ManageProfileActivity_ViewBinding(ManageProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ManageProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
