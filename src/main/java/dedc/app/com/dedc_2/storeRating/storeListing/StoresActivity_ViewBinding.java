/*
 * Binds the activity's toolbar and FAB from the given view tree, wires FAB clicks to onFabClick,
 * and clears all of it on unbind.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dedc.app.com.dedc_2.R;

public class StoresActivity_ViewBinding implements Unbinder {
  private StoresActivity target;

  private View fabSwitchStoresViewWidget;

  public StoresActivity_ViewBinding(StoresActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StoresActivity_ViewBinding(final StoresActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is also kept in a field so unbind can detach the click listener it gets below.
    view = Utils.findRequiredView(source, R.id.fabSwitchStoresView, "field 'fabSwitchStoresView' and method 'onFabClick'");
    target.fabSwitchStoresView = Utils.castView(view, R.id.fabSwitchStoresView, "field 'fabSwitchStoresView'", FloatingActionButton.class);
    fabSwitchStoresViewWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoresActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabSwitchStoresView = null;

    fabSwitchStoresViewWidget.setOnClickListener(null);
    fabSwitchStoresViewWidget = null;
  }
}
