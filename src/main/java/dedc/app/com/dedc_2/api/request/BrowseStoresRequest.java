/*
 * Store-browse request holding a list of filter criteria. Gson sends the list under the key
 * FiltersCriteria, and the object passes between Android components as a Parcelable.
 * getFilterCriterion finds a filter by name, ignoring case. The parcel format is a presence byte
 * followed by the list, so a null list stays null after the round trip.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrowseStoresRequest implements Parcelable {
    public static final Creator<BrowseStoresRequest> CREATOR = new Creator<BrowseStoresRequest>() {
        @Override
        public BrowseStoresRequest createFromParcel(Parcel in) {
            return new BrowseStoresRequest(in);
        }

        @Override
        public BrowseStoresRequest[] newArray(int size) {
            return new BrowseStoresRequest[size];
        }
    };
    @SerializedName("FiltersCriteria")
    @Expose
    private List<FiltersCriterium> filtersCriteriaList;

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public BrowseStoresRequest(List<FiltersCriterium> filtersCriteriaList) {
        this.filtersCriteriaList = filtersCriteriaList;
    }

    public List<FiltersCriterium> getFiltersCriteriaList() {
        return filtersCriteriaList;
    }

    public void setFiltersCriteriaList(List<FiltersCriterium> filtersCriteriaList) {
        this.filtersCriteriaList = filtersCriteriaList;
    }

    /**
     * Returns the first criterion whose name matches regardless of case, so "OpenNow" finds an
     * entry named FILTER_OPEN_NOW. It returns null for a null or empty list, or when nothing
     * matches. Every element needs a non-null name, because getName() is dereferenced.
     */
    public FiltersCriterium getFilterCriterion(String filterName) {
        if (filtersCriteriaList != null && filtersCriteriaList.size() > 0) {
            for (FiltersCriterium filter : filtersCriteriaList) {
                if (filter.getName().equalsIgnoreCase(filterName)) {
                    return filter;
                }
            }
        }
        return null;
    }

    protected BrowseStoresRequest(Parcel in) {
        // Must mirror writeToParcel: first the 0x01 byte, then the list. writeList records each
        // element's class, so subclass instances come back through their own CREATOR, loaded with
        // this class loader.
        if (in.readByte() == 0x01) {
            filtersCriteriaList = new ArrayList<FiltersCriterium>();
            in.readList(filtersCriteriaList, FiltersCriterium.class.getClassLoader());
        } else {
            filtersCriteriaList = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte lets the reader tell a null list apart from an empty one.
        if (filtersCriteriaList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(filtersCriteriaList);
        }
    }
}
