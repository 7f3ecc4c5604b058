/*
 * Lets the user pick a point on a Google map and hands it back. Once the map loads, a step delayed
 * by one second checks location permission and either enables the my-location controls or asks for
 * permission. In both cases it installs a tap listener that keeps a single marker and remembers
 * the tapped point. The done button then reports that point to the callback stored by instance()
 * and asks the host activity, through OnFragmentChangeListener, to pop this fragment.
 */
package dedc.app.com.dedc_2.redesign.outlet.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.OnFragmentChangeListener;
import dedc.app.com.dedc_2.core.generic.OnLocationReadyCallback;
import dedc.app.com.dedc_2.core.generic.Presenter;

import java.util.Objects;

public class LocateOnMapFragment extends AbstractBaseFragment {

    /**
     * Last tapped map point; null until the first tap, which selectLocation() checks before
     * reporting anything.
     */
    private LatLng mSelectedPoint;
    private int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 12;

    OnFragmentChangeListener mChangeListener;
    /**
     * Static, so every instance shares it; each call to instance() replaces the callback used by
     * all of them.
     */
    static OnLocationReadyCallback mLocationReadyCallback;




    public static LocateOnMapFragment instance(OnLocationReadyCallback locationReadyCallback) {
        mLocationReadyCallback = locationReadyCallback;
        return new LocateOnMapFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentChangeListener, otherwise this cast throws
        // ClassCastException.
        mChangeListener = (OnFragmentChangeListener) context;

    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_locate_on_map, container, false);
        ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initGoogleMap();
    }

    private void initGoogleMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map callback and this Handler both run on the main thread, and the 1000 ms delay
            // postpones setup. Any exception from setup is only printed, for example
            // requireNonNull failing once the fragment has lost its activity.
            mapFragment.getMapAsync(googleMap -> new Handler().postDelayed(() -> {
                try {
                    setMapLocation(googleMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1000));
        }
    }

    private void setMapLocation(GoogleMap googleMap) {
        // Only when neither fine nor coarse location is granted does the my-location layer stay
        // off and permission get requested; holding either one is enough to enable it.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.setMyLocationEnabled(true);
        }
        // Registered in both branches, so picking works without location permission; clear() drops
        // the previous marker so at most one is shown.
        googleMap.setOnMapClickListener(latLng -> {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latLng.latitude, latLng.longitude))
                    .title(getResources().getString(R.string.ded_str_store_location)));
            mSelectedPoint = latLng;
        });


    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission
                .ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }


    @OnClick(R.id.ded_add_store_locate_done_button)
    public void selectLocation(){
        // Without a tap there is nothing to report, so a toast is shown and the fragment stays
        // open.
        if (mSelectedPoint == null) {
            Toast.makeText(getActivity(), R.string.ded_str_locate_map_error, Toast.LENGTH_SHORT).show();

        } else {
            if (mLocationReadyCallback != null) {
                mLocationReadyCallback.onLocationPicked(mSelectedPoint);
            }
            mChangeListener.onFragmentPop();
        }
    }

}
