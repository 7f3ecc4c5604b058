/*
 * getItemOffsets reserves a strip of the divider's intrinsic height below each item that is not
 * last, and onDraw paints the divider into that strip for each attached child, so both must use
 * the same isLast test and the same height. Builder reads the divider from the context's theme and
 * hands it to the private constructor.
 */
package dedc.app.com.dedc_2.navigation.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal divider line under every item of a list except the last, using the theme's
 * list divider.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    private HorizontalItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For the last item outRect is left untouched, so no gap is reserved below it.
        if (!isLast(view, parent, state)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's bottom margin and follows its translation, so the line
            // moves with rows while they animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, the item at adapter position 4 is the last one.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HorizontalItemDecoration build() {
            TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            Drawable divider = attributes.getDrawable(0);
            attributes.recycle();
            return new HorizontalItemDecoration(divider);
        }
    }
}
