/*
 * Lets the user edit store search filters and returns them to the calling screen. The
 * StoresFilters object arrives in the KEY_FILTERS extra. onCreate fills the emirate and store-type
 * spinners from local lookup tables, copies the filters into the inputs and hooks the nearby
 * switch to a location permission check. Location detection writes the device position into the
 * same filters object. A search click validates the inputs, writes them back into that object and
 * returns it as the activity result, while clearing replaces the object but keeps its location.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.LocationDetectionActivity;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.interfaces.LocationDetectionListener;
import dedc.app.com.dedc_2.storeRating.models.StoreType;
import dedc.app.com.dedc_2.storeRating.models.StoresFilters;

import java.util.List;

public class SearchStoresActivity extends LocationDetectionActivity implements LocationDetectionListener {

    @BindView(R.id.edtSearchName)
    EditText edtSearchName;

    @BindView(R.id.switchOpeningNow)
    SwitchCompat switchOpeningNow;

    @BindView(R.id.switchNearby)
    SwitchCompat switchNearby;

    @BindView(R.id.spLocations)
    Spinner spEmirates;

    @BindView(R.id.spStoreTypes)
    Spinner spStoreTypes;

    @BindView(R.id.btnCloseSearch)
    ImageView btnCloseSearch;

    @BindView(R.id.ratingBarSearchStores)
    RatingBar ratingBarSearchStores;

    private Context context;
    private List<EmirateHc> emirates;
    private List<StoreType> storeTypes;

    private StoresFilters storesFilters;


    /**
     * Launched this way, any result set by onSearchClick is discarded; a caller that needs the
     * edited filters must launch the intent from createIntent for a result.
     */
    public static void startActivity(Context context, StoresFilters storesFilters) {
        Intent intent = new Intent(context, SearchStoresActivity.class);
        intent.putExtra("KEY_FILTERS", storesFilters);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, StoresFilters storesFilters) {
        /// creates intent to launch this activity
        Intent intent = new Intent(context, SearchStoresActivity.class);
        intent.putExtra("KEY_FILTERS", storesFilters);
        return intent;
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_stores);
        ButterKnife.bind(this);
        context = this;
        // The extra must be present, since loadData and onSearchClick call methods on
        // storesFilters without a null check.
        storesFilters = getIntent().getParcelableExtra("KEY_FILTERS");
        // The spinners are filled before loadData, so the saved indexes select items that already
        // exist.
        loadEmirates();
        loadStoreTypes();
        loadData(storesFilters);
        setListeners();
    }


    private CompoundButton.OnCheckedChangeListener nearbyChangedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only switching on triggers the check; switching off leaves any stored location on
            // the filters as it is.
            if (isChecked) {
                checkLocationPermissions();
            }
        }
    };

    private void setListeners() {

        switchNearby.setOnCheckedChangeListener(nearbyChangedListener);

    }

    private void loadEmirates() {

        // When the lookup returns a list, a placeholder goes in at position 0, so real emirates
        // start at index 1 and position 0 means no emirate is chosen.
        emirates = DBLookUp.getEmirateListValue("01");

        if (emirates != null)
            emirates.add(0, new EmirateHc(getString(R.string.selectEmirate)));

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.textview_sp_title_black, emirates);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spEmirates.setAdapter(arrayAdapter);
    }

    private void loadStoreTypes() {

        storeTypes = DBLookUp.getStoreTypeList();

        if (storeTypes != null)
            storeTypes.add(0, new StoreType(getString(R.string.selectStoreType)));

        ArrayAdapter<StoreType> arrayAdapter = new ArrayAdapter<StoreType>(context, R.layout.textview_sp_title_black, storeTypes);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spStoreTypes.setAdapter(arrayAdapter);
    }

    /**
     * In onCreate this runs before setListeners, so restoring a saved nearby filter starts no
     * location check. Later calls, from clearFilters, only uncheck the switch, which
     * nearbyChangedListener ignores.
     */
    private void loadData(StoresFilters storesFilters) {
        if (!TextUtils.isEmpty(storesFilters.getQuery()))
            edtSearchName.setText(storesFilters.getQuery());
        else edtSearchName.setText("");
        if (storesFilters.isNearby()) switchNearby.setChecked(true);
        else switchNearby.setChecked(false);
        // Saved indexes count the placeholder at position 0.
        spEmirates.setSelection(storesFilters.getEmirateIndex());
        switchOpeningNow.setChecked(storesFilters.isOpeningNow());
        spStoreTypes.setSelection(storesFilters.getStoreTypeIndex());
        ratingBarSearchStores.setRating(storesFilters.getStoreRating());
    }


    @OnClick(R.id.btnCloseSearch)
    void closeSearch() {
        finish();
    }

    @OnClick(R.id.txtClearFilters)
    void onClearFiltersClick() {
        clearFilters();
    }

    @OnClick(R.id.btnSearchStores)
    public void onSearchClick() {

        /// validation
        if (TextUtils.isEmpty(edtSearchName.getText().toString().trim())
        &&spEmirates.getSelectedItemPosition()==0
        &&spStoreTypes.getSelectedItemPosition()==0) {
            // Reached when the trimmed name is blank and both spinners sit on their placeholders;
            // the nearby switch, the opening-now switch and the rating do not count as criteria.
            UIUtilities.showToast(context, getString(R.string.searchStoresError));
            return;
        }

        // A search also needs a location on the filters, whether it came with the extra or from
        // detection; without one the same error toast is shown.
        if (storesFilters.getLocation() == null) {
            UIUtilities.showToast(context, getString(R.string.searchStoresError));
            return;
        }

        storesFilters.setQuery(edtSearchName.getText().toString().trim());
        storesFilters.setEmirateIndex(spEmirates.getSelectedItemPosition());
        // Position 0 is the placeholder, so any id already on the filters is cleared.
        if (spEmirates.getSelectedItemPosition() > 0)
            storesFilters.setEmirateId(emirates.get(spEmirates.getSelectedItemPosition()).value);
        else storesFilters.setEmirateId(null);
        storesFilters.setOpeningNow(switchOpeningNow.isChecked());
        storesFilters.setStoreTypeIndex(spStoreTypes.getSelectedItemPosition());
        // Example: position 2 stores storeTypes.get(2).value, which is the second real type,
        // because index 0 is the placeholder.
        if (spStoreTypes.getSelectedItemPosition() > 0)
            storesFilters.setStoreType(storeTypes.get(spStoreTypes.getSelectedItemPosition()).value);
        else storesFilters.setStoreType(null);
        // The cast drops any fraction, so a rating of 3.5 is stored as 3.
        storesFilters.setStoreRating((int)ratingBarSearchStores.getRating());
        storesFilters.setNearby(switchNearby.isChecked());
        // The radius is overwritten with this fixed value on every search, whatever the incoming
        // filters held.
        storesFilters.setRadius("50000");

        Intent intent = new Intent();
        // The same instance, now updated, goes back in KEY_FILTERS for the caller to read from the
        // result.
        intent.putExtra("KEY_FILTERS", storesFilters);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationDetection(Location location) {
        // A null location is ignored and any earlier location stays; otherwise the latitude and
        // longitude are copied into the app's own Location type.
        if (location != null)
            storesFilters.setLocation(new dedc.app.com.dedc_2.storeRating.models.Location(location.getLatitude(), location.getLongitude()));

    }

    @Override
    public void onLocationDetectionFailure() {
        // Unchecking from code calls nearbyChangedListener with false, which does nothing, so this
        // cannot loop back into another permission check.
        switchNearby.setChecked(false);
    }


    private void clearFilters() {
        // Builds a fresh filters object that takes only the current location from the old one,
        // then redraws the inputs from it, so onSearchClick's location check can still pass after
        // clearing.
        storesFilters = new StoresFilters("", storesFilters.getLocation(), "", false, 0, false);
        loadData(storesFilters);
    }

}
