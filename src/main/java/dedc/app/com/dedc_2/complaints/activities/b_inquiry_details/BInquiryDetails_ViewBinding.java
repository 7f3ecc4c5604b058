/*
 * Connects each annotated view field of BInquiryDetails to its view by id and clears them again on
 * unbind. Each view is looked up under the given root, cast to the field's declared type and
 * stored straight into the activity's package-private field. The one-argument constructor searches
 * the activity's whole window, and unbind may run only once.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class BInquiryDetails_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  private BInquiryDetails target;

  public BInquiryDetails_ViewBinding(BInquiryDetails target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BInquiryDetails_ViewBinding(BInquiryDetails target, View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises when the id is absent or the
    // view has a different type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    target.inquiryDetailsET = Utils.findRequiredViewAsType(source, R.id.inquiryDetailsET, "field 'inquiryDetailsET'", DedEditText.class);
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", SegoeCheckBox.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.menuIV = Utils.findRequiredViewAsType(source, R.id.menuIV, "field 'menuIV'", ImageView.class);
    target.ded_reset_btn = Utils.findRequiredViewAsType(source, R.id.ded_reset_btn, "field 'ded_reset_btn'", DedButton.class);
    target.plusIV = Utils.findRequiredViewAsType(source, R.id.plusIV, "field 'plusIV'", ImageView.class);
    // The id inquireCategoryTV fills the field named inquiryCategoryTxt.
    target.inquiryCategoryTxt = Utils.findRequiredViewAsType(source, R.id.inquireCategoryTV, "field 'inquiryCategoryTxt'", DedTextView.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BInquiryDetails target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.toolBar = null;
    target.toolBarCentreText = null;
    target.inquiryDetailsET = null;
    target.tcCB = null;
    target.tcTV = null;
    target.submitBtn = null;
    target.menuIV = null;
    target.ded_reset_btn = null;
    target.plusIV = null;
    target.inquiryCategoryTxt = null;
    target.commentRV = null;
  }
}
