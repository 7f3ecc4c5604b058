package dedc.app.com.dedc_2.complaints.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

/**
 * This class is used as custom dialog which has a cancel and ok buttons listed
 */
public class CustomOkCancelDialog extends Dialog implements View.OnClickListener {
    public Context context;
    private OnDailogListener dialogCancelistener;
    private String dialogMessage, dialogOkText, dialogCancelText;
    public DedTextView dialogMsg;
    public DedButton dialogOkBtn, dialogCancelBtn;

    /**
     * This is used when initializing custom dialog to show message and ok/cancel buttons
     *
     * @param context       - Current context
     * @param message       - Message to show
     * @param ok_text       - Ok button label
     * @param cancel_text   - Cancel button label
     * @param dialogObjects - Listen the user events
     */
    public CustomOkCancelDialog(Context context, String message, String ok_text, String cancel_text, OnDailogListener dialogObjects) {
        super(context);
        this.context = context;
        this.dialogMessage = message;
        this.dialogOkText = ok_text;
        this.dialogCancelText = cancel_text;
        this.dialogCancelistener = dialogObjects;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ded_custom_ok_cancel);
        // The views exist only after onCreate, so these public fields stay null until the dialog
        // is first shown.
        dialogMsg = (DedTextView) findViewById(R.id.ded_dialog_msg_txt);
        dialogOkBtn = (DedButton) findViewById(R.id.ded_dialog_ok_btn);
        dialogCancelBtn = (DedButton) findViewById(R.id.ded_dialog_cancel_btn);

        dialogMsg.setText(dialogMessage);
        dialogOkBtn.setText(dialogOkText);
        dialogOkBtn.setOnClickListener(this);
        dialogCancelBtn.setText(dialogCancelText);
        dialogCancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must not be null. It is called before dismiss(), so it runs while the
        // dialog is still on screen.
        switch (v.getId()) {
            case R.id.ded_dialog_cancel_btn:
                dialogCancelistener.onCancel();
                dismiss();
                break;
            case R.id.ded_dialog_ok_btn:
                dialogCancelistener.onOK();
                dismiss();
                break;
            default:
                break;
        }
    }
}
