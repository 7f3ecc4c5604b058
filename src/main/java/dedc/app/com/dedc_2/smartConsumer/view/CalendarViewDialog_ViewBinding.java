/*
 * Connects a CalendarViewDialog to its inflated layout. The constructor stores each required view
 * in the matching field. A missing view or a view of the wrong type fails with a message that
 * names the field. The done and close buttons get debounced click listeners that call done_button
 * and close. The calendar and the presenter are not set here. unbind nulls the fields and detaches
 * both listeners.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CalendarViewDialog_ViewBinding implements Unbinder {
  private CalendarViewDialog target;

  /**
   * The button views are kept so that unbind can remove their listeners after the dialog's fields
   * are cleared.
   */
  private View doneButtonView;

  private View closeButtonView;

  public CalendarViewDialog_ViewBinding(CalendarViewDialog target, View source) {
    this.target = target;

    View view;
    target.spCurrency = Utils.findRequiredViewAsType(source, R.id.specifty_budget_currency_adapter, "field 'spCurrency'", Spinner.class);
    target.mBudgetPriceEditText = Utils.findRequiredViewAsType(source, R.id.specifty_budget_editText, "field 'mBudgetPriceEditText'", DedEditText.class);
    target.totalBudgetText = Utils.findRequiredViewAsType(source, R.id.ded_total_budget, "field 'totalBudgetText'", DedTextView.class);
    target.remainingBudgetTxt = Utils.findRequiredViewAsType(source, R.id.ded_remaining_budget, "field 'remainingBudgetTxt'", DedTextView.class);
    target.mSmartConsumerBudgetBar = Utils.findRequiredViewAsType(source, R.id.ded_smart_consumer_progress_bar, "field 'mSmartConsumerBudgetBar'", ProgressBar.class);
    // One view is looked up for each click target; the description string names the method in any
    // failure message.
    view = Utils.findRequiredView(source, R.id.done_button, "method 'done_button'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.ded_btn_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarViewDialog target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCurrency = null;
    target.mBudgetPriceEditText = null;
    target.totalBudgetText = null;
    target.remainingBudgetTxt = null;
    target.mSmartConsumerBudgetBar = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
