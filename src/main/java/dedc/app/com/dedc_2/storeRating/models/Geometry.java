/*
 * Holds the location that Gson reads from a place's "geometry" object. It carries that location
 * between screens in a Parcel as one nested Parcelable.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A store's place geometry; only its location is used, to put the store on the map.
 */
public class Geometry implements Parcelable {
    @SerializedName("location")
    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }

    protected Geometry(Parcel in) {
        // Reads exactly what writeToParcel writes. Location's class loader is passed so the nested
        // object can be built on the receiving side.
        location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<Geometry> CREATOR = new Creator<Geometry>() {
        @Override
        public Geometry createFromParcel(Parcel in) {
            return new Geometry(in);
        }

        @Override
        public Geometry[] newArray(int size) {
            return new Geometry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This nested write is the only content; a null location is written as null and read back
        // as null.
        dest.writeParcelable(location, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
