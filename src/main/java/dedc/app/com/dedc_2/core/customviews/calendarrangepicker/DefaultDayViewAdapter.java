package dedc.app.com.dedc_2.core.customviews.calendarrangepicker;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Makes the day cells of a CalendarPickerView: a centred day number, 40dp high, sharing the
 * week row's width equally with the other six days.
 */
public class DefaultDayViewAdapter {

    public TextView makeCellView(ViewGroup parent) {
        TextView cell = new TextView(parent.getContext());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                parent.getResources().getDisplayMetrics());
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return cell;
    }
}
