/*
 * A named filter criterion carrying a boolean value and an optional integer type. Gson serializes
 * it as Name, Type and Value, and it passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same sequence of fields. The type is
 * guarded by a presence byte, so a null Type survives the round trip.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BooleanCriterium extends FiltersCriterium implements Parcelable {
    @SerializedName("Type")
    @Expose
    protected Integer type;
    @SerializedName("Value")
    @Expose
    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BooleanCriterium() {
        super();
    }

    /**
     * Sets the inherited protected name field directly, because the base class has no constructor
     * that takes a name.
     */
    public BooleanCriterium(String name, int type, boolean value) {
        super();
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * Reads in the exact order writeToParcel writes: the name, then the value byte, then a
     * presence byte, then the type int only when that byte is non-zero.
     */
    protected BooleanCriterium(Parcel in) {
        super();
        name = in.readString();
        value = in.readByte() != 0;
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
    }

    /**
     * Required by the Parcelable contract. This static field hides FiltersCriterium.CREATOR, so
     * parcels of this class are read with the boolean layout rather than the name-only one.
     */
    public static final Creator<BooleanCriterium> CREATOR = new Creator<BooleanCriterium>() {
        @Override
        public BooleanCriterium createFromParcel(Parcel in) {
            return new BooleanCriterium(in);
        }

        @Override
        public BooleanCriterium[] newArray(int size) {
            return new BooleanCriterium[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The boolean is stored as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (value ? 1 : 0));
        // Presence byte: 0 means the type is null and no int follows, while 1 means the int
        // follows.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
