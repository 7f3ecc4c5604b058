/*
 * Row of clickable icons that shows a rating as a run of selected icons followed by unselected
 * ones. The attribute constructor reads the icon count, size, starting value, clickability and
 * both drawables. It then builds one wrapper layout per position, each holding an image whose tag
 * and id equal its index. Clicks report the rating to an OnRatingChanged listener and repaint
 * through setProgress, which finds each image by that id. onMeasure splits the measured width
 * evenly across the wrappers.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import dedc.app.com.dedc_2.R;

public class RatingBar extends LinearLayout implements View.OnClickListener {



    /**
     * Taken from the context in the attribute constructor, so that context must implement
     * OnRatingChanged; setRatingChangeListener can replace it later.
     */
    private OnRatingChanged ratingChanged;
    Context context;
    int count, ratingSize,ratingProgress;
    /**
     * Index of the last clicked icon, -1 until the first click; used only to skip repainting on a
     * repeat tap.
     */
    int defaultIndex = -1;
    boolean ratingSelectable;
    int selectedDrawable,unSelectedDrawable;


    /**
     * Reads no attributes and builds no icons, so count is 0 and the row stays empty.
     */
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomStyle);
        // Defaults when attributes are absent: 5 icons, 42px square images, progress 0 and
        // clickable icons.
        count = ta.getInt(1, 5);

        ratingSize = ta.getInt(5, 42);

        ratingProgress = ta.getInt(2, 0);

        ratingSelectable = ta.getBoolean(3, true);

        selectedDrawable = ta.getResourceId(4, R.drawable.ic_rating_selected_24dp);
        unSelectedDrawable = ta.getResourceId(6, R.drawable.ic_rating_unselected_24dp);

        ta.recycle();

        ratingChanged= (OnRatingChanged) context;

        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < count; i++) {

            LinearLayout itemLayout = new LinearLayout(context);
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            itemLayout.setGravity(Gravity.CENTER);


            AppCompatImageView imageView = new AppCompatImageView(context);
            LayoutParams layoutParams = new LinearLayout.LayoutParams(ratingSize,ratingSize);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            imageView.setImageResource(unSelectedDrawable);
            // Tag and id both hold i, from 0 to count-1; onClick parses the tag and setProgress
            // looks up the id.
            imageView.setTag(i);
            imageView.setId(i);

            if(ratingSelectable)
                imageView.setOnClickListener(this);


            itemLayout.addView(imageView);
            addView(itemLayout);

        }
        setProgress(ratingProgress);
    }


    public int getDefaultIndex() {
        return defaultIndex;
    }

    public int getCount() {
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();

        if (width > 0)
        {
            LinearLayout llParent = this;
            int childCount = llParent.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                View child = llParent.getChildAt(i);
                if (child instanceof LinearLayout)
                {
                    // Each wrapper gets an equal share by integer division: a 503px row with 5
                    // icons gives 100px each, and 3px stay unused.
                    LayoutParams params = new LayoutParams(width / count,
                            LayoutParams.WRAP_CONTENT);
                    child.setLayoutParams(params);
                }
            }
        }

    }


    @Override
    public void onClick(View view) {

        if (view instanceof AppCompatImageView)
        {
           // The tag goes back to an int through its string form, giving 0 for the first icon.
           int index = Integer.parseInt(String.valueOf(view.getTag()));
           // The listener receives index + 1 on every tap, even when the same icon is tapped
           // again.
           ratingChanged.ratingChanged(index + 1,this.getId());
           if (index != defaultIndex)
            {

                setProgress(index + 1);

                defaultIndex = index;
            }
        }
    }

    /**
     * index is the 1-based rating: setProgress(3) marks images 0 to 2 as selected and the rest as
     * unselected. Values below 1 leave the icons unchanged, so this cannot clear the row. Values
     * above count + 1 are also ignored, while count and count + 1 both select every icon.
     */
    public void setProgress(int index)
    {
        if (index >=1)
        {
            int numberOfView = index - 1;
             if (numberOfView <= count)
            {
                for (int j = 0; j < count; j++)
                {
                    // The lookup by id relies on the ids 0 to count-1 set in the constructor.
                    View view = findViewById(j);

                      if (view instanceof AppCompatImageView)
                    {
                        if (j <= numberOfView)
                        {
                            ((AppCompatImageView) view).setImageResource(selectedDrawable);
                        } else
                        {
                            ((AppCompatImageView) view).setImageResource(unSelectedDrawable);

                        }
                    }
                }
            }
        }
    }

    public void setRatingChangeListener(OnRatingChanged ratingChangeListener)
    {
        this.ratingChanged = ratingChangeListener;
    }

    public interface OnRatingChanged
    {
        void ratingChanged(int rating,int id);
    }

    public int getRatingSize() {
        return ratingSize;
    }
}
