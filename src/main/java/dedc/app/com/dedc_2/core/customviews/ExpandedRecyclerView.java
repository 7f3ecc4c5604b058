package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandedRecyclerView extends RecyclerView {
    public ExpandedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with a very large AT_MOST height so every item gets laid out
        super.onMeasure(widthSpec,  MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
