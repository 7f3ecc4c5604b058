/*
 * Wraps an indeterminate, non-cancellable ProgressDialog, themed as a light device-default dialog
 * and centred when shown. With the no-argument constructor the dialog stays null: show then fails
 * inside its try block and only prints a stack trace, and cancel does nothing.
 */
package dedc.app.com.dedc_2.complaints.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class LoadingDialog {

    private ProgressDialog progress;
    private Activity mActivity;

    public LoadingDialog() {
    }

    public LoadingDialog(Activity mActivity, String message) {
        this.mActivity = mActivity;
        progress = new ProgressDialog(new ContextThemeWrapper(mActivity,
                android.R.style.Theme_DeviceDefault_Light_Dialog));
        progress.setMessage(message);
        progress.setIndeterminate(true);
        // Back presses and outside taps can't dismiss it, so within this class only cancel closes
        // it.
        progress.setCancelable(false);
    }

    // Call to show dialog.
    public void show() {
        try {
            // The isShowing check makes repeated show calls harmless, and any exception from the
            // window or show is printed rather than thrown to the caller.
            if (!progress.isShowing()) {
                Window window = progress.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                progress.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Call to cancel dialog.
    public void cancel() {
        try {
            // The null check covers instances made with the no-argument constructor.
            if (progress != null && progress.isShowing())
                progress.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
