/*
 * Shows a title-less dialog with an address text field, a close icon and an add button, and passes
 * a non-blank entry to the AddAddressClick callback given at construction. The constructor builds
 * the whole view, so the dialog can be shown as soon as it returns. The callback and context
 * stored there are the only state the click handler reads.
 */
package dedc.app.com.dedc_2.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedEditText;

/**
 * Add Address Dialog
 */
public class AddAdressDialog extends AppCompatDialog implements View.OnClickListener {

    private ProgressBar progressAddAddress;
    private ImageView closeIV;
    private DedEditText addAddresstET;
    private Button addAdressBtn;
    private AddAddressClick addressClick;
    private Context context;


    public interface AddAddressClick {
        void onAddAddressClicked(String address);
    }


    /**
     * Passing activity to the superclass attaches the dialog to that window. The callback must be
     * non-null, because a valid entry calls it without a check.
     */
    public AddAdressDialog(AddAddressClick addressClick, Context activity) {
        super(activity);
        this.addressClick = addressClick;
        this.context = activity;
        init();

    }

    private void init() {
        // The feature request has to come before setContentView, because Android rejects feature
        // changes once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own shapes show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_add_address);
        // Taps outside do not close the dialog; only the close icon or a valid add does.
        setCanceledOnTouchOutside(false);
        closeIV = findViewById(R.id.closeIV);
        addAddresstET = findViewById(R.id.addAddresstET);
        addAdressBtn = findViewById(R.id.addAdressBtn);
        progressAddAddress = findViewById(R.id.progressAddAddress);
        addAddresstET.setFocusableInTouchMode(true);

        closeIV.setOnClickListener(this);
        addAdressBtn.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.closeIV:
                dismiss();
                break;
            case R.id.addAdressBtn:

                // Emptiness is checked on the trimmed text. The listener receives the trimmed text,
                // and then the dialog closes.
                if (!addAddresstET.getText().toString().trim().isEmpty()) {
                    addressClick.onAddAddressClicked(addAddresstET.getText().toString().trim());
                    dismiss();
                } else {
                    // Input made only of whitespace, such as "   ", trims to "" and ends up here,
                    // so the dialog stays open and shows the error.
                    addAddresstET.setError(context.getString(R.string.ded_error_emptyvalue));
                }

                break;
        }
    }


}
