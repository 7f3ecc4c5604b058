/*
 * Assigns the activity's toolbar, tab layout and pager fields by id from the inflated layout, and
 * clears them again on unbind. A missing view or a view of the wrong type makes the lookup throw
 * during binding.
 */
package dedc.app.com.dedc_2.complaints.activities.business_home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dedc.app.com.dedc_2.R;

public class BusinessHomeActivity_ViewBinding implements Unbinder {
  private BusinessHomeActivity target;

  @UiThread
  public BusinessHomeActivity_ViewBinding(BusinessHomeActivity target) {
    // With only the activity given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHomeActivity_ViewBinding(BusinessHomeActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or has the wrong
    // type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHomeActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.slidingTabs = null;
    target.pager = null;
  }
}
