/*
 * Fills CommentFragment's view fields from an inflated view and clears them again on unbind. The
 * constructor looks up each view by its R.id and checks its type, using ButterKnife's
 * required-view helper, which fails when a view is missing or of another type. unbind nulls the
 * same fields and the stored target.
 */
package dedc.app.com.dedc_2.complaints.fragments.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Called through ButterKnife.bind with the fragment and its root view. Every listed id must be
   * present in the layout, or the binding fails before onCreateView returns.
   */
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.commentDetailBT = Utils.findRequiredViewAsType(source, R.id.commentDetailBT, "field 'commentDetailBT'", DedButton.class);
    target.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameET, "field 'fullNameET'", DedEditText.class);
    target.mobileCodeET = Utils.findRequiredViewAsType(source, R.id.mobileCodeET, "field 'mobileCodeET'", DedEditText.class);
    target.secondCodeET = Utils.findRequiredViewAsType(source, R.id.secondCodeET, "field 'secondCodeET'", DedEditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", DedEditText.class);
    target.residentCB = Utils.findRequiredViewAsType(source, R.id.residentCB, "field 'residentCB'", SegoeCheckBox.class);
    target.touristCB = Utils.findRequiredViewAsType(source, R.id.touristCB, "field 'touristCB'", SegoeCheckBox.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", DedButton.class);
    target.nationalTV = Utils.findRequiredViewAsType(source, R.id.nationalTV, "field 'nationalTV'", TextView.class);
    target.dropdownIV = Utils.findRequiredViewAsType(source, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
    target.flagIV = Utils.findRequiredViewAsType(source, R.id.flagIV, "field 'flagIV'", ImageView.class);
    target.residentTV = Utils.findRequiredViewAsType(source, R.id.residentTV, "field 'residentTV'", DedTextView.class);
    target.scrlCommentFragment = Utils.findRequiredViewAsType(source, R.id.scrlCommentFragment, "field 'scrlCommentFragment'", ScrollView.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
    target.edtSecondMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtSecondMobileNumber, "field 'edtSecondMobileNumber'", PhoneEditText.class);
  }

  /**
   * Can run only once, because the target is nulled first and a second call throws. Views the
   * fragment touches after this point are null.
   */
  @Override
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentDetailBT = null;
    target.fullNameET = null;
    target.mobileCodeET = null;
    target.secondCodeET = null;
    target.emailET = null;
    target.residentCB = null;
    target.touristCB = null;
    target.resetButton = null;
    target.nationalTV = null;
    target.dropdownIV = null;
    target.flagIV = null;
    target.residentTV = null;
    target.scrlCommentFragment = null;
    target.edtMobileNumber = null;
    target.edtSecondMobileNumber = null;
  }
}
