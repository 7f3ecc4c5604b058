package dedc.app.com.dedc_2.order.compare.branch;

import android.view.View;

/**
 * Click contract for list rows: the view that was tapped and the row's adapter position.
 */
public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
