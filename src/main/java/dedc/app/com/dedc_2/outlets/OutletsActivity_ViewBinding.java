/*
 * Connects OutletsActivity's annotated fields and handlers to its views. The constructor looks up
 * each view by id and assigns it to the activity's field. It also routes the checkbox's check
 * changes to onCheckChanged and the search button's clicks to onSearchClicked. unbind clears those
 * fields and listeners, and it can run only once.
 */
package dedc.app.com.dedc_2.outlets;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;

public class OutletsActivity_ViewBinding implements Unbinder {
  private OutletsActivity target;

  private View checkBoxView;

  private View searchButtonView;

  /**
   * Searches from the window's decor view, so the layout must already be attached when this
   * constructor runs. A missing required id throws, and the message names the field.
   */
  public OutletsActivity_ViewBinding(OutletsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutletsActivity_ViewBinding(final OutletsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.filterDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ded_filter_action_drawer, "field 'filterDrawerLayout'", DrawerLayout.class);
    target.filterOutletTypes = Utils.findRequiredViewAsType(source, R.id.ded_search_outlet_list, "field 'filterOutletTypes'", RecyclerView.class);
    // This one view fills the field and also carries the listener. It is kept in checkBoxView so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ded_outlet_type_check_list, "field 'outletAllTypeChk' and method 'onCheckChanged'");
    target.outletAllTypeChk = Utils.castView(view, R.id.ded_outlet_type_check_list, "field 'outletAllTypeChk'", AppCompatCheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam converts the listener's CompoundButton argument to the AppCompatCheckBox that
        // onCheckChanged expects.
        target.onCheckChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "onCheckChanged", 0, AppCompatCheckBox.class));
      }
    });
    target.ratingCount = Utils.findRequiredViewAsType(source, R.id.ded_filter_store_rating_count, "field 'ratingCount'", DedTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ded_outlet_rating_bar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchbtn' and method 'onSearchClicked'");
    target.searchbtn = Utils.castView(view, R.id.search_button, "field 'searchbtn'", DedButton.class);
    searchButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // being handled, so onSearchClicked runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    OutletsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.filterDrawerLayout = null;
    target.filterOutletTypes = null;
    target.outletAllTypeChk = null;
    target.ratingCount = null;
    target.ratingBar = null;
    target.searchbtn = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    // Listeners are detached so the retained views stop referencing the activity through these
    // anonymous classes.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
