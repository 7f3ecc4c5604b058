/*
 * Fills a DefaultCartAdapter.GroupViewHolder's image view and title text view from a group row by
 * id, throwing if either is missing or of the wrong type. unbind clears both fields. Because
 * target is nulled on the first call, a second unbind throws IllegalStateException.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class DefaultCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DefaultCartAdapter.GroupViewHolder target;

  @UiThread
  public DefaultCartAdapter$GroupViewHolder_ViewBinding(DefaultCartAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The image view must be an AppCompatImageView to pass this typed lookup.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ded_cart_item_imageImageView, "field 'mImageView'", AppCompatImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ded_cart_item_title_textView, "field 'mTitleTextView'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultCartAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleTextView = null;
  }
}
