/*
 * Connects a ChangePasswordFragment to its layout. The constructor finds five required views by
 * id, assigns them to the fragment's fields, and wires the change-password button to
 * onChangePasswordPressed through a debouncing listener. unbind reverses this by nulling the
 * fields and removing the listener, and it may run only once.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Keeps the button so that unbind can remove its click listener.
   */
  private View view7f0900a6;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", CircularImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'mUserNameTextView'", DedTextView.class);
    target.mNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edittext, "field 'mNewPasswordEditText'", DedEditText.class);
    target.mOldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.old_password_edittext, "field 'mOldPasswordEditText'", DedEditText.class);
    target.mConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edittext, "field 'mConfirmPasswordEditText'", DedEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_button, "method 'onChangePasswordPressed'");
    view7f0900a6 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onChangePasswordPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileIV = null;
    target.mUserNameTextView = null;
    target.mNewPasswordEditText = null;
    target.mOldPasswordEditText = null;
    target.mConfirmPasswordEditText = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
