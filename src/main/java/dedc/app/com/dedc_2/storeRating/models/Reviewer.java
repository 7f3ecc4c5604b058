/*
 * Describes the person who wrote a review. Gson fills it from JSON through the @SerializedName
 * keys, and it is passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel move the same eight fields, strings and ints alike, in the same order. CREATOR is
 * how the platform reaches that constructor when it unpacks a parcel.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reviewer implements Parcelable {

    @Expose
    @SerializedName("ImageURL")
    private String imageURL;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("NameAr")
    private String nameAr;
    /**
     * The key string must match the JSON key exactly, spelling included, or Gson leaves this field
     * null.
     */
    @Expose
    @SerializedName("Adress")
    private String adress;
    @Expose
    @SerializedName("Memebership")
    private int memebership;
    @Expose
    @SerializedName("TotalReviews")
    private int totalReviews;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("MembershipType")
    private String membershipType;

    /**
     * String constants declared next to membershipType; nothing in this class compares
     * membershipType against them.
     */
    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_SILVER = "silver";
    public static final String TYPE_GOLDEN = "golden";
    public static final String TYPE_PLATINUM = "platinum";

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public int getMemebership() {
        return memebership;
    }

    public void setMemebership(int memebership) {
        this.memebership = memebership;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(int totalReviews) {
        this.totalReviews = totalReviews;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later read
     * onto the wrong value.
     */
    protected Reviewer(Parcel in) {
        imageURL = in.readString();
        name = in.readString();
        nameAr = in.readString();
        adress = in.readString();
        memebership = in.readInt();
        totalReviews = in.readInt();
        userName = in.readString();
        membershipType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageURL);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeString(adress);
        dest.writeInt(memebership);
        dest.writeInt(totalReviews);
        dest.writeString(userName);
        dest.writeString(membershipType);
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild Reviewer instances; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<Reviewer> CREATOR = new Creator<Reviewer>() {
        @Override
        public Reviewer createFromParcel(Parcel in) {
            return new Reviewer(in);
        }

        @Override
        public Reviewer[] newArray(int size) {
            return new Reviewer[size];
        }
    };


}
