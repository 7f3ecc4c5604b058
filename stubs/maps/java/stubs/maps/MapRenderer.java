// Stand-in for the map renderer of Google Play services, which can't be had here: a Robolectric
// shadow of SupportMapFragment that shows a plain view and hands the app a map recording what it
// draws.
package stubs.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the map renderer that Google Play services would load: SupportMapFragment hands
 * the app a GoogleMap whose drawing calls are recorded (markers, camera moves), and a test can tap
 * a marker's info window as the renderer would. AppTestRunner applies it to every run and test.
 */
@Implements(SupportMapFragment.class)
public class MapRenderer {

    /** The maps handed out, the latest last. */
    public static final List<MapRenderer.Map> MAPS = new ArrayList<>();

    /** A plain view where the renderer would draw, in place of Play services' "won't run" notice. */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        Map map = new Map();
        MAPS.add(map);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.googleMap));
    }

    /** What the app drew on one map. */
    public static class Map {
        public final List<MarkerOptions> markers = new ArrayList<>();
        public final List<String> calls = new ArrayList<>();
        private final List<Object> markerDelegates = new ArrayList<>();
        private zzad infoWindowClickListener;
        final GoogleMap googleMap;

        Map() {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(proxy(zzi.class));
            googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class));
        }

        /** Taps the info window of the i-th marker added. */
        public void clickInfoWindow(int i) throws Exception {
            infoWindowClickListener.zzb((zzah) markerDelegates.get(i));
        }

        @SuppressWarnings("unchecked")
        private <T> T proxy(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
                String name = method.getName();
                if (name.equals("equals") || name.equals("zzE")) {
                    return self == args[0];
                }
                if (name.equals("hashCode") || (type == zzah.class && name.equals("zzg"))) {
                    return System.identityHashCode(self);
                }
                if (name.equals("toString")) {
                    return type.getSimpleName();
                }
                if (type == IGoogleMapDelegate.class) {
                    calls.add(name + (args == null ? "" : Arrays.toString(unwrap(args))));
                    if (name.equals("clear")) {
                        markers.clear();
                        markerDelegates.clear();
                    } else if (name.equals("addMarker")) {
                        markers.add((MarkerOptions) args[0]);
                        Object marker = proxy(zzah.class);
                        markerDelegates.add(marker);
                        return marker;
                    } else if (name.equals("setOnInfoWindowClickListener")) {
                        infoWindowClickListener = (zzad) args[0];
                    }
                }
                if (type == zzah.class && name.equals("zzm")) {
                    return markers.get(markerDelegates.indexOf(self)).getTitle();
                }
                if (method.getReturnType() == IObjectWrapper.class) {
                    return ObjectWrapper.wrap(name + (args == null ? "()" : Arrays.toString(args)));
                }
                Class<?> returned = method.getReturnType();
                if (returned.isInterface() && returned.getName().startsWith("com.google.android.gms")) {
                    return proxy(returned);
                }
                if (returned == boolean.class) {
                    return false;
                }
                if (returned == int.class) {
                    return 0;
                }
                if (returned == float.class) {
                    return 0f;
                }
                return null;
            });
        }

        private static Object[] unwrap(Object[] args) {
            Object[] plain = args.clone();
            for (int i = 0; i < plain.length; i++) {
                if (plain[i] instanceof IObjectWrapper) {
                    plain[i] = ObjectWrapper.unwrap((IObjectWrapper) plain[i]);
                }
            }
            return plain;
        }
    }
}
