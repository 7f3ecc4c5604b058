package dedc.app.com.dedc_2.api.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shopping category from lookups/GetCategories: the same lookup item that getMainCategories
 * reads as LookUp, with accessors for the fields the shopping screens show and a selection flag.
 * Main categories have no parent id. Serializable for the sub-category list put in a Bundle, and
 * Parcelable so Parcels.wrap can carry it to the product screen.
 */
public class Category extends LookUp implements Parcelable {

    private boolean isSelected;

    public Category() {
    }

    public String getID() {
        return cid;
    }

    public String getParentID() {
        return parentID;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Category(Parcel in) {
        cid = in.readString();
        parentID = in.readString();
        nameAr = in.readString();
        nameEn = in.readString();
        iconUrl = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(parentID);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(iconUrl);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
