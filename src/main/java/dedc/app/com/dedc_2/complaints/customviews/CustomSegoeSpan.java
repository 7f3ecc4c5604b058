/*
 * A text span that draws and measures its characters with one typeface supplied by the caller.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * This class is custom span to replace the Segoe font
 */
public class CustomSegoeSpan extends TypefaceSpan {
    private Typeface typeface;

    public CustomSegoeSpan(Typeface typeface){
        super("");
        this.typeface = typeface;
    }

    private static void applyTypeFace(Paint p, Typeface tf) {
        p.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The typeface is set for both drawing and measuring, so the widths used in layout match
        // the glyphs that are actually drawn.
        applyTypeFace(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeFace(p, typeface);
    }
}
