/*
 * Connects ForgotPasswordActivity's annotated fields and click handlers to views found by id under
 * a root view. The constructor fills seven fields and attaches debounced click listeners to the
 * two reset buttons. It keeps those two buttons so unbind can detach their listeners. unbind nulls
 * every field and listener, and throws if it is called twice.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept only so unbind can remove the step-one button's listener.
   */
  private View view2131296948;

  /**
   * Kept only so unbind can remove the step-two button's listener.
   */
  private View view2131296949;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.login_forgot_dialog_email_editText, "field 'mEmailEditText'", DedEditText.class);
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.login_forgot_dialog_username_ediText, "field 'mUsernameEditText'", DedEditText.class);
    target.mTokenEdittext = Utils.findRequiredViewAsType(source, R.id.login_forgot_dialog_token_ediText, "field 'mTokenEdittext'", DedEditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.login_forgot_dialog_new_password, "field 'mNewPassword'", DedEditText.class);
    target.mRequestLayout = Utils.findRequiredViewAsType(source, R.id.request_toke_view, "field 'mRequestLayout'", LinearLayout.class);
    target.mRecivedTokenLayout = Utils.findRequiredViewAsType(source, R.id.recieved_toke_view, "field 'mRecivedTokenLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_forgot_dialog_reset_button, "method 'onPasswordReset'");
    view2131296948 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onPasswordReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_dialog_reset_password_button, "method 'onResetPressed'");
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // This guard, together with clearing this.target, makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEmailEditText = null;
    target.mUsernameEditText = null;
    target.mTokenEdittext = null;
    target.mNewPassword = null;
    target.mRequestLayout = null;
    target.mRecivedTokenLayout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
  }
}
