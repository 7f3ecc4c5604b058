/*
 * Binds ReplyReviewActivity's reply text field and cancel icon to views in its layout. It wires
 * the cancel icon to onCancelReplyDialog and the submit button to onAddReviewClick through
 * debouncing listeners. Both clickable views are kept so that unbind can detach their listeners
 * and clear the fields. unbind works only once.
 */
package dedc.app.com.dedc_2.storeRating.addReview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ReplyReviewActivity_ViewBinding implements Unbinder {
  private ReplyReviewActivity target;

  private View view7f090094;

  private View view7f090084;

  @UiThread
  public ReplyReviewActivity_ViewBinding(ReplyReviewActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyReviewActivity_ViewBinding(final ReplyReviewActivity target, View source) {
    this.target = target;

    View view;
    target.edtReview = Utils.findRequiredViewAsType(source, R.id.edtReplayReview, "field 'edtReview'", EditText.class);
    // The cancel icon serves as both a bound field and a click target. castView checks that it is
    // an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.cancelReplayDialog, "field 'cancelReplayDialog' and method 'onCancelReplyDialog'");
    target.cancelReplayDialog = Utils.castView(view, R.id.cancelReplayDialog, "field 'cancelReplayDialog'", ImageView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelReplyDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitReplyReview, "method 'onAddReviewClick'");
    view7f090084 = view;
    // Debounced so a quick double tap does not send the reply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddReviewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyReviewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtReview = null;
    target.cancelReplayDialog = null;

    // Detaching the listeners stops later clicks from calling into the released activity.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
