/*
 * Wires the address fragment to its inflated layout. It assigns the list, the check button, the
 * error text and the button container to the fragment's fields. Clicks on the check button go to
 * submitButton, and clicks on the add image go to onAddClicked. Both clicked views are kept so
 * that unbind can remove their listeners as well as null the fields.
 */
package dedc.app.com.dedc_2.order.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class SelectAddressFragment_ViewBinding implements Unbinder {
  private SelectAddressFragment target;

  /**
   * The clicked views are held here so that unbind can remove their listeners.
   */
  private View btnCheckAvailabilityView;

  private View imageView;

  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    this.target = target;

    target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rvAddresses, "field 'rvAddresses'", RecyclerView.class);
    View view;
    // The view is looked up once and then both cast into the field and given the click handler.
    view = Utils.findRequiredView(source, R.id.btnCheckAvailability, "field 'btnCheckAvailability' and method 'submitButton'");
    target.btnCheckAvailability = Utils.castView(view, R.id.btnCheckAvailability, "field 'btnCheckAvailability'", DedButton.class);
    btnCheckAvailabilityView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap runs submitButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton(p0);
      }
    });
    target.txtErrorSelectAddress = Utils.findRequiredViewAsType(source, R.id.txtErrorSelectAddress, "field 'txtErrorSelectAddress'", DedTextView.class);
    target.rlCheckAvailability = Utils.findRequiredViewAsType(source, R.id.btnCheckAvailability_layout, "field 'rlCheckAvailability'", RelativeLayout.class);
    // The add image has no field in the fragment, so this reference is the only one kept, and it
    // serves unbind.
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onAddClicked'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so the clicked view is not passed on.
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddresses = null;
    target.btnCheckAvailability = null;
    target.txtErrorSelectAddress = null;
    target.rlCheckAvailability = null;

    // Removing the listeners stops the views from holding the fragment after unbind.
    btnCheckAvailabilityView.setOnClickListener(null);
    btnCheckAvailabilityView = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
