/*
 * Connects MapsActivity's toolbar and floating-button fields to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when a view is missing or has another type.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dedc.app.com.dedc_2.R;

public class MapsActivity_ViewBinding implements Unbinder {
  private MapsActivity target;

  public MapsActivity_ViewBinding(MapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapsActivity_ViewBinding(MapsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabSwitchStoresView = Utils.findRequiredViewAsType(source, R.id.fabSwitchStoresView, "field 'fabSwitchStoresView'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MapsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabSwitchStoresView = null;
  }
}
