/*
 * Holds a context so it can convert density-independent pixels into physical pixels through that
 * context's display metrics.
 */
package dedc.app.com.dedc_2.core.utils.exceptions;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DEDUtility {

    Context mContext;

    public DEDUtility(Context mContext) {
        this.mContext = mContext;
    }

    public static void writeLog(String msg) {
    }

    /**
     * Rounds the scaled value to the nearest pixel, so 16 dp at density 2.0 gives 32 px, and a
     * null context yields 0.
     */
    public int dpToPx(int dp) {
        if (mContext != null) {
            Resources r = mContext.getResources();
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        } else {
            return 0;
        }

    }


}
