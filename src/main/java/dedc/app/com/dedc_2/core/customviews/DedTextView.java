/*
 * Text view that loads its typeface from font assets when XML attributes are present, and mirrors
 * left or right alignment for non-English locales. The font comes from the first CustomStyle
 * attribute, with a default file when it is unset. The locale helper is fetched only on that
 * attribute path, yet setLocalizedGravity runs for every constructor.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class DedTextView extends AppCompatTextView {
    private final static String defaultFontName= "segoe_ui_reg.ttf";
    DEDLocaleUtility mLocaleUtility;


    public DedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public DedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DedTextView(Context context) {
        super(context);
        init(context, null);
    }

    private void init( Context oContext ,AttributeSet attrs) {
        if (attrs != null) {

            mLocaleUtility =  DEDLocaleUtility.getInstance();

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomStyle);
            String fontName = a.getString(0);
             // A failure to load the font is printed and the existing typeface is kept; the
             // TypedArray is still recycled afterwards.
             try {
                if( fontName == null){
                    fontName = defaultFontName;
                }
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }
            catch (Exception e){
                e.printStackTrace();;
            }
            a.recycle();
        }
        setLocalizedGravity();
    }

    /**
     * Only gravity equal to exactly LEFT or RIGHT is changed: English keeps it and any other
     * locale swaps it. CENTER and combined values such as LEFT|CENTER_VERTICAL fall to default and
     * stay as set.
     */
    private void setLocalizedGravity(){
        switch (getGravity()) {
            case Gravity.LEFT : // left
                if (mLocaleUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                    setGravity(Gravity.LEFT);
                } else {
                    setGravity(Gravity.RIGHT);
                }
                break;
            case Gravity.RIGHT : // right
                if (mLocaleUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                    setGravity(Gravity.RIGHT);
                } else {
                    setGravity(Gravity.LEFT);
                }
                break;
            default:
                break;
        }
    }
}
