/*
 * Connects a SpecialOffersAdapter row holder to its offer image view by id and clears that
 * reference on unbind. The lookup fails if the id is missing or is not an ImageView, and a second
 * unbind throws IllegalStateException.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class SpecialOffersAdapter$StoreListHolder_ViewBinding implements Unbinder {
  private SpecialOffersAdapter.StoreListHolder target;

  @UiThread
  public SpecialOffersAdapter$StoreListHolder_ViewBinding(
      SpecialOffersAdapter.StoreListHolder target, View source) {
    this.target = target;

    target.ded_offers_IV = Utils.findRequiredViewAsType(source, R.id.ded_offers_IV, "field 'ded_offers_IV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOffersAdapter.StoreListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the null check above reject repeated calls.
    this.target = null;

    target.ded_offers_IV = null;
  }
}
