/*
 * Row widget with a label and a check icon that shows whether it is selected. The attribute
 * constructors inflate the place_selector layout into this view and bind the icon and label
 * through the generated binding class. They then apply the optional label text and starting check
 * look from attributes. setSelected later switches the icon and the label colour, and passes the
 * state on to the base class.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;

public class DedTextSelector extends RelativeLayout {
    private View view;

    @BindView(R.id.checkIV)
    ImageView checkIV;

    @BindView(R.id.placeTV)
    DedTextView placeTV;

    /**
     * Kept for setSelected, which resolves colours after construction.
     */
    private Context context;

    /**
     * This constructor neither inflates nor binds, so checkIV and placeTV stay null; setSelected
     * and setText need one of the attribute constructors.
     */
    public DedTextSelector(Context context) {
        super(context);
        this.context=context;
    }

    public DedTextSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.context=context;

    }

    public DedTextSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        this.context=context;
    }

    private void init(Context oContext, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(oContext);
        view = inflater.inflate(R.layout.place_selector, this);
        ButterKnife.bind(this, view);

        TypedArray a = oContext.obtainStyledAttributes(attrs, R.styleable.DedTextSelector);
        // Index 1 is the label text and index 0 the starting check look, false when absent.
        String text = a.getString(1);
        Boolean selectorDrawable = a.getBoolean(0, false);

        // An empty or missing text keeps whatever label the inflated layout already gives.
        if (!TextUtils.isEmpty(text)) {
            placeTV.setText(text);
        }
        // This starting look does not go through setSelected, so the view's selected flag stays
        // false. The unchecked colour here is custom_text_inactive, not the colour that
        // setSelected(false) applies.
        if (selectorDrawable) {
            checkIV.setVisibility(VISIBLE);
            placeTV.setTextColor(ContextCompat.getColor(oContext, R.color.black));
        } else {
            checkIV.setVisibility(INVISIBLE);
            placeTV.setTextColor(ContextCompat.getColor(oContext, R.color.custom_text_inactive));
        }

        a.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            checkIV.setVisibility(VISIBLE);
            placeTV.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            checkIV.setVisibility(INVISIBLE);
            placeTV.setTextColor(ContextCompat.getColor(context, R.color.calendar_text_highlighted));
        }
        // The base call comes after the custom styling and records the flag for this view and its
        // children.
        super.setSelected(selected);
    }

    public void setText(String text) {
        placeTV.setText(text);

    }

}
