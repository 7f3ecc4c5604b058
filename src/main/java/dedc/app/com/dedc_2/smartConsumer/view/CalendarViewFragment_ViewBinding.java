/*
 * Connects a CalendarViewFragment to its inflated layout. The constructor stores each required
 * view in the matching field. A missing view or a view of the wrong type fails with a message that
 * names the field. The done button is both stored in a field and given a debounced click listener
 * that calls done_button. unbind nulls every field and removes that listener. The calendar and the
 * presenter are left to the fragment itself.
 */
package dedc.app.com.dedc_2.smartConsumer.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CalendarViewFragment_ViewBinding implements Unbinder {
  private CalendarViewFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's button field has been
   * nulled.
   */
  private View doneButtonView;

  public CalendarViewFragment_ViewBinding(CalendarViewFragment target, View source) {
    this.target = target;

    View view;
    target.spCurrency = Utils.findRequiredViewAsType(source, R.id.specifty_budget_currency_adapter, "field 'spCurrency'", Spinner.class);
    target.mBudgetPriceEditText = Utils.findRequiredViewAsType(source, R.id.specifty_budget_editText, "field 'mBudgetPriceEditText'", DedEditText.class);
    target.totalBudgetText = Utils.findRequiredViewAsType(source, R.id.ded_total_budget, "field 'totalBudgetText'", DedTextView.class);
    target.remainingBudgetTxt = Utils.findRequiredViewAsType(source, R.id.ded_remaining_budget, "field 'remainingBudgetTxt'", DedTextView.class);
    target.mSmartConsumerBudgetBar = Utils.findRequiredViewAsType(source, R.id.ded_smart_consumer_progress_bar, "field 'mSmartConsumerBudgetBar'", ProgressBar.class);
    // The same view serves as the done_button field and as the click target. castView checks that
    // it is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'done_button' and method 'done_button'");
    target.done_button = Utils.castView(view, R.id.done_button, "field 'done_button'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done_button();
      }
    });
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", DedTextView.class);
  }

  @Override
  public void unbind() {
    CalendarViewFragment target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCurrency = null;
    target.mBudgetPriceEditText = null;
    target.totalBudgetText = null;
    target.remainingBudgetTxt = null;
    target.mSmartConsumerBudgetBar = null;
    target.done_button = null;
    target.txtCurrency = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
