/*
 * Holds a photo's image address as Gson reads it from the "URL" key. It crosses screens in a
 * Parcel as a single string.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A photo of a store, given by the address of its image.
 */
public class Photo implements Parcelable {
    @SerializedName("URL")
    @Expose
    private String uRL;

    public String getuRL() {
        return uRL;
    }

    protected Photo(Parcel in) {
        // Reads back the one string writeToParcel writes; a null address stays null through the
        // round trip.
        uRL = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uRL);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
