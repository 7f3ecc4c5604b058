/*
 * Shows a transparent dialog that asks whether to shop by delivery or pickup and reports the
 * choice to the hosting activity. onAttach requires the host to implement ShoppingTypeListener and
 * also takes StartShoppingCancelListener when the host implements it. onCreateView binds the
 * views, switches the title and image when the tag matches, and reads an optional wrapped
 * promotion from the arguments. Each click handler forwards its choice string, adding the
 * promotion when one was passed, and then dismisses. A cancel, such as a back press, reaches only
 * the cancel listener.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;

import org.parceler.Parcels;

public class StartShoppingDialogFragment extends DialogFragment {

    @BindView(R.id.txtShoppingDialogTitle)
    TextView txtDialogTitle;

    public ShoppingTypeListener shoppingTypeListener;
    private StartShoppingCancelListener cancelListener;


    @BindView(R.id.imgShoppingDialog)
    ImageView imgShoppingDialog;

    private PromotionsResponse promotionsResponse;
    /**
     * Argument key for the promotion; the stored value must be a Parcels-wrapped
     * PromotionsResponse because onCreateView unwraps it with Parcels.
     */
    public static String PROMOTION = "PROMOTION";

    /**
     * Mandatory  constructor
     */
    public StartShoppingDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ded_dialog_start_shopping, container, false);
        ButterKnife.bind(this, v);
        // remove background of the dialog
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The tag is compared with the decimal text of the resource id, not with the string's
        // text, so the dialog must be shown with String.valueOf(R.string.ded_str_carttype) as its
        // tag to get the cart title and image; any other tag keeps the layout's defaults, and a
        // null tag throws here.
        if (getTag().equals(String.valueOf(R.string.ded_str_carttype))) {
            txtDialogTitle.setText(R.string.ded_str_carttype);
            imgShoppingDialog.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shopping_cart));
        }
        if (getArguments() != null) {
            // Stays null when no arguments were set, which makes the click handlers call the
            // one-argument onSelection.
            promotionsResponse = Parcels.unwrap(getArguments().getParcelable(PROMOTION));
        }
        return v;
    }

    @OnClick(R.id.delivery_view)
    public void onDelivery() {
        // The listener is null after onDetach; the dialog still dismisses, so a late click is
        // dropped with no callback.
        if (shoppingTypeListener != null) {
            if (promotionsResponse != null) {
                shoppingTypeListener.onSelection("delivery", promotionsResponse);
            } else {
                shoppingTypeListener.onSelection("delivery");
            }
        }
        dismiss();
    }

    @OnClick(R.id.pickup_view)
    public void onPickUp() {
        if (shoppingTypeListener != null) {
            if (promotionsResponse != null) {
                shoppingTypeListener.onSelection("pickup", promotionsResponse);
            } else {
                shoppingTypeListener.onSelection("pickup");
            }
        }
        dismiss();
    }

    // interface used for to call from parent activity/fragment
    public interface ShoppingTypeListener {
        void onSelection(String type);

        void onSelection(String type, PromotionsResponse promotionsResponse);
    }

    public interface StartShoppingCancelListener {
        void onStartShoppingCanceled();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the cancel listener, this one is required, so attaching to a host that lacks it
        // fails at once.
        if (context instanceof ShoppingTypeListener) {
            shoppingTypeListener = (ShoppingTypeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ShoppingTypeListener");
        }

        // the cancel listener is optional
        try {
            // If the host does not implement the interface, this cast throws ClassCastException,
            // which is caught, so cancelListener stays null.
            cancelListener = (StartShoppingCancelListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        shoppingTypeListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims what lies behind the dialog to 0.8 on the 0-to-1 scale, where 1 is fully black.
        params.dimAmount = 0.8f;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * Dialog canceled notification
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Android calls this only when the dialog is cancelled, for example by a back press; the
        // dismiss() calls in the click handlers do not come here.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onStartShoppingCanceled();
        }
    }
}
