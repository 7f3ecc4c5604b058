/*
 * Fills a SubAdapter.ViewHolder's single text view from a sub-item row by id, throwing if it is
 * missing or of the wrong type. unbind clears the field and nulls target, so a second unbind
 * throws IllegalStateException.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class SubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubAdapter.ViewHolder target;

  @UiThread
  public SubAdapter$ViewHolder_ViewBinding(SubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.ded_cart_item_child_textView, "field 'mTextView'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubAdapter.ViewHolder target = this.target;
    // The guard makes unbind single-use for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
