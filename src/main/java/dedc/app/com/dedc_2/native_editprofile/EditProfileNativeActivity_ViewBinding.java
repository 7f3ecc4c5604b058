/*
 * Connects EditProfileNativeActivity's annotated fields to views found under a root view and
 * routes clicks on the nationality label, dropdown icon, submit button and cancel button to the
 * activity's handlers. The clickable views are kept in fields so unbind can remove their
 * listeners. unbind then clears the target's view references and may run only once.
 */
package dedc.app.com.dedc_2.native_editprofile;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class EditProfileNativeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private EditProfileNativeActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f09044b;

  private View view7f09020e;

  private View view7f090088;

  private View view7f090086;

  public EditProfileNativeActivity_ViewBinding(EditProfileNativeActivity target) {
    // An activity binds against its window's decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileNativeActivity_ViewBinding(final EditProfileNativeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", DedEditText.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", DedEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_nationality, "field 'txtNationality' and method 'onClickTxtNationality'");
    target.txtNationality = Utils.castView(view, R.id.txt_nationality, "field 'txtNationality'", DedTextView.class);
    view7f09044b = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has just handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTxtNationality();
      }
    });
    view = Utils.findRequiredView(source, R.id.dropdownIV, "field 'dropdownIV' and method 'onClickImgDropDown'");
    target.dropdownIV = Utils.castView(view, R.id.dropdownIV, "field 'dropdownIV'", ImageView.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImgDropDown();
      }
    });
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickBtnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", DedButton.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickBtnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", DedButton.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileNativeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views.
    target.toolbar = null;
    target.etEmail = null;
    target.etFullName = null;
    target.txtNationality = null;
    target.dropdownIV = null;
    target.edtMobileNumber = null;
    target.btnSubmit = null;
    target.btnCancel = null;

    // Removing the listeners stops the views from calling back into the activity.
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
