/*
 * Binds the activity's toolbar field from a view tree, by default the window's decor view, and
 * clears it again on unbind. The lookup fails if the toolbar id is missing, and calling unbind a
 * second time throws because the target has already been cleared.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SmartConsumerActivity_ViewBinding implements Unbinder {
  private SmartConsumerActivity target;

  public SmartConsumerActivity_ViewBinding(SmartConsumerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartConsumerActivity_ViewBinding(SmartConsumerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SmartConsumerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
