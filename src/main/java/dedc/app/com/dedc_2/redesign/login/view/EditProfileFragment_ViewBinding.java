/*
 * Finds the fragment's WebView under a given root view and stores it in the fragment's mWebView
 * field. unbind later clears that field and can run only once.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * The lookup throws if source has no edit_profile_webView or holds another type there; the
   * quoted text names the field in that error.
   */
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.edit_profile_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // Clearing this.target below turns a second unbind into this exception instead of a repeated
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
