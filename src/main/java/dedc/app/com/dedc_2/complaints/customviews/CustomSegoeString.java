/*
 * A spannable copy of the given text that carries a single CustomSegoeSpan, using the typeface
 * from Utils.getSegoe, over its whole length.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.text.SpannableString;
import android.text.Spanned;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.utilities.Utils;

/**
 * This class is custom string to replace the segoe UI font
 */
public class CustomSegoeString extends SpannableString {

    public CustomSegoeString(CharSequence key) {
        super(key);
        // The typeface is loaded through the application context's assets, so no caller context is
        // needed.
        CustomSegoeSpan segoeSpan = new CustomSegoeSpan(Utils.getSegoe(DEDApplicationContext.getContext().getAssets()));
        super.setSpan(segoeSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
