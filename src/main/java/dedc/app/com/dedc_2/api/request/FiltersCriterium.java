/*
 * Base filter criterion identified only by its name, sent by Gson as Name and parcelled as that
 * single string. Subclasses add a type and a value and write their own parcel layouts. The FILTER_
 * constants hold name values. Equality ignores case, so filters named "OpenNow" and "opennow"
 * compare equal.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.utilities.Utils;

public class FiltersCriterium implements Parcelable {
    public static final String FILTER_NEARBY = "nearby";
    public static final String FILTER_OPEN_NOW = "opennow";
    public static final String FILTER_EMIRATE_ID = "locationId";
    public static final String FILTER_LANGUAGE = "language";
    public static final String FILTER_LOCATION = "location";
    public static final String FILTER_RADIUS = "radius";
    public static final String FILTER_RATING = "rating";
    public static final String FILTER_QUERY = "query";
    @SerializedName("Name")
    @Expose
    protected String name;

    public FiltersCriterium() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected FiltersCriterium(Parcel in) {
        name = in.readString();
    }

    public static final Creator<FiltersCriterium> CREATOR = new Creator<FiltersCriterium>() {
        @Override
        public FiltersCriterium createFromParcel(Parcel in) {
            return new FiltersCriterium(in);
        }

        @Override
        public FiltersCriterium[] newArray(int size) {
            return new FiltersCriterium[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Returns false for a null or non-FiltersCriterium argument, and for a null name on either
     * side; some of these cases go through the caught exception. Only names are compared, so a
     * BooleanCriterium and an IntegerArrayCriterium with the same name are equal.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            FiltersCriterium other = (FiltersCriterium) obj;
            if (this.getName().equalsIgnoreCase(other.getName())) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String n = getName();
        return n == null ? 0 : Utils.hashIgnoringCase(n);
    }
}
