/*
 * Binds the close and image views of an ImageVH to its fields, and clears them again on unbind.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class ImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private ImageAdapter.ImageVH target;

  public ImageAdapter$ImageVH_ViewBinding(ImageAdapter.ImageVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with that id or it is not an
    // ImageView.
    target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageVH target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIV = null;
    target.imageIV = null;
  }
}
