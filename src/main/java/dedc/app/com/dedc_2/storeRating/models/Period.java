/*
 * One opening-hours interval, made of a close DayTime and an open DayTime, mapped from JSON and
 * passed through a Parcel.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Period implements Parcelable {

    @SerializedName("close")
    @Expose
    public DayTime close;
    @SerializedName("open")
    @Expose
    public DayTime open;

    protected Period(Parcel in) {
        // readValue with the DayTime class loader rebuilds each nested value. A null field written
        // by writeValue comes back as null, so no presence byte is needed.
        close = (DayTime) in.readValue(DayTime.class.getClassLoader());
        open = (DayTime) in.readValue(DayTime.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The close value must be written before open, because the constructor reads them in that
        // order.
        dest.writeValue(close);
        dest.writeValue(open);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Period> CREATOR = new Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel in) {
            return new Period(in);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}
