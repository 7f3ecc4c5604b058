/*
 * Finds LoginActivity's username, password and toolbar views by id under a root view. It wires the
 * login, create-account and forgot-password views to their handler methods with debounced click
 * listeners. Those three views are kept so unbind can detach them. unbind nulls all the fields and
 * throws on a second call.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296953;

  private View view2131296945;

  private View view2131296952;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The default root is the window's decor view, so the layout must already be on screen;
    // LoginActivity binds after pageState.loadView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the type
    // differs.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.login_username_edittext, "field 'mUsernameEditText'", DedEditText.class);
    target.loginToolbar = Utils.findRequiredViewAsType(source, R.id.loginToolbar, "field 'loginToolbar'", Toolbar.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPasswordEditText'", DedEditText.class);
    view = Utils.findRequiredView(source, R.id.login_login_button, "method 'onLoginPressed'");
    view2131296953 = view;
    // The debounced listener ignores rapid repeat taps, so a double tap starts one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_create_account_textView, "method 'onCreateAccountPressed'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'onForgotPasswordPressed'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordPressed();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameEditText = null;
    target.loginToolbar = null;
    target.mPasswordEditText = null;

    // Removing the listeners ensures taps after unbind no longer reach the activity.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
