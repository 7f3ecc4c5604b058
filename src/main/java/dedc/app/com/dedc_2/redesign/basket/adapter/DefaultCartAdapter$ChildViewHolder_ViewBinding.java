/*
 * Fills a DefaultCartAdapter.ChildViewHolder's nested RecyclerView and title text view from a
 * child row, looking each up by id and failing if either is absent. unbind clears both fields and
 * may run only once: the second call finds target null and throws IllegalStateException.
 */
package dedc.app.com.dedc_2.redesign.basket.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class DefaultCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private DefaultCartAdapter.ChildViewHolder target;

  @UiThread
  public DefaultCartAdapter$ChildViewHolder_ViewBinding(DefaultCartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence and throws if either does not
    // match.
    target.mChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.ded_cart_child_item_recyclerView, "field 'mChildRecyclerView'", RecyclerView.class);
    target.mChildTitleTextView = Utils.findRequiredViewAsType(source, R.id.ded_cart_child_item_title_textView, "field 'mChildTitleTextView'", DedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultCartAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChildRecyclerView = null;
    target.mChildTitleTextView = null;
  }
}
