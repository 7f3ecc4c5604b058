/*
 * A title-less dialog that shows the terms and conditions layout with a close button. The context
 * given to the constructor must also implement OnDailogListener.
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
 * This class is used to show the custom dialog for Terms&Conditions
 */
public class TermsNConditionsDialog extends Dialog implements View.OnClickListener {
    public Context context;
    private OnDailogListener dialogCancelistener;
    DedButton ded_btn_close;
    DedTextView termsConditionTV;

    public TermsNConditionsDialog(Context activity) {
        super(activity);
        this.context = activity;
        // The cast throws ClassCastException if the context does not implement OnDailogListener.
        dialogCancelistener = (OnDailogListener) activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_terms_conditions);
        ded_btn_close = (DedButton) findViewById(R.id.ded_btn_close);
        termsConditionTV = (DedTextView) findViewById(R.id.termsConditionTV);
        ded_btn_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ded_btn_close) {
            // Closing goes through onBackPressed, which cancels the dialog the same way the back
            // key would.
            onBackPressed();
        }

    }
}
