package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serialises to Name, Type and Value, with Type a number as in BooleanCriterium and a text Value.
 */
public class StringCriterium extends FiltersCriterium implements Parcelable {
    @SerializedName("Type")
    @Expose
    protected Integer type;
    @SerializedName("Value")
    @Expose
    private String value;

    public StringCriterium(String name, int type, String value) {
        super();
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * Reads in the order writeToParcel writes: name, a presence byte with the type, then the value.
     */
    protected StringCriterium(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        value = in.readString();
    }

    public static final Creator<StringCriterium> CREATOR = new Creator<StringCriterium>() {
        @Override
        public StringCriterium createFromParcel(Parcel in) {
            return new StringCriterium(in);
        }

        @Override
        public StringCriterium[] newArray(int size) {
            return new StringCriterium[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
