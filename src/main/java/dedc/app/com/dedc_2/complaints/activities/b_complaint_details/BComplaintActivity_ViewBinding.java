/*
 * Binds the complaint screen's views into the fields of a BComplaintActivity using Butter Knife's
 * Utils helpers, and clears them again in unbind. The constructor looks up each id under a root
 * view and casts it to the field's type. unbind nulls the same fields in the same order. An
 * instance holds its target until unbind, which may run only once.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BComplaintActivity_ViewBinding implements Unbinder {
  private BComplaintActivity target;

  /**
   * Uses the window's decor view as the root, so a view anywhere in the activity's window can be
   * found. The window must already hold the content for the lookups to succeed.
   */
  public BComplaintActivity_ViewBinding(BComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent under source or
   * the view has another type. A layout change that drops or retypes one of these views therefore
   * fails here, at bind time.
   */
  public BComplaintActivity_ViewBinding(BComplaintActivity target, View source) {
    this.target = target;

    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    // The toolBar field is filled from the view with id appBar, so that id must belong to a
    // Toolbar in the layout.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
    target.addCommentIV = Utils.findRequiredViewAsType(source, R.id.addCommentIV, "field 'addCommentIV'", ImageView.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    target.commercialTV = Utils.findRequiredViewAsType(source, R.id.commercialTV, "field 'commercialTV'", DedTextView.class);
    target.complaintTV = Utils.findRequiredViewAsType(source, R.id.complaintTV, "field 'complaintTV'", DedTextView.class);
    target.complaintBT = Utils.findRequiredViewAsType(source, R.id.complaintBT, "field 'complaintBT'", DedButton.class);
    target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", DedEditText.class);
    target.paymentET = Utils.findRequiredViewAsType(source, R.id.paymentET, "field 'paymentET'", DedEditText.class);
    target.complaintDetailsET = Utils.findRequiredViewAsType(source, R.id.complaintDetailsET, "field 'complaintDetailsET'", DedEditText.class);
    target.desiredRefundAmountET = Utils.findRequiredViewAsType(source, R.id.desiredRefundAmountET, "field 'desiredRefundAmountET'", DedEditText.class);
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", SegoeCheckBox.class);
    target.dropdownIV_comm = Utils.findRequiredViewAsType(source, R.id.dropdownIV_comm, "field 'dropdownIV_comm'", ImageView.class);
    target.dropdown_IV_ct = Utils.findRequiredViewAsType(source, R.id.dropdown_IV_ct, "field 'dropdown_IV_ct'", ImageView.class);
    target.commercialIV = Utils.findRequiredViewAsType(source, R.id.commercialIV, "field 'commercialIV'", ImageView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
    target.scrlBusinessComplaint = Utils.findRequiredViewAsType(source, R.id.scrlBusinessComplaint, "field 'scrlBusinessComplaint'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BComplaintActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views, so they can be freed
    // with the layout.
    target.toolBarCentreText = null;
    target.toolBar = null;
    target.commentRV = null;
    target.addCommentIV = null;
    target.tcTV = null;
    target.commercialTV = null;
    target.complaintTV = null;
    target.complaintBT = null;
    target.subjectET = null;
    target.paymentET = null;
    target.complaintDetailsET = null;
    target.desiredRefundAmountET = null;
    target.tcCB = null;
    target.dropdownIV_comm = null;
    target.dropdown_IV_ct = null;
    target.commercialIV = null;
    target.resetButton = null;
    target.scrlBusinessComplaint = null;
  }
}
