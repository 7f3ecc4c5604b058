/*
 * Shows a near full-screen dialog with a scrollable message and OK and Cancel buttons, and reports
 * which button was pressed to an OnDailogListener. The constructor only stores the message, the
 * two labels and the listener. onCreate later builds the views from them, so these values must be
 * set at construction time. Each button press calls the listener first and then dismisses the
 * dialog.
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

/**
 * This class is used to show custom dialog whose message area is scrollable
 */
public class CustomOkCancelScrollableDialog extends Dialog implements View.OnClickListener {
    public Context context;
    private OnDailogListener dialogCancelistener;
    private String dialogMessage, dialogOkText, dialogCancelText;
    public DedTextView dialogMsg;
    public DedButton dialogOkBtn, dialogCancelBtn;

    /**
     * Constructor initializes the required fields
     * @param context       - Current activity context
     * @param message       - Message to show
     * @param ok_text       - Custom text for ok button
     * @param cancel_text   - Custom text for cancel button
     * @param dialogObjects - Listener to handle the user events
     */
    public CustomOkCancelScrollableDialog(Context context, String message, String ok_text, String cancel_text, OnDailogListener dialogObjects) {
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
        // The title feature has to be requested before setContentView, because Android refuses
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ded_custom_ok_cancel_scrollable);

        // The window is sized to 97% of the screen in each direction. For example, a 1080 by 1920
        // pixel display gives 1047 by 1862 after the float product is truncated to an int.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.97F);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.97F);
        getWindow().setLayout(width, height);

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
        // Only the two button ids react. Each one calls the listener before dismissing, so the
        // listener must not be null.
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
