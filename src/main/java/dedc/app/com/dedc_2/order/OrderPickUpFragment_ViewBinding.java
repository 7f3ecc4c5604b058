/*
 * Connects an OrderPickUpFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in a fragment field. It then attaches click and
 * checked-change listeners that forward to the fragment's handler methods. The five View fields
 * keep the views that received listeners so that unbind can detach them later. The constructor
 * must run before the fragment reads any bound field, and unbind may run only once; after it the
 * fragment's fields are null again.
 */
package dedc.app.com.dedc_2.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class OrderPickUpFragment_ViewBinding implements Unbinder {
  private OrderPickUpFragment target;

  /**
   * Views that carry listeners are kept here, apart from the fragment's fields, because unbind
   * still needs them after it has cleared the target's references.
   */
  private View lnrDateView;
  private View lnrTimeView;
  private View rdBtnCashView;
  private View rdBtnOnlineView;
  private View dedButtonView;

  @UiThread
  public OrderPickUpFragment_ViewBinding(final OrderPickUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ded_total_price = Utils.findRequiredViewAsType(source, R.id.ded_total_price, "field 'ded_total_price'", DedTextView.class);
    target.ded_branch_address = Utils.findRequiredViewAsType(source, R.id.ded_branch_address, "field 'ded_branch_address'", DedTextView.class);
    target.ded_order_branch_name = Utils.findRequiredViewAsType(source, R.id.ded_order_branch_name, "field 'ded_order_branch_name'", DedTextView.class);
    target.ded_order_branch_view = Utils.findRequiredViewAsType(source, R.id.ded_order_branch_view, "field 'ded_order_branch_view'", ImageView.class);
    target.ded_order_pickup_title = Utils.findRequiredViewAsType(source, R.id.ded_order_pickup_title, "field 'ded_order_pickup_title'", DedTextView.class);
    target.ded_order_pickup_Date_label = Utils.findRequiredViewAsType(source, R.id.ded_order_pickup_Date_label, "field 'ded_order_pickup_Date_label'", DedTextView.class);
    target.ded_order_pickup_time_label = Utils.findRequiredViewAsType(source, R.id.ded_order_pickup_time_label, "field 'ded_order_pickup_time_label'", DedTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", DedTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", DedTextView.class);
    target.rdGrpPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rdGrpPaymentMethod, "field 'rdGrpPaymentMethod'", RadioGroup.class);
    // lnrDate is looked up once and used twice: it is cast into the fragment field and given a
    // click listener, so the description names both uses for the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.lnrDate, "field 'lnrDate' and method 'onPickDayClicked'");
    target.lnrDate = Utils.castView(view, R.id.lnrDate, "field 'lnrDate'", LinearLayout.class);
    lnrDateView = view;
    // DebouncingOnClickListener ignores repeat clicks until it is re-enabled on the main thread,
    // so a quick double tap calls onPickDayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnrTime, "field 'lnrTime' and method 'onPickTimeClicked'");
    target.lnrTime = Utils.castView(view, R.id.lnrTime, "field 'lnrTime'", LinearLayout.class);
    lnrTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickTimeClicked();
      }
    });
    // The fragment field rlvTime is filled from the view with id ded_order_delivery_time, not from
    // an id matching the field's name.
    target.rlvTime = Utils.findRequiredViewAsType(source, R.id.ded_order_delivery_time, "field 'rlvTime'", RelativeLayout.class);
    target.chkTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.chkTermsAndConditions, "field 'chkTermsAndConditions'", CheckBox.class);
    target.txtTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.txtTermsAndConditions, "field 'txtTermsAndConditions'", TextView.class);
    target.lnrTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.lnrTermsAndCondition, "field 'lnrTermsAndCondition'", LinearLayout.class);
    // The cash and online buttons are not stored in fragment fields; only their checked-change
    // listeners are set. Both call the same onPaymentMethodSelected, so the fragment tells them
    // apart by the button passed in.
    view = Utils.findRequiredView(source, R.id.rdBtnCash, "method 'onPaymentMethodSelected'");
    rdBtnCashView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This runs on both checking and unchecking, and isChecked tells the handler which one
        // happened.
        target.onPaymentMethodSelected(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdBtnOnline, "method 'onPaymentMethodSelected'");
    rdBtnOnlineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPaymentMethodSelected(button, isChecked);
      }
    });
    // The place-order button is debounced the same way, so a fast double tap reaches
    // onPlaceOrderClicked once.
    view = Utils.findRequiredView(source, R.id.dedButton, "method 'onPlaceOrderClicked'");
    dedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlaceOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a second unbind throw
    // IllegalStateException instead of running again.
    OrderPickUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment is left with no references to the old view hierarchy.
    target.ded_total_price = null;
    target.ded_branch_address = null;
    target.ded_order_branch_name = null;
    target.ded_order_branch_view = null;
    target.ded_order_pickup_title = null;
    target.ded_order_pickup_Date_label = null;
    target.ded_order_pickup_time_label = null;
    target.txtDate = null;
    target.txtTime = null;
    target.rdGrpPaymentMethod = null;
    target.lnrDate = null;
    target.lnrTime = null;
    target.rlvTime = null;
    target.chkTermsAndConditions = null;
    target.txtTermsAndConditions = null;
    target.lnrTermsAndCondition = null;

    // The listeners are removed from the saved views because each one captures the fragment; after
    // this the views no longer call into it.
    lnrDateView.setOnClickListener(null);
    lnrDateView = null;
    lnrTimeView.setOnClickListener(null);
    lnrTimeView = null;
    ((CompoundButton) rdBtnCashView).setOnCheckedChangeListener(null);
    rdBtnCashView = null;
    ((CompoundButton) rdBtnOnlineView).setOnCheckedChangeListener(null);
    rdBtnOnlineView = null;
    dedButtonView.setOnClickListener(null);
    dedButtonView = null;
  }
}
