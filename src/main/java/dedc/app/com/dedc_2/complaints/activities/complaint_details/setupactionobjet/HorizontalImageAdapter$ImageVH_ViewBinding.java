/*
 * Connects the imageView field of a HorizontalImageAdapter.ImageVH to the view with id imageIV in
 * the given row, and clears that field again on unbind. The constructor keeps the holder so unbind
 * can null its field later.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class HorizontalImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private HorizontalImageAdapter.ImageVH target;

  public HorizontalImageAdapter$ImageVH_ViewBinding(HorizontalImageAdapter.ImageVH target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalImageAdapter.ImageVH target = this.target;
    // A second unbind finds the stored holder already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
