/*
 * Handler bound to the main looper, so its work runs on the UI thread.
 */
package dedc.app.com.dedc_2.core.helper;

import android.os.Handler;
import android.os.Looper;

public class UIThreadHandler extends Handler {

    public UIThreadHandler() {
        super(Looper.getMainLooper());
    }
}
