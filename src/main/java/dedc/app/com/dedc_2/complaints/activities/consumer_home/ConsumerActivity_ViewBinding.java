/*
 * Binds the toolbar, tab strip and pager of a ConsumerActivity to its fields by resource id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any root it is given. Each lookup throws, naming
 * the quoted field, if the view is missing or has the wrong type.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dedc.app.com.dedc_2.R;

public class ConsumerActivity_ViewBinding implements Unbinder {
  private ConsumerActivity target;

  public ConsumerActivity_ViewBinding(ConsumerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsumerActivity_ViewBinding(ConsumerActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsumerActivity target = this.target;
    // Because target is nulled on the first call, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.slidingTabs = null;
    target.pager = null;
  }
}
