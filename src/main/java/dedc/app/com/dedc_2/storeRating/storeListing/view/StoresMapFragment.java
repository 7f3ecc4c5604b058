/*
 * Shows a given list of stores as markers on a Google map. The stores come as a parcelable list in
 * the arguments, and a SupportMapFragment is put into R.id.mapContainer. Once that map is ready,
 * each store gets a marker whose icon is loaded from the store's icon URL through Picasso, or a
 * default pin otherwise. Each marker is kept with its Store in markerStoresHashMap, so tapping its
 * info window opens StorePageActivity for that store. The camera centres on the first store in the
 * list.
 */
package dedc.app.com.dedc_2.storeRating.storeListing.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storePage.StorePageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class StoresMapFragment extends AbstractBaseFragment {

    private Context context;

    public static final String KEY_STORES = "KEY_STORES";

    @BindView(R.id.txtError)
    TextView txtError;
    private GoogleMap map;
    private FragmentChangedListener fragmentChangedListener;
    private List<Store> storeList;
    /**
     * Rebuilt on each load, so it only ever holds markers that are on the map now.
     */
    private HashMap<Marker, Store> markerStoresHashMap;
    private SupportMapFragment fragment;

    public static StoresMapFragment newInstance(ArrayList<Store> stores) {
        StoresMapFragment fragment = new StoresMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_STORES, stores);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateViewImpl(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores_map, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read from the arguments put there by newInstance and is only read
        // afterwards.
        storeList = getArguments().getParcelableArrayList(KEY_STORES);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FragmentChangedListener causes a caught
            // ClassCastException, and onResume then sends no report.
            fragmentChangedListener = (FragmentChangedListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        FragmentManager fm = getFragmentManager();
        // The null check stops a second map fragment and a second ready callback from being added
        // if this runs again on the same instance.
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            // requireNonNull throws if this fragment has no FragmentManager. The map fragment
            // replaces whatever is in mapContainer.
            Objects.requireNonNull(fm).beginTransaction().replace(R.id.mapContainer, fragment).commit();
            fragment.getMapAsync(onMapReadyCallback);
        }

        super.onActivityCreated(savedInstanceState);
    }

    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            map = googleMap;
            // map is assigned first, because loadStoresOnMap does nothing while it is null.
            loadStoresOnMap(storeList, false);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentChangedListener != null) {
            fragmentChangedListener.onFragmentResumed("", 2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    private void loadStoresOnMap(List<Store> storeList, boolean isNewPlaceList) {
        // A null or empty list, or a map that is not ready yet, leaves the map as it is.
        if (storeList != null && storeList.size() > 0 && map != null) {
            // Removes the markers from any earlier load before new ones are added.
            map.clear();
            markerStoresHashMap = new HashMap<>();
            LatLng latLng = null;
            for (final Store store : storeList) {
                final LatLng finalStorePosition = new LatLng(
                        store.getGeometry().getLocation().getLat(),
                        store.getGeometry().getLocation().getLng());
                // Only the first store sets latLng, so every later setupMap call uses that first
                // store's position.
                if (latLng == null) {
                    latLng = new LatLng(store.getGeometry().getLocation().getLat(),
                            store.getGeometry().getLocation().getLng());
                }
                // Runs once per store, each time with the same first-store position, and each time
                // sets the camera and the info-window click listener again.
                setupMap(latLng);

                if (TextUtils.isEmpty(store.getIcon())) {
                    addMarker(finalStorePosition, store, BitmapFactory.decodeResource(
                            context.getResources(), R.drawable.ic_location_pin));
                } else {
                    // The icon loads asynchronously, so these markers can appear after the loop
                    // ends and in any order.
                    Picasso.with(context).load(store.getIcon()).into(new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            addMarker(finalStorePosition, store, bitmap);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            // A failed icon load falls back to the default pin, so the store still
                            // gets a marker.
                            addMarker(finalStorePosition, store, BitmapFactory.decodeResource(
                                    context.getResources(), R.drawable.ic_location_pin));
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    });
                }
            }
        }
    }

    private void setupMap(LatLng latLng) {
        // Jumps to zoom 15, then animates out to zoom 12 over 2000 ms.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        map.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The Store is found by its Marker key, which addMarker stored when the marker was
                // created.
                Store store = markerStoresHashMap.get(marker);
                StorePageActivity.startActivity(context, store);
            }
        });
    }

    private void addMarker(LatLng finalStorePosition, Store store, Bitmap icon) {
        MarkerOptions options = new MarkerOptions().position(finalStorePosition)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)).title(store.getName());
        Marker marker = map.addMarker(options);
        markerStoresHashMap.put(marker, store);
        // The my-location layer is turned on only if fine or coarse location permission is already
        // granted. The check runs for each added marker.
        if (ActivityCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker arg0) {
                // Returning null keeps the map's default frame and asks getInfoContents for what
                // goes inside it.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // No parent is given because the map takes the returned view and shows it itself.
                View v = inflater.inflate(R.layout.map_popup, null);
                // Show the marker title in the InfoWindow
                TextView tvLocality = (TextView) v.findViewById(R.id.txtlbl);
                tvLocality.setText(marker.getTitle());
                return v;
            }
        });
    }
}
