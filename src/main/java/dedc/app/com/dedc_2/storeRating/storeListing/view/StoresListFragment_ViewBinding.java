/*
 * Connects StoresListFragment to its RecyclerView and error TextView by id when constructed, and
 * clears both fields on unbind. A second unbind call throws.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dedc.app.com.dedc_2.R;

public class StoresListFragment_ViewBinding implements Unbinder {
  private StoresListFragment target;

  public StoresListFragment_ViewBinding(StoresListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id, or if the view found has another class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    StoresListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.txtError = null;
  }
}
