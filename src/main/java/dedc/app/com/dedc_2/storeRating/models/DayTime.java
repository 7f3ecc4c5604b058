/*
 * A day string and a time string mapped from JSON, which can be passed between Android components
 * through a Parcel.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayTime implements Parcelable {

    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("time")
    @Expose
    public String time;

    /**
     * Reads the fields in the same order that writeToParcel writes them, day first and then time.
     * Changing one order without the other swaps the values.
     */
    protected DayTime(Parcel in) {
        day = in.readString();
        time = in.readString();
    }

    public static final Creator<DayTime> CREATOR = new Creator<DayTime>() {
        @Override
        public DayTime createFromParcel(Parcel in) {
            return new DayTime(in);
        }

        @Override
        public DayTime[] newArray(int size) {
            return new DayTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(time);
    }
}
