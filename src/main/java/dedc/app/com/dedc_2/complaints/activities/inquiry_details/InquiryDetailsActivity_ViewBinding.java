/*
 * Connects the ten view fields of InquiryDetailsActivity to their layout ids, and sets them back
 * to null on unbind. When built from the activity alone, it looks the views up in the activity
 * window's decor view. Each lookup fails with an error naming the field if the id is missing or
 * the view has the wrong type.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class InquiryDetailsActivity_ViewBinding implements Unbinder {
  private InquiryDetailsActivity target;

  public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the activity's content view is set, or the required lookups below will fail.
   */
  public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    target.inquiryDetailsET = Utils.findRequiredViewAsType(source, R.id.inquiryDetailsET, "field 'inquiryDetailsET'", DedEditText.class);
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", SegoeCheckBox.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.inquireCategoryTV = Utils.findRequiredViewAsType(source, R.id.inquireCategoryTV, "field 'inquireCategoryTV'", TextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    target.plusIV = Utils.findRequiredViewAsType(source, R.id.plusIV, "field 'plusIV'", ImageView.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InquiryDetailsActivity target = this.target;
    // unbind may run only once: after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolBarCentreText = null;
    target.inquiryDetailsET = null;
    target.tcCB = null;
    target.tcTV = null;
    target.submitBtn = null;
    target.inquireCategoryTV = null;
    target.btnReset = null;
    target.plusIV = null;
    target.commentRV = null;
  }
}
