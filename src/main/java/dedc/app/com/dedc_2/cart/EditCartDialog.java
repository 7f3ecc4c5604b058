/*
 * Offers three cart actions (edit, recreate and remove) in a dialog with no title and a
 * transparent window background. The constructor prepares the window and content, then finds the
 * three rows and registers the dialog itself as their click listener. onClick maps the id of the
 * clicked row to the matching EditCartListener method and then closes the dialog.
 */
package dedc.app.com.dedc_2.cart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import dedc.app.com.dedc_2.R;

public class EditCartDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditCartListener editCartListener;
    private RelativeLayout lnrEditCart, lnrRecreateCart, lnrRemoveCart;

    public EditCartDialog(Context context, EditCartListener editCartListener) {
        super(context);
        this.context = context;
        this.editCartListener = editCartListener;

        // Order matters here: the window feature must be requested before setContentView, and the
        // rows can be found only after the content is set.
        init();
        findViews();
        setListeners();

    }

    private void findViews() {
        lnrEditCart = (RelativeLayout) findViewById(R.id.lnrEditCart);
        lnrRecreateCart = (RelativeLayout) findViewById(R.id.lnrRecreateCart);
        lnrRemoveCart = (RelativeLayout) findViewById(R.id.lnrRemoveCart);
    }

    private void init() {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own drawing is visible, not the
        // default dialog background.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setContentView(R.layout.dialog_edit_cart);
    }

    private void setListeners() {
        lnrEditCart.setOnClickListener(this);
        lnrRecreateCart.setOnClickListener(this);
        lnrRemoveCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null listener is allowed; a tap then only closes the dialog.
        if (editCartListener != null) {
            switch (view.getId()) {
                case R.id.lnrEditCart:
                    editCartListener.onEditCart();
                    break;
                case R.id.lnrRecreateCart:
                    editCartListener.onRecreateCart();
                    break;
                case R.id.lnrRemoveCart:
                    editCartListener.onRemoveCart();
                    break;
            }
        }
        // Runs for every click, so each action closes the dialog whether or not a listener handled
        // it.
        dismiss();
    }

    /**
     * Implemented by the caller; one method fires for each tap on a row.
     */
    public interface EditCartListener {
        void onEditCart();

        void onRecreateCart();

        void onRemoveCart();
    }
}
