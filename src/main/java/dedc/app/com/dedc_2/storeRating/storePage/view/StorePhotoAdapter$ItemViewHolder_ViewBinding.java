/*
 * Binds and releases the photo ImageView of a StorePhotoAdapter row holder: the constructor finds
 * it in the row view and stores it on the holder, and unbind sets it back to null.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StorePhotoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StorePhotoAdapter.ItemViewHolder target;

  public StorePhotoAdapter$ItemViewHolder_ViewBinding(StorePhotoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.photoItem = Utils.findRequiredViewAsType(source, R.id.ded_store_page_photo_item, "field 'photoItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorePhotoAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoItem = null;
  }
}
