/*
 * Attaches the image and close views of one upload row to UploadImageAdapter.ImageVH, failing if
 * either id is missing or has another type. unbind clears both fields and may run only once.
 */
package dedc.app.com.dedc_2.navigation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class UploadImageAdapter$ImageVH_ViewBinding implements Unbinder {
  private UploadImageAdapter.ImageVH target;

  public UploadImageAdapter$ImageVH_ViewBinding(UploadImageAdapter.ImageVH target, View source) {
    this.target = target;

    target.imageView = Utils
        .findRequiredViewAsType(source, R.id.imageIV, "field 'imageView'", ImageView.class);
    target.closeIV = Utils
        .findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadImageAdapter.ImageVH target = this.target;
    if (target == null) {
      // A second unbind call throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView = null;
    target.closeIV = null;
  }
}
