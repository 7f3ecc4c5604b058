/*
 * Holds the store search filters, carries them between Android components as a Parcelable, and
 * turns them into a list of FiltersCriterium request criteria. One constructor covers text,
 * emirate and rating searches, and the other covers nearby searches by type and radius. Fields a
 * constructor does not set keep their Java defaults of null, false or 0. The Parcel constructor
 * and writeToParcel must handle the fields in the same order.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import dedc.app.com.dedc_2.api.request.BooleanCriterium;
import dedc.app.com.dedc_2.api.request.FiltersCriterium;
import dedc.app.com.dedc_2.api.request.IntegerArrayCriterium;
import dedc.app.com.dedc_2.api.request.StringCriterium;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoresFilters implements Parcelable {

    private String query;

    private Location location;

    private boolean isOpeningNow;

    /**
     * A value of 0 or less means getFiltersCriteria adds no rating criterion.
     */
    private int storeRating;

    private String emirateId;

    private boolean isNearby;

    private int emirateIndex;

    private int storeTypeIndex;

    private String storeType;

    private String radius;

    public StoresFilters(String query, Location location, String emirateId, boolean isOpeningNow, int storeRating, boolean isNearby) {
        this.query = query;
        this.emirateId = emirateId;
        this.location = location;
        this.isOpeningNow = isOpeningNow;
        this.storeRating = storeRating;
        this.isNearby = isNearby;
    }

    public StoresFilters(Location location, String radius, String storeType, boolean isNearby) {
        this.location = location;
        this.radius = radius;
        this.storeType = storeType;
        this.isNearby = isNearby;
    }

    /**
     * Turns null into an empty string, so getFiltersCriteria never builds a query containing the
     * text "null".
     */
    public String getQuery() {
        return TextUtils.isEmpty(query) ? "" : query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and %f
     * prints six decimals. A location at 25.2, 55.27 becomes "25.200000,55.270000". An empty
     * string means no location is set.
     */
    public String getLocationFormatted() {
        if (location == null) {
            return "";
        }
        return String.format(Locale.ENGLISH, "%f,%f", location.getLat(), location.getLng());
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isOpeningNow() {
        return isOpeningNow;
    }

    public void setOpeningNow(boolean openingNow) {
        isOpeningNow = openingNow;
    }

    public int getStoreRating() {
        return storeRating;
    }

    public void setStoreRating(int storeRating) {
        this.storeRating = storeRating;
    }

    public String getEmirateId() {
        return emirateId;
    }

    public void setEmirateId(String emirateId) {
        this.emirateId = emirateId;
    }

    /**
     * Builds the criteria in a fixed order: language always, then location, nearby and radius only
     * when a location is set, locationId only for a non-empty emirate id, opennow always, query
     * always, and rating only when positive.
     */
    public static List<FiltersCriterium> getFiltersCriteria(StoresFilters filters) {
        List<FiltersCriterium> criterium = new ArrayList<>();

        criterium.add(new StringCriterium("language", 0, DEDLocaleUtility.getlocale()));

        if (!TextUtils.isEmpty(filters.getLocationFormatted())) {
            criterium.add(new StringCriterium("location", 0, filters.getLocationFormatted()));
            // nearby is sent as true whenever a location exists, whatever the isNearby field
            // holds.
            criterium.add(new BooleanCriterium("nearby", 0, true));
            criterium.add(new StringCriterium("radius", 0, filters.getRadius()));

        }

        if (!TextUtils.isEmpty(filters.getEmirateId()))
            criterium.add(new StringCriterium("locationId", 0, filters.getEmirateId()));
        criterium.add(new BooleanCriterium("opennow", 0, filters.isOpeningNow()));
        String hoverForQuery = filters.getQuery();
        // The store type is appended to the text query after a space. With an empty query and
        // store type "Pharmacy", the query sent is " Pharmacy", keeping its leading space.
        if (!TextUtils.isEmpty(filters.getStoreType())) {
            hoverForQuery = String.format("%s %s", hoverForQuery, filters.getStoreType());
        }
        criterium.add(new StringCriterium("query", 0, hoverForQuery));
        // The rating becomes a one-element list with operator "In", so a rating of 4 is sent as
        // [4].
        if (filters.getStoreRating() > 0) {
            ArrayList<Integer> indicies = new ArrayList<>();
            indicies.add(filters.getStoreRating());
            criterium.add(new IntegerArrayCriterium("rating", "In", indicies));
        }

        return criterium;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean comes back
     * from a single byte, where any non-zero value is true, and Location is resolved with its own
     * class loader.
     */
    protected StoresFilters(Parcel in) {
        query = in.readString();
        location = (Location) in.readValue(Location.class.getClassLoader());
        isOpeningNow = in.readByte() != 0;
        storeRating = in.readInt();
        emirateId = in.readString();
        isNearby = in.readByte() != 0;
        emirateIndex = in.readInt();
        storeTypeIndex = in.readInt();
        storeType = in.readString();
        radius = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
        // writeValue records the value's type along with it, which lets readValue rebuild the
        // Location on the other side.
        dest.writeValue(location);
        dest.writeByte((byte) (isOpeningNow ? 1 : 0));
        dest.writeInt(storeRating);
        dest.writeString(emirateId);
        dest.writeByte((byte) (isNearby ? 1 : 0));
        dest.writeInt(emirateIndex);
        dest.writeInt(storeTypeIndex);
        dest.writeString(storeType);
        dest.writeString(radius);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<StoresFilters> CREATOR = new Parcelable.Creator<StoresFilters>() {
        @Override
        public StoresFilters createFromParcel(Parcel in) {
            return new StoresFilters(in);
        }

        @Override
        public StoresFilters[] newArray(int size) {
            return new StoresFilters[size];
        }
    };

    public boolean isNearby() {
        return isNearby;
    }

    public void setNearby(boolean nearby) {
        isNearby = nearby;
    }

    public int getStoreTypeIndex() {
        return storeTypeIndex;
    }

    public void setStoreTypeIndex(int storeTypeIndex) {
        this.storeTypeIndex = storeTypeIndex;
    }

    public int getEmirateIndex() {
        return emirateIndex;
    }

    public void setEmirateIndex(int emirateIndex) {
        this.emirateIndex = emirateIndex;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
