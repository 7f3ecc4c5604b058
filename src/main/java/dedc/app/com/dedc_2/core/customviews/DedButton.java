/*
 * Button that loads its typeface from the app's font assets when it is inflated with XML
 * attributes. init reads the font file name from the first CustomStyle attribute, falls back to a
 * default file and loads it from the fonts folder. The context-only constructor passes null
 * attributes, so such a button keeps the stock typeface and never gets the locale helper.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class DedButton extends AppCompatButton {
    private final static String defaultFontName = "DiodrumArabic-Semibold.ttf";
    DEDLocaleUtility mLocaleUtility;

    public DedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public DedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DedButton(Context context) {
        super(context);
        init(null, null);
    }

    private void init(Context oContext, AttributeSet attrs) {
        if (attrs != null) {
            mLocaleUtility = DEDLocaleUtility.getInstance();
            // Index 0 of the CustomStyle array holds the font file name; an absent value comes
            // back as null and so selects the default file.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomStyle);
            String fontName = a.getString(0);
            try {
                if (fontName == null) {
                    fontName = defaultFontName;
                }
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The TypedArray is recycled after the try block, whether or not the font loaded.
            a.recycle();
        }
    }

    private void setLocalizedGravity() {
        if (getGravity() != Gravity.CENTER) {
            if (mLocaleUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                setGravity(Gravity.LEFT);
            } else {
                setGravity(Gravity.RIGHT);
            }
        }
    }
}
