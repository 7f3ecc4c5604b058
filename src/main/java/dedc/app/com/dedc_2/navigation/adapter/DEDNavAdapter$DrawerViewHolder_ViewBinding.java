/*
 * Attaches the title and icon views of one drawer row to DEDNavAdapter.DrawerViewHolder and
 * detaches them again. The constructor finds both views in the row by id and fails if either is
 * missing or of another type.
 */
package dedc.app.com.dedc_2.navigation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class DEDNavAdapter$DrawerViewHolder_ViewBinding implements Unbinder {
  private DEDNavAdapter.DrawerViewHolder target;

  public DEDNavAdapter$DrawerViewHolder_ViewBinding(DEDNavAdapter.DrawerViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils
        .findRequiredViewAsType(source, R.id.ded_nav_title, "field 'title'", DedTextView.class);
    target.icon = Utils
        .findRequiredViewAsType(source, R.id.ded_nav_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DEDNavAdapter.DrawerViewHolder target = this.target;
    if (target == null) {
      // unbind may run only once; after it the holder's fields are null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}
