/*
 * Connects AddStoreFragment's annotated fields and click methods to views in the inflated layout.
 * The constructor fills five fields and attaches three click listeners, and unbind reverses both
 * and may run only once.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

public class AddStoreFragment_ViewBinding implements Unbinder {
  private AddStoreFragment target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131296518;

  /**
   * Holds the reset button so unbind can remove its listener.
   */
  private View view2131296517;

  /**
   * Holds the locate-on-map view so unbind can remove its listener.
   */
  private View view2131296516;

  public AddStoreFragment_ViewBinding(final AddStoreFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes binding fail at
    // construction.
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.ded_add_store_address_editText, "field 'mStoreAddress'", DedEditText.class);
    target.mStoreBranchNameArabic = Utils.findRequiredViewAsType(source, R.id.ded_add_store_branch_name_ar, "field 'mStoreBranchNameArabic'", DedEditText.class);
    target.mStoreBranchNameEnglish = Utils.findRequiredViewAsType(source, R.id.ded_add_store_branch_name_en, "field 'mStoreBranchNameEnglish'", DedEditText.class);
    target.mStoreBranchArea = Utils.findRequiredViewAsType(source, R.id.ded_add_store_branch_area, "field 'mStoreBranchArea'", AppCompatSpinner.class);
    target.mStoreBranchOutletType = Utils.findRequiredViewAsType(source, R.id.ded_add_store_branch_outlet_type, "field 'mStoreBranchOutletType'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.ded_add_store_submit_button, "method 'submitStoreDetails'");
    view2131296518 = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap starts
    // one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitStoreDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.ded_add_store_reset_button, "method 'resetFields'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFields();
      }
    });
    view = Utils.findRequiredView(source, R.id.ded_add_store_locate_mapLayout, "method 'onLocateOnMap'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocateOnMap();
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreAddress = null;
    target.mStoreBranchNameArabic = null;
    target.mStoreBranchNameEnglish = null;
    target.mStoreBranchArea = null;
    target.mStoreBranchOutletType = null;

    // Removing the listeners leaves the views holding no reference back to the fragment.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}
