/*
 * Connects StoreFragment's two annotated fields and its add-store click method to views in the
 * inflated layout. unbind clears them and may run only once.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Holds the add-store view so unbind can remove its listener.
   */
  private View view2131296519;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a missing id or a wrong view type fails at construction.
    target.addStoreTxt = Utils.findRequiredViewAsType(source, R.id.ded_consumer_add_store, "field 'addStoreTxt'", DedTextView.class);
    target.outletList = Utils.findRequiredViewAsType(source, R.id.ded_outlets_list, "field 'outletList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ded_add_store_view, "method 'onAddStoreClick'");
    view2131296519 = view;
    // The debouncing listener ignores clicks that follow too closely, so one quick double tap
    // opens AddStoreFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddStoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoreTxt = null;
    target.outletList = null;

    // Removing the listener leaves the view holding no reference back to the fragment.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
  }
}
