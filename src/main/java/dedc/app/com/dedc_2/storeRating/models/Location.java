/*
 * Holds a latitude and longitude pair, filled either by Gson from "lat" and "lng" or by the
 * constructor. It travels in a Parcel as two doubles.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point given by latitude and longitude, as in a place's geometry. Parcelable because store
 * filters and stores carry it between screens.
 */
public class Location implements Parcelable {
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    /**
     * Used where the app builds a point itself, e.g. new Location(25.276987, 55.296249) as a
     * search filter's centre.
     */
    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    protected Location(Parcel in) {
        // Must read in the order writeToParcel writes, lat then lng; swapping one side would swap
        // the coordinates.
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
