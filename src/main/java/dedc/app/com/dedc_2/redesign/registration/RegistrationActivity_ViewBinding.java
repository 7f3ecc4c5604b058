/*
 * Binds RegistrationActivity's toolbar and WebView fields to the views with those ids, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches the given root. Utils.findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
package dedc.app.com.dedc_2.redesign.registration;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.registration_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A binding can be unbound only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mWebView = null;
  }
}
