/*
 * A named filter criterion whose value is a list of integers and whose type is a string. Gson
 * sends it as Name, ValueList and Type, and it is parcelled with its own layout. In
 * BooleanCriterium the Type key holds an Integer, so the same JSON key carries a different kind of
 * value depending on the subclass.
 */
package dedc.app.com.dedc_2.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IntegerArrayCriterium extends FiltersCriterium implements Parcelable {
    @SerializedName("ValueList")
    @Expose
    private ArrayList<Integer> value;
    @SerializedName("Type")
    @Expose
    protected String type;

    public ArrayList<Integer> getValue() {
        return value;
    }

    public void setValue(ArrayList<Integer> value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IntegerArrayCriterium() {
        super();
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this criterion.
     */
    public IntegerArrayCriterium(String name, String type, ArrayList<Integer> value) {
        super();
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /**
     * Mirrors writeToParcel: a 0x01 presence byte and the list (any other byte means null), then
     * the type string and the name. Changing the order on one side breaks reading on the other.
     */
    protected IntegerArrayCriterium(Parcel in) {
        super();
        if (in.readByte() == 0x01) {
            value = new ArrayList<Integer>();
            in.readList(value, Integer.class.getClassLoader());
        } else {
            value = null;
        }
        type = in.readString();
        name = in.readString();
    }

    /**
     * Hides the inherited CREATOR, so parcels of this class are read with the list-first layout
     * instead of the base name-only one.
     */
    public static final Creator<IntegerArrayCriterium> CREATOR = new Creator<IntegerArrayCriterium>() {
        @Override
        public IntegerArrayCriterium createFromParcel(Parcel in) {
            return new IntegerArrayCriterium(in);
        }

        @Override
        public IntegerArrayCriterium[] newArray(int size) {
            return new IntegerArrayCriterium[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: presence byte and list, then type,
        // then name. Name comes last here, whereas BooleanCriterium writes it first.
        if (value == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(value);
        }
        dest.writeString(type);
        dest.writeString(name);
    }
}
