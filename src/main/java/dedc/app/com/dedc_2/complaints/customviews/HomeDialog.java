/*
 * A borderless dialog that offers three choices: consumer complaint, business complaint and
 * complaint tracking. Before the first two can open, the lookup tables in DBLookUp must hold data.
 * When they do, the chosen activity class is passed to the OnServiceAvailable callback. When they
 * do not, OnServiceNotAvailable is told instead. Tracking starts its activity directly through the
 * stored context. The host must register both callbacks through the setters before the user taps a
 * complaint option.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.complaint_tracking.ComplaintsTrackingActivity;
import dedc.app.com.dedc_2.complaints.activities.consumer_home.ConsumerActivity;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.navigation.views.HomeFragment;

public class HomeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private RelativeLayout consumerComplaintRL, businessComplaintRL, trackComplaintRL;
    private ImageView icon;
    HomeFragment homeFragment;
    private OnServiceNotAvailable onServiceNotAvailable;
    private OnServiceAvailable onServiceAvailable;
    /**
     * This becomes true once every lookup list has been seen non-empty. Nothing in this class sets
     * it back to false.
     */
    boolean lookups;

    public HomeDialog(Context context, HomeFragment homeFragment) {
        super(context);
        this.context = context;
        this.homeFragment = homeFragment;
        // The views are built here in the constructor rather than in onCreate, so they exist as
        // soon as the dialog object does.
        init(context);
    }

    /**
     * Used to initialize the views available in the HomeDialog xml file.
     */
    private void init(Context context) {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shapes show without the default
        // dialog frame.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setContentView(R.layout.home_dialog);
        consumerComplaintRL = (RelativeLayout) findViewById(R.id.consumerComplaintRL);
        businessComplaintRL = (RelativeLayout) findViewById(R.id.businessComplaintRL);
        trackComplaintRL = (RelativeLayout) findViewById(R.id.trackComplaintRL);
        icon = (ImageView) findViewById(R.id.topPanel);
        consumerComplaintRL.setOnClickListener(this);
        businessComplaintRL.setOnClickListener(this);
        trackComplaintRL.setOnClickListener(this);

        checkDbAvailabilty();
    }

    /**
     * Used to verify that the lookup data has been saved in the database
     */
    private void checkDbAvailabilty() {
        // All five lists must be non-empty. If even one is empty, for example the currency code
        // list, lookups keeps its earlier value.
        if (DBLookUp.getLocationList().size() > 0 && DBLookUp.getComplaintTypeList().size() > 0
                && DBLookUp.getCommercialList().size() > 0 && DBLookUp.getCurrencyCodeList().size() > 0
                && DBLookUp.getInquiryCategoryList().size() > 0)
            lookups = true;
    }

    /**
     * Handler for the buttons click events available in this dialog.
     */
    @Override
    public void onClick(View view) {
        // The check is repeated on every tap, so lookup data saved after the dialog opened is
        // picked up.
        checkDbAvailabilty();
        switch (view.getId()) {
            case R.id.consumerComplaintRL:
                if (lookups) {
                    onServiceAvailable.onLookupsAvailable(ConsumerActivity.class);
                    dismiss();
                } else {
                    dismiss();
                    onServiceNotAvailable.onLookupsNotAvailable();
                }
                break;
            case R.id.businessComplaintRL:
                if (lookups) {
                    onServiceAvailable.onLookupsAvailable(BusinessHomeActivity.class);
                    dismiss();
                } else {
                    dismiss();
                    onServiceNotAvailable.onLookupsNotAvailable();
                }
                break;
            case R.id.trackComplaintRL:
                // Tracking does not depend on the lookups, so it opens its activity directly
                // through the stored context.
                context.startActivity(new Intent(context, ComplaintsTrackingActivity.class));
                dismiss();
                break;
        }

    }

    /**
     * Needed before a complaint option is tapped while the lookups are missing, because the
     * callback is called without a null check.
     */
    public void setOnServiceNotAvailable(OnServiceNotAvailable onServiceNotAvailable) {
        this.onServiceNotAvailable = onServiceNotAvailable;
    }

    public interface OnServiceNotAvailable {
        void onLookupsNotAvailable();
    }

    /**
     * Needed before a complaint option is tapped while the lookups are present, because the
     * callback is called without a null check.
     */
    public void setOnServiceAvailable(OnServiceAvailable onServiceAvailable) {
        this.onServiceAvailable = onServiceAvailable;
    }

    public interface OnServiceAvailable {
        void onLookupsAvailable(Class activity);
    }
}
