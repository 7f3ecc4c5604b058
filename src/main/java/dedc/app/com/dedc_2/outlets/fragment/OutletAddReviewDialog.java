/*
 * Dialog fragment whose content is the activity_outlet_rating_bar layout and which has no logic
 * beyond inflating it.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dedc.app.com.dedc_2.R;

public class OutletAddReviewDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This inflate overload attaches the layout to container when container is non-null.
        View view = inflater.inflate(R.layout.activity_outlet_rating_bar, container);
        return view;
    }
}
