/*
 * Looks up each view of the comment screen by its id, checks its type, and assigns it to the
 * matching activity field. unbind later clears those fields. The description string given with
 * each lookup names the field, so a missing or wrongly typed view can be reported.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class. The field description is used
    // in the error when it does not.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolBar'", Toolbar.class);
    target.toolBarCentreText = Utils.findRequiredViewAsType(source, R.id.tool_bar_centre_text, "field 'toolBarCentreText'", DedTextView.class);
    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
    target.commentTypeTV = Utils.findRequiredViewAsType(source, R.id.commentTypeTV, "field 'commentTypeTV'", DedTextView.class);
    target.suggestionCB = Utils.findRequiredViewAsType(source, R.id.suggestionCB, "field 'suggestionCB'", SegoeCheckBox.class);
    target.commentCB = Utils.findRequiredViewAsType(source, R.id.commentCB, "field 'commentCB'", SegoeCheckBox.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.checkBoxLayout, "field 'checkBoxLayout'", LinearLayout.class);
    target.commentsET = Utils.findRequiredViewAsType(source, R.id.commentsET, "field 'commentsET'", DedEditText.class);
    target.plusIV = Utils.findRequiredViewAsType(source, R.id.plusIV, "field 'plusIV'", ImageView.class);
    target.tcCB = Utils.findRequiredViewAsType(source, R.id.tcCB, "field 'tcCB'", SegoeCheckBox.class);
    target.tcTV = Utils.findRequiredViewAsType(source, R.id.tcTV, "field 'tcTV'", DedTextView.class);
    target.addCommentButton = Utils.findRequiredViewAsType(source, R.id.addNewCommentButton, "field 'addCommentButton'", DedButton.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // Unbind can run only once: the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released along with the activity.
    target.toolBar = null;
    target.toolBarCentreText = null;
    target.commentRV = null;
    target.commentTypeTV = null;
    target.suggestionCB = null;
    target.commentCB = null;
    target.checkBoxLayout = null;
    target.commentsET = null;
    target.plusIV = null;
    target.tcCB = null;
    target.tcTV = null;
    target.addCommentButton = null;
    target.submitBtn = null;
  }
}
