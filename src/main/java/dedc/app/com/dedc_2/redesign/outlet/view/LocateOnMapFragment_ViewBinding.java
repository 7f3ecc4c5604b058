/*
 * Connects LocateOnMapFragment's done button to selectLocation() and removes that link again on
 * unbind.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class LocateOnMapFragment_ViewBinding implements Unbinder {
  private LocateOnMapFragment target;

  private View view2131296515;

  @UiThread
  public LocateOnMapFragment_ViewBinding(final LocateOnMapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the debouncing listener drops rapid
    // repeat taps, so a double tap calls selectLocation() once.
    view = Utils.findRequiredView(source, R.id.ded_add_store_locate_done_button, "method 'selectLocation'");
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
