/*
 * Shows a modal arc-spinner progress dialog with a message in the accent colour and dismisses it
 * on request. Callers pair showProgressDialog with destroyDialog on the same instance, which keeps
 * a reference only to the most recent dialog.
 */
package dedc.app.com.dedc_2.core.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;

import dedc.app.com.dedc_2.R;

public class DEDLoadingDialog {

    SimpleArcDialog mProgressDialog;
    Context mContext;
    ArcConfiguration mConfiguration;
    LoadingDialogCancelListener mLoadingDialogCancelListener;

    public DEDLoadingDialog(Context context) {
        // This first dialog is never shown here; it gives destroyDialog a non-null object to
        // dismiss before the first show.
        mProgressDialog = new SimpleArcDialog(context);
        mContext = context;
        mLoadingDialogCancelListener = new LoadingDialogCancelListener();
    }

    public void showProgressDialog(String message) {
        // A new dialog on each call. The previous one is dismissed first, so destroyDialog only
        // needs to reach the latest one.
        destroyDialog();
        mProgressDialog = new SimpleArcDialog(mContext);
        ArcConfiguration configuration = new ArcConfiguration(mContext);
        configuration.setText(message);
        configuration.setColors(new int[]{ContextCompat.getColor(mContext,R.color.colorAccent)});
        mProgressDialog.setConfiguration(configuration);
        mProgressDialog.show();
        // Cancel is disabled once the dialog is shown, so the back key and taps outside leave it
        // open until destroyDialog runs.
        mProgressDialog.setCancelable(false);
        mProgressDialog.getLoadingTextView().setGravity(Gravity.CENTER);
        mProgressDialog.setOnCancelListener(mLoadingDialogCancelListener);
    }

    public void destroyDialog() {
        // Any exception from dismiss is printed and swallowed, so callers can call this without a
        // guard.
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The body is empty, so a cancel, if one happens, only closes the dialog and notifies no one.
     */
    private class LoadingDialogCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
        }
    }
}
