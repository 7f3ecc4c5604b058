/*
 * Connects ManageProfileFragment to its layout: the constructor looks up each annotated view under
 * the given root, stores three of them on the fragment, and routes clicks on change password, edit
 * profile and sign out to the fragment's handlers. unbind undoes all of this, and only once.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class ManageProfileFragment_ViewBinding implements Unbinder {
  private ManageProfileFragment target;

  /**
   * These hold the clicked views so unbind can detach their listeners; the edit-profile and
   * sign-out views are held only here, not on the fragment.
   */
  private View view7f0900a3;

  private View view7f090215;

  private View view7f0903b5;

  public ManageProfileFragment_ViewBinding(final ManageProfileFragment target, View source) {
    this.target = target;

    View view;
    target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", CircularImageView.class);
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.changePasswordRL, "field 'changePasswordRL' and method 'onChangePasswordSelected'");
    target.changePasswordRL = Utils.castView(view, R.id.changePasswordRL, "field 'changePasswordRL'", RelativeLayout.class);
    view7f0900a3 = view;
    // The debouncing listener ignores a click that follows too soon after another, so a fast
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangePasswordSelected();
      }
    });
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'mUserNameTextView'", DedTextView.class);
    view = Utils.findRequiredView(source, R.id.editProfileRL, "method 'onEditProfileSelected'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfileSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutButton, "method 'onLogOutSelected'");
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogOutSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ManageProfileFragment target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileIV = null;
    target.changePasswordRL = null;
    target.mUserNameTextView = null;

    // Removing the listeners drops the views' references to the fragment.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
  }
}
