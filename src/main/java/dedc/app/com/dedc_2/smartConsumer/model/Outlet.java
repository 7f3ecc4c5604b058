/*
 * Carries an outlet record parsed from JSON and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in one fixed order, and the protected constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Outlet implements Parcelable {

    @SerializedName("Id")
    public String id;
    @SerializedName("NameAr")
    public String nameAr;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("DisplayName")
    public String displayName;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("Created")
    public String created;
    @SerializedName("Modified")
    public String modified;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("ModifiedBy")
    public String modifiedBy;
    @SerializedName("AdditionalInfo")
    public String additionalInfo;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on one
     * side only shifts every later read and corrupts the rebuilt object.
     */
    protected Outlet(Parcel in) {
        id = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        displayName = in.readString();
        // isActive travels as one byte with three states: 2 for null, 1 for true and 0 for false.
        // A null written out therefore comes back as null rather than false.
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 2 ? null : tmpIsActive != 0;
        created = in.readString();
        modified = in.readString();
        createdBy = in.readString();
        modifiedBy = in.readString();
        additionalInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(displayName);
        if (isActive == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (isActive ? 1 : 0));
        }
        dest.writeString(created);
        dest.writeString(modified);
        dest.writeString(createdBy);
        dest.writeString(modifiedBy);
        dest.writeString(additionalInfo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Outlet objects and arrays from a
     * Parcel.
     */
    public static final Creator<Outlet> CREATOR = new Creator<Outlet>() {
        @Override
        public Outlet createFromParcel(Parcel in) {
            return new Outlet(in);
        }

        @Override
        public Outlet[] newArray(int size) {
            return new Outlet[size];
        }
    };
}
