/*
 * Opening-hours data mapped from JSON: an open-now flag, a list of Period entries and a list of
 * weekday texts. It can be sent through a Parcel. The constructor and writeToParcel must handle
 * the fields in the same order and in the same format.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OpeningHours implements Parcelable {

    @SerializedName("open_now")
    @Expose
    private boolean openNow;
    @SerializedName("periods")
    @Expose
    private List<Period> periods;
    @SerializedName("weekday_text")
    @Expose
    private List<Object> weekdayText = null;

    protected OpeningHours(Parcel in) {
        // The boolean travels as one byte, and any non-zero value reads back as true.
        openNow = in.readByte() != 0;
        // A flag byte in front of each list keeps a null list apart from an empty one. 0x01 means
        // a list follows, and any other value yields null.
        if (in.readByte() == 0x01) {
            periods = new ArrayList<Period>();
            // The Period class loader is passed so that the Period items in the list can be
            // rebuilt.
            in.readList(periods, Period.class.getClassLoader());
        } else {
            periods = null;
        }
        if (in.readByte() == 0x01) {
            weekdayText = new ArrayList<Object>();
            in.readList(weekdayText, Object.class.getClassLoader());
        } else {
            weekdayText = null;
        }
    }

    public boolean isOpenNow() {
        return openNow;
    }

    public void setOpenNow(boolean openNow) {
        this.openNow = openNow;
    }

    public List<Period> getPeriods() {
        return periods;
    }

    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    public List<Object> getWeekdayText() {
        return weekdayText;
    }

    public void setWeekdayText(List<Object> weekdayText) {
        this.weekdayText = weekdayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the open-now flag as 0x01 or 0x00, matching the single byte the constructor reads
        // first.
        dest.writeByte((byte) (openNow ? 0x01 : 0x00));
        // Example: periods null and weekdayText holding two items writes the bytes 0x00 and 0x01,
        // then the two-item list. The constructor reads this back as null and a list of size 2.
        if (periods == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(periods);
        }
        if (weekdayText == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(weekdayText);
        }
    }


    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel in) {
            return new OpeningHours(in);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };
}
