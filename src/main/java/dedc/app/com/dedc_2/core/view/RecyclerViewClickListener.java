/*
 * Callback for a tapped list item that passes the item object, its view and its position.
 */
package dedc.app.com.dedc_2.core.view;

import android.view.View;

public interface RecyclerViewClickListener {
    void recyclerViewListClicked(Object obj, View view, int position);

}
