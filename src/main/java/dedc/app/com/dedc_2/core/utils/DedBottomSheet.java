/*
 * Bottom sheet that shows a single error message passed in its arguments under DED_ERROR_MSG.
 */
package dedc.app.com.dedc_2.core.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dedc.app.com.dedc_2.R;

public class DedBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.ded_error_msg)
    TextView errorMsg;

    public static final String DED_ERROR_MSG = "DED_ERROR_MSG";

    @Override
    public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = _inflater.inflate(R.layout.ded_error_bottom_sheet, container, false);

        // Binding must happen before errorMsg is used; it fills the field through the generated
        // view-binding class.
        ButterKnife.bind(this, view);

        // The fragment needs an arguments Bundle, or getArguments returns null and this throws. A
        // missing key yields null, which the TextView shows as empty text.
        String error_msg = getArguments().getString(DED_ERROR_MSG);

        errorMsg.setText(error_msg);
        return view;
    }


}
