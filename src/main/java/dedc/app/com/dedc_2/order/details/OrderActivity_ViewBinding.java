/*
 * Binds the activity's toolbar, expense text, budget text and progress bar by id, and unbind nulls
 * them again. Each lookup is required, so a missing view or a view of the wrong type fails at bind
 * time rather than later. Unbind clears the target first, so calling it twice throws
 * IllegalStateException.
 */
package dedc.app.com.dedc_2.order.details;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view, which holds the whole content layout, so binding must
    // happen after setContentView, as OrderActivity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ded_tool_bar, "field 'toolbar'", Toolbar.class);
    target.expenseTxt = Utils.findRequiredViewAsType(source, R.id.ded_expense_txt, "field 'expenseTxt'", DedTextView.class);
    target.budgetTxt = Utils.findRequiredViewAsType(source, R.id.ded_budget_txt, "field 'budgetTxt'", DedTextView.class);
    target.budgetProgress = Utils.findRequiredViewAsType(source, R.id.budgetProgress, "field 'budgetProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expenseTxt = null;
    target.budgetTxt = null;
    target.budgetProgress = null;
  }
}
