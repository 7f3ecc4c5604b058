/*
 * Connects SmartConsumerFragment's annotated fields and click handlers to views in an inflated
 * layout, and undoes that link on unbind. The constructor looks up each view by id in source and
 * assigns it to the fragment. The two clickable panels get listeners that call onAddBudgetClick
 * and onShareClick, and those views are kept so unbind can detach their listeners. unbind clears
 * every field and may be called only once.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class SmartConsumerFragment_ViewBinding implements Unbinder {
  private SmartConsumerFragment target;

  /**
   * Held only so unbind can remove the listener set on the add-budget panel.
   */
  private View addBudgetClickView;

  private View shareClickView;

  @UiThread
  public SmartConsumerFragment_ViewBinding(final SmartConsumerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the quoted field.
    target.myordersRv = Utils.findRequiredViewAsType(source, R.id.myorders_rv, "field 'myordersRv'", RecyclerView.class);
    target.totalBudgetText = Utils.findRequiredViewAsType(source, R.id.ded_total_budget, "field 'totalBudgetText'", DedTextView.class);
    target.remainingBudgetTxt = Utils.findRequiredViewAsType(source, R.id.ded_remaining_budget, "field 'remainingBudgetTxt'", DedTextView.class);
    view = Utils.findRequiredView(source, R.id.llAdd_SpecifyBudget, "field 'llAdd_SpecifyBudget' and method 'onAddBudgetClick'");
    target.llAdd_SpecifyBudget = Utils.castView(view, R.id.llAdd_SpecifyBudget, "field 'llAdd_SpecifyBudget'", LinearLayout.class);
    addBudgetClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddBudgetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onShareClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClick();
      }
    });
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", DedTextView.class);
    target.mSmartConsumerBudgetBar = Utils.findRequiredViewAsType(source, R.id.ded_smart_consumer_progress_bar, "field 'mSmartConsumerBudgetBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartConsumerFragment target = this.target;
    // A second unbind finds target null and throws, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myordersRv = null;
    target.totalBudgetText = null;
    target.remainingBudgetTxt = null;
    target.llAdd_SpecifyBudget = null;
    target.llShare = null;
    target.txtCurrency = null;
    target.mSmartConsumerBudgetBar = null;

    // The listeners are removed so the panels no longer reference the fragment after unbinding.
    addBudgetClickView.setOnClickListener(null);
    addBudgetClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
