/*
 * Binds the complaint detail screen's views into the fields of ComplaintDetailActivity by resource
 * id and nulls them all on unbind. The one-argument constructor takes views from the activity's
 * window. The two-argument constructor accepts any root view that contains the same ids.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  private ComplaintDetailActivity target;

  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws an
    // IllegalStateException that names the field, which stops binding at the first bad view.
    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    // The toolBar field takes the view with id appBar, which must be an androidx Toolbar.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
    target.addCommentIV = Utils.findRequiredViewAsType(source, R.id.addCommentIV, "field 'addCommentIV'", ImageView.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    target.commercialTV = Utils.findRequiredViewAsType(source, R.id.commercialTV, "field 'commercialTV'", DedTextView.class);
    target.complaintTV = Utils.findRequiredViewAsType(source, R.id.complaintTV, "field 'complaintTV'", DedTextView.class);
    target.complaintBT = Utils.findRequiredViewAsType(source, R.id.complaintBT, "field 'complaintBT'", DedButton.class);
    // These three text inputs are DedEditText views, and the two buttons are DedButton views, so
    // layouts must use those custom classes for the ids.
    target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", DedEditText.class);
    target.complaintDetailsET = Utils.findRequiredViewAsType(source, R.id.complaintDetailsET, "field 'complaintDetailsET'", DedEditText.class);
    target.paymentET = Utils.findRequiredViewAsType(source, R.id.paymentET, "field 'paymentET'", DedEditText.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
    target.dropdownIV1 = Utils.findRequiredViewAsType(source, R.id.dropdownIV1, "field 'dropdownIV1'", ImageView.class);
    target.dropdownIV2 = Utils.findRequiredViewAsType(source, R.id.dropdownIV2, "field 'dropdownIV2'", ImageView.class);
    target.commercialIV = Utils.findRequiredViewAsType(source, R.id.commercialIV, "field 'commercialIV'", ImageView.class);
    // The checkbox and the yes/no radio group are bound separately from their buttons, so the
    // activity can read the group's selection or each button directly.
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", CheckBox.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", NestedScrollView.class);
    // rbYes and rbNo are bound by their own ids; nothing here checks that they sit inside
    // rgAnswer.
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    ComplaintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every one of these fields is null, so activity code that touches them later
    // gets a NullPointerException.
    target.toolBarCentreText = null;
    target.toolBar = null;
    target.commentRV = null;
    target.addCommentIV = null;
    target.tcTV = null;
    target.commercialTV = null;
    target.complaintTV = null;
    target.complaintBT = null;
    target.subjectET = null;
    target.complaintDetailsET = null;
    target.paymentET = null;
    target.resetButton = null;
    target.dropdownIV1 = null;
    target.dropdownIV2 = null;
    target.commercialIV = null;
    target.tcCB = null;
    target.mainLayout = null;
    target.rgAnswer = null;
    target.rbYes = null;
    target.rbNo = null;
  }
}
