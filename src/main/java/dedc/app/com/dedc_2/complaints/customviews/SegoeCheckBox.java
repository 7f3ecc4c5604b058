/*
 * A checkbox that draws its label in the segoe_ui_light font from the app's assets, with subpixel
 * text positioning enabled.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * This class shows checkbox with Segoe font embed into widget
 */
public class SegoeCheckBox extends AppCompatCheckBox {
    /**
     * Static, so the loaded typeface is shared by every instance and the asset file is read only
     * on the first cache miss.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<>(12);

    public SegoeCheckBox(Context context) {
        super(context);
    }

    /**
     * Only this constructor, used when inflating from XML, applies the font and the paint flag.
     */
    public SegoeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = sTypefaceCache.get("segoe_ui_light");

        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", "segoe_ui_light"));
            sTypefaceCache.put("segoe_ui_light", typeface);
        }
        setTypeface(typeface);
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    public SegoeCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
