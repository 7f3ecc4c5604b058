/*
 * Asks for a reason before an order is cancelled, using the add-address layout with its image
 * hidden and its title, button and hint relabelled. A non-empty trimmed reason is passed to
 * CancelOrderListener and the dialog closes. An empty one puts an error on the field and keeps the
 * dialog open. The close icon dismisses it without calling the listener.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class CancelOrderDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Receives the trimmed reason; it must be non-null because onClick calls it without a check.
     */
    private CancelOrderListener addressClick;
    private Context context;
    private ImageView closeIV, imgAddAddress;
    private TextView txtDialogTitle;
    private DedEditText addAddresstET;
    private Button addAdressBtn;
    private ProgressBar progressAddAddress;

    public interface CancelOrderListener {
        void onCancelOrderClicked(String reason);
    }

    public CancelOrderDialog(CancelOrderDialog.CancelOrderListener addressCallback, Context context) {
        super(context);
        this.addressClick = addressCallback;
        this.context = context;
        init();
    }

    private void init() {
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setContentView(R.layout.dialog_add_address);
        // Touching outside does not close the dialog, so it is left through the close icon or a
        // back press.
        super.setCanceledOnTouchOutside(false);
        closeIV = super.findViewById(R.id.closeIV);
        imgAddAddress = super.findViewById(R.id.imgAddAddress);
        imgAddAddress.setVisibility(View.GONE);
        addAddresstET = super.findViewById(R.id.addAddresstET);
        txtDialogTitle = (DedTextView) super.findViewById(R.id.txtDialogTitle);
        addAdressBtn = super.findViewById(R.id.addAdressBtn);
        progressAddAddress = super.findViewById(R.id.progressAddAddress);
        txtDialogTitle.setText(context.getString(R.string.cancelOrder));
        addAdressBtn.setText(context.getString(R.string.cancelOrder));
        addAddresstET.setHint(context.getString(R.string.addReason));
        // Removes every compound drawable that the layout sets on the input (start, top, end and
        // bottom).
        addAddresstET.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        addAddresstET.setFocusableInTouchMode(true);

        closeIV.setOnClickListener(this);
        addAdressBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeIV:
                super.dismiss();
                break;
            case R.id.addAdressBtn:
                // Trimming first means a reason of only spaces counts as empty; for example "
                // late  " is sent as "late".
                if (!addAddresstET.getText().toString().trim().isEmpty()) {
                    addressClick.onCancelOrderClicked(addAddresstET.getText().toString().trim());
                    super.dismiss();
                } else {
                    addAddresstET.setError(context.getString(R.string.ded_error_emptyvalue));
                }
                break;
        }
    }
}
