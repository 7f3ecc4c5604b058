/*
 * Shows a dialog without a title bar, holding one message and one button whose texts come from the
 * constructor. Pressing the button notifies the listener and then closes the dialog.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CustomDialog extends Dialog implements View.OnClickListener {

    public Context context;
    private String dialogMessage;
    private String dialogCancelText;
    private OnDailogListener dialogCancelistener;

    public DedTextView dialogMsg;
    public DedButton dialogBtn;

    /**
     * Only stores the values; the views do not exist until onCreate runs, which Dialog does on
     * first show.
     */
    public CustomDialog(Context context, String dialogMessage, String dialogCancelText, OnDailogListener dialogCancelistener) {
        super(context);
        this.context = context;
        this.dialogMessage = dialogMessage;
        this.dialogCancelText = dialogCancelText;
        this.dialogCancelistener = dialogCancelistener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ded_custom_dialog_view);

        dialogMsg = (DedTextView) findViewById(R.id.ded_dialog_msg_txt);
        dialogBtn = (DedButton) findViewById(R.id.ded_dialog_cancel_btn);

        dialogMsg.setText(dialogMessage);
        dialogBtn.setText(dialogCancelText);

        dialogBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ded_dialog_cancel_btn:
                // The listener is called before dismiss, so a null listener would fail here and
                // leave the dialog open.
                dialogCancelistener.onCancel();
                dismiss();
                break;
        }
    }
}
