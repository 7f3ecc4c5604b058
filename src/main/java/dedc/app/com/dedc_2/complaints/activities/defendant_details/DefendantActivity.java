/*
 * Collects a defendant's trade name and lets the user pick a location from a popup list, then
 * hands the result to the complaint detail screen. onCreate binds the views, sets up the toolbar
 * and reads the participant details passed in by the previous screen. It then builds the popup and
 * routes every click through onClick. A valid submit stamps audit fields on the participant, wraps
 * it with the trade name in a RequestDetails and starts ComplaintDetailActivity. Location picks
 * come back through locationClick, which reads DBLookUp's location list by the same position
 * LocationAdapter was built from.
 */
package dedc.app.com.dedc_2.complaints.activities.defendant_details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.ComplaintDetailActivity;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.lookup.LocationAdapter;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Location;
import dedc.app.com.dedc_2.utilities.Utils;

public class DefendantActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener, LocationAdapter.LocationInterface {
    @BindView(R.id.appBar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_centre_text)
    DedTextView toolBarCentreText;
    @BindView(R.id.complaintBT)
    Button complaintBT;
    @BindView(R.id.tradeNameET)
    DedEditText tradeNameET;
    @BindView(R.id.locationTV)
    TextView locationTV;
    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;
    @BindView(R.id.phoneNumberET)
    DedEditText phoneNumberET;
    @BindView(R.id.mobileNumberET)
    DedEditText mobileNumberET;
    @BindView(R.id.addressET)
    DedEditText addressET;
    @BindView(R.id.poBoxET)
    DedEditText poBoxET;
    @BindView(R.id.resetButton)
    Button resetButton;
    @BindView(R.id.areaET)
    DedEditText areaET;
    @BindView(R.id.locationIV)
    ImageView locationIV;

    // PopupWindow variables for location.
    private LocationAdapter adapter;
    /**
     * One popup instance is created in onCreate and reused for every show and dismiss.
     */
    private PopupWindow locationpW;
    private RecyclerView locationRV;

    /**
     * Holds the id of the picked location; it is empty until locationClick runs and is emptied
     * again by resetValue.
     */
    private String locationId = "";

    /**
     * Stays null unless the launching intent carries a "participant_object" extra.
     */
    private ParticipantDetails participantDetailObj;

    @Override
    protected void onDestroy() {
        // Dismisses the location popup before the activity goes away, so the popup window is not
        // left attached to it.
        locationpW.dismiss();
        super.onDestroy();
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defendant);
        // Binding has to come before initActionBar, which reads toolBar and toolBarCentreText.
        ButterKnife.bind(this);
        initActionBar();

        if (null != getIntent() && null != getIntent().getExtras()) {
            if (getIntent().getExtras().containsKey("participant_object")) {
                participantDetailObj = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
            }
        }
        // The popup is built before the click listeners below are set, because those listeners
        // show it.
        initPopupWindow();
        complaintBT.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The reset button stays wired to resetValue but is hidden, so the user cannot trigger it
        // from this screen.
        resetButton.setVisibility(View.GONE);
        locationTV.setOnClickListener(this);
        dropdownIV.setOnClickListener(this);
    }

    /*To initialize popup window*/
    private void initPopupWindow() {
        locationpW = new PopupWindow(this);
        // The 300 by 200 dp size is converted to pixels for the current screen density.
        locationpW.setWidth(Utils.dpToPixel(300, this));
        locationpW.setHeight(Utils.dpToPixel(200, this));
        // setElevation exists only from API 21, so older devices skip the shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            locationpW.setElevation(3);
        }
        initLocationPopupWindow();
    }

    /*To initialize location Popup Window*/
    private void initLocationPopupWindow() {
        View layout = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        locationpW.setContentView(layout);
        locationRV = layout.findViewById(R.id.popUpRV);
        ((ViewGroup.MarginLayoutParams) locationRV.getLayoutParams()).setMargins(40, 0, 0, 0);
        // locationClick later indexes DBLookUp.getLocationList() by adapter position, so that list
        // must keep the same order as the one given to the adapter here.
        adapter = new LocationAdapter(this, DBLookUp.getLocationList());
        locationRV.setAdapter(adapter);
        locationRV.setLayoutManager(new LinearLayoutManager(this));
        // A transparent background makes the inflated layout the only visible part of the popup.
        locationpW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /*To set the action bar text and home button. */
    private void initActionBar() {
        setSupportActionBar(toolBar);
        // The bar title is blanked so that only the centred text view shows the screen name.
        getSupportActionBar().setTitle("");
        toolBarCentreText.setText(getString(R.string.consumer_complaint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    /*To check the trade name is not empty otherwise display error message.*/
    private Boolean validation() {
        Boolean valid = true;
        if (tradeNameET.getText().toString().trim().isEmpty()) {
            valid = false;
            tradeNameET.setError(getString(R.string.ded_str_empty_error_msg));
        }


        return valid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and super still runs afterwards, so its result is what
        // this method returns.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complaintBT:
                if (validation()) {
                    // The account id is a single space, and the created and modified stamps share
                    // the "Android" marker and the current formatted date.
                    participantDetailObj.setAccountID(" ");
                    participantDetailObj.setCreatedBy("Android");
                    participantDetailObj.setModifiedBy("Android");
                    participantDetailObj.setModifiedDate(Utils.getDateFormatted());
                    participantDetailObj.setCreatedDate(Utils.getDateFormatted());
                    RequestDetails requestObj = new RequestDetails();
                    if (null != tradeNameET.getText()) {
                        requestObj.setTradeLicenseName(tradeNameET.getText().toString());
                    }
                    // The trade licence number is always the DedKeys default rather than a value
                    // the user typed.
                    requestObj.setTradeLicenseNumber(DedKeys.DEFAULT_TRADE_LICENCE_NUMBER);
                    requestObj.setParticipantDetails(participantDetailObj);
                    Intent intent = new Intent(this, ComplaintDetailActivity.class);
                    intent.putExtra("request_object", requestObj);
                    // Only the trade name and the participant reach the next screen. The location,
                    // area, phones, address and PO box entered here are not put into requestObj.
                    startActivity(intent);
                }
                break;
            case R.id.resetButton:
                resetValue();
                break;
            case R.id.locationTV:
                // Both location views behave the same way. On phones the popup is shown at the
                // window's left edge using locationIV's window. On tablets it is centred using
                // locationTV's window.
                if (!Utils.isTablet()) {
                    locationpW.showAtLocation(locationIV, Gravity.LEFT, 0, 0);
                } else {
                    locationpW.showAtLocation(locationTV, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.dropdownIV:
                if (!Utils.isTablet()) {
                    locationpW.showAtLocation(locationIV, Gravity.LEFT, 0, 0);
                } else {
                    locationpW.showAtLocation(locationTV, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    /*To reset the values given by users*/
    private void resetValue() {
        // Restores the form to its starting state: fields are blanked, the location label goes
        // back to its placeholder, the picked id is dropped, and focus returns to the first field.
        tradeNameET.setText("");
        locationId="";
        locationTV.setText(getResources().getString(R.string.location));
        areaET.setText("");
        phoneNumberET.setText("");
        mobileNumberET.setText("");
        addressET.setText("");
        poBoxET.setText("");
        tradeNameET.requestFocus();
    }

    /*Fetching the user selected value and displaying on the location text view*/
    @Override
    public void locationClick(int position) {
        // Clears any error shown on the location view once a value is chosen.
        locationTV.setError(null);
        // The Arabic or English name is shown according to the app's current locale, but the
        // stored id is the same either way.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            locationTV.setText(DBLookUp.getLocationList().get(position).nameAr);
        } else {
            locationTV.setText(DBLookUp.getLocationList().get(position).nameEn);
        }
        locationId = DBLookUp.getLocationList().get(position).id;
        locationpW.dismiss();
    }
}
