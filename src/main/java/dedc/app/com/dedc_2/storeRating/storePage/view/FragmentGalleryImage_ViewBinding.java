/*
 * Connects FragmentGalleryImage's imgStore and progressImage fields to the views with the matching
 * ids in the inflated layout, failing if a view is missing or of the wrong type. unbind clears
 * both fields again.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class FragmentGalleryImage_ViewBinding implements Unbinder {
  private FragmentGalleryImage target;

  public FragmentGalleryImage_ViewBinding(FragmentGalleryImage target, View source) {
    this.target = target;

    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStoreImage, "field 'imgStore'", ImageView.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.progressImage, "field 'progressImage'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentGalleryImage target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStore = null;
    target.progressImage = null;
  }
}
