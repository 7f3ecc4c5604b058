/*
 * Text field that takes a font from assets, aligns its text by the current locale, and returns its
 * text with Arabic-Indic digits turned into ASCII digits. Fonts load only when XML attributes are
 * given. The locale helper is fetched, and gravity adjusted, for every constructor. getText
 * rewrites the digits inside the field's own buffer, so each call also changes what the field
 * holds.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class DedEditText extends AppCompatEditText {
    private final static String defaultFontName = "segoe_ui_reg.ttf";
    DEDLocaleUtility mLocaleUtility;

    public DedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public DedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DedEditText(Context context) {
        super(context);
        init(null, null);
    }

    private void init(Context oContext, AttributeSet attrs) {
        mLocaleUtility = DEDLocaleUtility.getInstance();
        if (attrs != null) {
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
            a.recycle();
        }
        setLocalizedGravity();
    }

    /**
     * Any gravity other than exactly CENTER is replaced with LEFT for the English locale and RIGHT
     * for any other. The whole value is set, so a vertical part of the old gravity is not kept.
     */
    private void setLocalizedGravity() {
        if (getGravity() != Gravity.CENTER) {
            if (mLocaleUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                setGravity(Gravity.LEFT);
            } else {
                setGravity(Gravity.RIGHT);
            }
        }
    }

    @Override
    public Editable getText() {
        Editable data = super.getText();

        // Each character from U+0660 to U+0669 is swapped for the ASCII digit at the same offset:
        // U+0663 minus U+0660 is 3, giving '3'. Each replacement swaps one character for one, so
        // index i stays valid while the loop runs.
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c >= '\u0660' && c <= '\u0669') {
                data.replace(i, i + 1, String.valueOf((char) ('0' + (c - '\u0660'))));
            }
        }

        return data;
    }

}
