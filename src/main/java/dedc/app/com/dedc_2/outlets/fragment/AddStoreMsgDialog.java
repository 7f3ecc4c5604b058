/*
 * Shows a title-less dialog with a message and one button, both texts given at construction.
 * Tapping the button calls onCancel on the owning fragment and closes the dialog.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.OnDailogListener;

public class AddStoreMsgDialog extends Dialog implements View.OnClickListener {

    private OnDailogListener dialogCancelistener;
    private String dialogMessage,dialogCancelText;
    Fragment fragment;

    public DedTextView dialogMsg;

    public DedTextView dialogBtn;



    public AddStoreMsgDialog(Context contxt, Fragment fragment, String msg, String cancelStr) {
        super(contxt);
        dialogMessage = msg;
        dialogCancelText = cancelStr;
        this.fragment = fragment;
        // The fragment must implement OnDailogListener, or construction fails with
        // ClassCastException.
        this.dialogCancelistener=(OnDailogListener)fragment;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the window feature to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ded_add_store_successful_msg);

        dialogMsg = (DedTextView) findViewById(R.id.ded_dialog_msg_txt);
        dialogBtn = (DedTextView) findViewById(R.id.ded_dialog_cancel_btn);
        // The texts are applied here because the text views exist only after setContentView.
        dialogMsg.setText(dialogMessage);
        dialogBtn.setText(dialogCancelText);


        dialogBtn.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ded_dialog_cancel_btn:
                // The listener is notified before the dialog is dismissed, and every click ends
                // with dismiss.
                dialogCancelistener.onCancel();
                dismiss();
                break;
        }
        dismiss();
    }
}
