/*
 * Shows a form for a new store's Arabic and English branch names, area, outlet type and address,
 * next to an embedded map, and sends it through AddStorePresenter. Each time the view is built, a
 * new presenter is attached and asked for areas and outlet types, and the results fill the two
 * spinners through onAreasFetched and onOutletTypesFetched. Submitting opens a progress dialog and
 * asks the presenter to validate. onFieldsMissing and onFieldsValidated receive the answer, and
 * onStoreAdded or onNetworkFailed receive the outcome. Picking a point on a separate map screen
 * stores it and asks for its address, which onLocationFetched writes into the address field.
 */
package dedc.app.com.dedc_2.outlets.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.ShoppingAreasRequestContainer;
import dedc.app.com.dedc_2.api.response.Areas;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.OnDailogListener;
import dedc.app.com.dedc_2.core.generic.OnFragmentChangeListener;
import dedc.app.com.dedc_2.core.generic.OnLocationReadyCallback;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.outlets.presenter.AddStorePresenter;
import dedc.app.com.dedc_2.redesign.outlet.adapter.BranchTypeAdapter;
import dedc.app.com.dedc_2.redesign.outlet.view.AddStoreView;
import dedc.app.com.dedc_2.redesign.outlet.view.LocateOnMapFragment;

import java.util.List;
import java.util.Objects;

/**
 * AddStoreFragment is used as the view for adding store. This has the view where user
 * can add the Store details and can locate the store from the google map.
 */
public class AddStoreFragment extends AbstractBaseFragment implements AddStoreView, OnDailogListener {

    /**
     * The inflated view, held by this fragment instance only.
     */
    private View mRootView;
    /**
     * Set in onAttach and used for the network-failure toast.
     */
    Context mContext;
    /**
     * The host activity cast in onAttach. A host that does not implement OnFragmentChangeListener
     * fails there with ClassCastException.
     */
    OnFragmentChangeListener mFragmentChangeListener;
    /**
     * Replaced on every onCreateViewImpl call. getPresenter returns whichever instance is current.
     */
    AddStorePresenter mAddStorePresenter;
    /**
     * Stays null until the user picks a point on the locate screen, and is passed as-is to
     * addStoreDetails.
     */
    private LatLng mSelectedPoint;
    /**
     * Is the same list object that AreaSpinnerAdapter receives. That adapter inserts a placeholder
     * at index 0, so spinner positions index this list directly.
     */
    private List<Areas> mAreas;
    /**
     * Set only when a non-empty list arrives. getSelectedOutletType reads it by spinner position.
     */
    private List<OutletTypes> mOutletTypes;
    private static final String[] LOCATION_PERMISSION_ARRAY = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Request code sent with the location permission request.
     */
    private int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 12;

    @BindView(R.id.ded_add_store_address_editText)
    DedEditText mStoreAddress;

    @BindView(R.id.ded_add_store_branch_name_ar)
    DedEditText mStoreBranchNameArabic;

    @BindView(R.id.ded_add_store_branch_name_en)
    DedEditText mStoreBranchNameEnglish;

    @BindView(R.id.ded_add_store_branch_area)
    AppCompatSpinner mStoreBranchArea;

    @BindView(R.id.ded_add_store_branch_outlet_type)
    AppCompatSpinner mStoreBranchOutletType;

    private AddStoreMsgDialog addStoreMsgDialog;

    @Override
    protected Presenter getPresenter() {
        return mAddStorePresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already placed in the menu, so this screen shows none.
        menu.clear();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mFragmentChangeListener = (OnFragmentChangeListener) context;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root view kept from an earlier call is detached from its old parent before a new one
        // is inflated.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null)
                parent.removeView(mRootView);
        }
        try {
            mRootView = inflater.inflate(R.layout.fragment_add_store, container, false);
        } catch (InflateException e) { /* keep the previously inflated view */
        }
        // Binding must follow inflation, because it looks the annotated views up inside mRootView.
        ButterKnife.bind(this, mRootView);
        mAddStorePresenter = new AddStorePresenter(getActivity());
        // The view is handed to the presenter before the area and outlet-type requests start.
        mAddStorePresenter.onTakeView(this);
        ShoppingAreasRequestContainer request_container = new ShoppingAreasRequestContainer("all");
        mAddStorePresenter.getAllAreas(request_container);
        mAddStorePresenter.getOutletTypes();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map goes into the R.id.map container of the inflated layout, so it is set up only
        // after the view exists.
        initGoogleMap();
    }

    @OnClick(R.id.ded_add_store_submit_button)
    public void submitStoreDetails() {
        // This dialog is closed through destroyDialog in onFieldsMissing, onNetworkFailed and
        // onStoreAdded.
        showProgressDialog("Adding Store");
        mAddStorePresenter.validateFields(mStoreBranchNameArabic.getText().toString(), mStoreBranchNameEnglish.
                        getText().toString(), mStoreBranchArea, mStoreBranchOutletType,
                mStoreAddress.getText().toString());
    }

    public void showSuccessPopup() {
        addStoreMsgDialog = new AddStoreMsgDialog(getActivity(), this, "Your request sent successfully", "OK");
        addStoreMsgDialog.show();
    }

    @OnClick(R.id.ded_add_store_reset_button)
    public void resetFields() {
        mStoreBranchNameArabic.setText("");
        mStoreBranchNameEnglish.setText("");
        mStoreBranchArea.setSelection(0);
        mStoreAddress.setText("");
        mStoreBranchOutletType.setSelection(0);
    }

    private void initGoogleMap() {
        // An existing map child fragment is reused. Otherwise one is added, and
        // executePendingTransactions attaches it at once, before getMapAsync.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();
            getChildFragmentManager().executePendingTransactions();
        }
        mapFragment.getMapAsync(map -> setMapLocation(map));
    }

    private void setMapLocation(GoogleMap map) {
        // Continues if either fine or coarse location is granted. If both are missing, it requests
        // fine location and returns without enabling the my-location layer, which needs that
        // permission, and without moving the camera.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
            return;
        }
        // A fixed starting coordinate, shown at zoom level 13.
        LatLng latLng = new LatLng(25.0740960, 54.9479048);
        map.setMyLocationEnabled(true);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    @OnClick(R.id.ded_add_store_locate_mapLayout)
    public void onLocateOnMap() {
        // Tablet and phone layouts use different host calls, but both callbacks store the picked
        // point and ask the presenter for its address.
        if (((AbstractBaseAppCompatActivity) getActivity()).isTablet(getActivity()))
            mFragmentChangeListener.onFragmentChangeTablet(LocateOnMapFragment.instance(
                point -> {
                    mSelectedPoint = point;
                    mAddStorePresenter.getLocationAddress(mSelectedPoint);
                }), true, false);
        else
            mFragmentChangeListener.onFragmentChange(LocateOnMapFragment.instance(new OnLocationReadyCallback() {
                @Override
                public void onLocationPicked(LatLng point) {
                    mSelectedPoint = point;
                    mAddStorePresenter.getLocationAddress(mSelectedPoint);
                }
            }), true, false);
    }

    private void requestLocationPermission() {
        // Uses the fragment's requestPermissions, so the result is delivered to this fragment
        // rather than straight to the activity.
        requestPermissions(LOCATION_PERMISSION_ARRAY, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }

    @Override
    public void onLocationFetched(String location) {
        // Overwrites whatever the user had typed in the address field.
        mStoreAddress.setText(location);
    }

    @Override
    public void onLocationFailed() {
        Toast.makeText(getActivity(), R.string.ded_str_add_store_location_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFieldsMissing() {
        // Closes the progress dialog opened in submitStoreDetails.
        destroyDialog();
        Toast.makeText(getActivity(), R.string.ded_str_missing_fields, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFieldsValidated() {
        // Spinner positions are converted to ids here. The progress dialog stays open until
        // onStoreAdded or onNetworkFailed.
        mAddStorePresenter.addStoreDetails(mStoreBranchNameArabic.getText().toString(), mStoreBranchNameEnglish.
                        getText().toString(), getSelectedArea(), mStoreAddress.getText().toString(),
                getSelectedOutletType(), mSelectedPoint);
    }

    private long getSelectedOutletType() {
        // Position 0 gives 0. Any other position parses the value of the mOutletTypes entry at
        // that same position, so a value "5" gives 5L.
        if (mStoreBranchOutletType.getSelectedItemPosition() != 0)
            return Long.parseLong(mOutletTypes.get(mStoreBranchOutletType.getSelectedItemPosition()).value);
        return 0;
    }

    @Override
    public void onAreasFetched(List<Areas> areas) {
        // A null or empty list leaves mAreas and the current adapter unchanged.
        if (areas != null && !areas.isEmpty()) {
            this.mAreas = areas;
            mStoreBranchArea.setAdapter(new AreaSpinnerAdapter(getActivity(), areas));
        }
    }

    @Override
    public void onNetworkFailed() {
        destroyDialog();
        Toast.makeText(mContext, R.string.ded_str_network_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStoreAdded() {
        destroyDialog();
        showSuccessPopup();
    }

    @Override
    public void onOutletTypesFetched(List<OutletTypes> outletTypes) {
        if (outletTypes != null && !outletTypes.isEmpty()) {
            this.mOutletTypes = outletTypes;
            mStoreBranchOutletType.setAdapter(new BranchTypeAdapter(getActivity(), outletTypes));
        }
    }

    private long getSelectedArea() {
        // Example: areas A with value 7 and B with value 9 become [placeholder, A, B] after the
        // adapter inserts its placeholder. Selecting B gives position 2, mAreas.get(2).value is 9,
        // and the method returns 9L. String.valueOf lets the parse work whatever type value has.
        if (mStoreBranchArea.getSelectedItemPosition() != 0)
            return Long.parseLong(String.valueOf(mAreas.get(mStoreBranchArea.getSelectedItemPosition()).value));
        return 0;
    }

    @Override
    public void onCancel() {
    }
}
