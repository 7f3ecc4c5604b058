/*
 * Shows a title-less dialog on a transparent background with a message and two text buttons, and
 * reports the accept choice back to the context that opened it. The constructor stores the
 * promotion and builds the whole view at once, so the dialog can be shown as soon as it is
 * constructed. Pressing accept calls one of two callbacks with the stored promotion and then
 * dismisses the dialog. Pressing cancel only dismisses it.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class AddToBasketDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DedTextView txtAccept, txtCancel, txtMessage;
    PromotionsResponse promotionsResponse;
    private OnAddingPromotionToBasket onAddingPromotionToBasket;

    /**
     * Implemented by the context that opens the dialog. Only one of the two methods fires per
     * accept press, and the accept label decides which one.
     */
    public interface OnAddingPromotionToBasket {
        void OnAddPromotionToBasket(PromotionsResponse response);

        void OnClearBasket(PromotionsResponse response);
    }

    public AddToBasketDialog(@NonNull Context context, PromotionsResponse promotionsResponse, String message, String accept, String cancel) {
        super(context);
        this.context = context;
        this.promotionsResponse = promotionsResponse;
        init(message, accept, cancel);
    }

    private void init(String message, String accept, String cancel) {
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.add_to_basket_dialog);
        // The constructor's context is cast to the callback interface during construction. A
        // context that does not implement it throws ClassCastException before the dialog is ever
        // shown.
        onAddingPromotionToBasket=(OnAddingPromotionToBasket)context;
        txtAccept = findViewById(R.id.txtAccept);
        txtAccept.setText(accept);
        txtCancel = findViewById(R.id.txtCancel);
        txtCancel.setText(cancel);
        txtMessage = findViewById(R.id.txtMessage);
        txtMessage.setText(message);
        txtAccept.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAccept:
                // The accept button text decides whether to add the promotion or clear the basket
                if(txtAccept.getText().toString().equals(context.getString(R.string.ded_str_ok))){
                    // The accept label is compared with the ded_str_ok string.
                    // PromotionsDetailsFragment passes the clear_basket string as its accept
                    // label, so from that screen OnClearBasket fires unless those two strings are
                    // equal.
                    onAddingPromotionToBasket.OnAddPromotionToBasket(promotionsResponse);
                }else
                    onAddingPromotionToBasket.OnClearBasket(promotionsResponse);
                dismiss();
                break;
            case R.id.txtCancel:
                dismiss();
                break;
        }

    }
}
