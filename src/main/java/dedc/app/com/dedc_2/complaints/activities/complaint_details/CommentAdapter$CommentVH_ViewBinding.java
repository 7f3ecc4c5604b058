/*
 * Binds the three views of one comment row into a CommentAdapter.CommentVH by resource id and
 * releases them again on unbind. The binding keeps the holder so that unbind can clear the same
 * fields later.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CommentAdapter$CommentVH_ViewBinding implements Unbinder {
  private CommentAdapter.CommentVH target;

  public CommentAdapter$CommentVH_ViewBinding(CommentAdapter.CommentVH target, View source) {
    this.target = target;

    // Each lookup fails at once with an IllegalStateException naming the field if
    // comment_list_item lacks the id or holds a view of another type.
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.commentTV, "field 'commentTV'", DedTextView.class);
    target.moreIV = Utils.findRequiredViewAsType(source, R.id.moreIV, "field 'moreIV'", ImageView.class);
    target.commentIVRV = Utils.findRequiredViewAsType(source, R.id.commentIVRV, "field 'commentIVRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.CommentVH target = this.target;
    // Clearing target first makes unbind a one-shot call, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTV = null;
    target.moreIV = null;
    target.commentIVRV = null;
  }
}
