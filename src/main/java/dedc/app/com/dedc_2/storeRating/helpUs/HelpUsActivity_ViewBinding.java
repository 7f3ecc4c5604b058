/*
 * Finds HelpUsActivity's five views under a root view, by default the window's decor view, and
 * stores them in the activity's fields. It also wires the close and submit buttons to onCloseClick
 * and onSubmitClick. Every lookup is required, so the constructor must run after the activity's
 * layout is set; a missing id throws. unbind undoes all of it and may run once per binding.
 */
package dedc.app.com.dedc_2.storeRating.helpUs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

/**
 * Binds HelpUsActivity's fields and click handlers against the decor view, in the form
 * ButterKnife's processor gives; written by hand since no annotation processor runs here.
 */
public class HelpUsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding was already released.
   */
  private HelpUsActivity target;

  /**
   * Kept only so unbind can detach the close button's listener.
   */
  private View viewClose;

  private View viewSubmit;

  @UiThread
  public HelpUsActivity_ViewBinding(HelpUsActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpUsActivity_ViewBinding(final HelpUsActivity target, View source) {
    this.target = target;

    View view;
    target.rvCommentTypes = Utils.findRequiredViewAsType(source, R.id.rvCommentTypes, "field 'rvCommentTypes'", RecyclerView.class);
    target.edtHelpUsComment = Utils.findRequiredViewAsType(source, R.id.edtHelpUsComment, "field 'edtHelpUsComment'", EditText.class);
    target.progressHelpUs = Utils.findRequiredViewAsType(source, R.id.progressHelpUs, "field 'progressHelpUs'", ProgressBar.class);
    target.txtErrorHelpUs = Utils.findRequiredViewAsType(source, R.id.txtErrorHelpUs, "field 'txtErrorHelpUs'", TextView.class);
    target.lnrHelpUsContainer = Utils.findRequiredViewAsType(source, R.id.lnrHelpUsContainer, "field 'lnrHelpUsContainer'", LinearLayout.class);
    // The text names the method in the error ButterKnife throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.btnCloseHelpUs, "method 'onCloseClick'");
    viewClose = view;
    // The listener takes one click per frame, so a quick double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitHelpUs, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpUsActivity target = this.target;
    // Stops a second unbind, which would otherwise act on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommentTypes = null;
    target.edtHelpUsComment = null;
    target.progressHelpUs = null;
    target.txtErrorHelpUs = null;
    target.lnrHelpUsContainer = null;

    // Removing the listeners drops the views' reference to the activity through the anonymous
    // classes.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
