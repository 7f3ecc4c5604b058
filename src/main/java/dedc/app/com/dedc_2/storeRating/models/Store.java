/*
 * Represents a store as received in JSON and carries it between Android components as a
 * Parcelable. It merges place details keyed in lower case (address, geometry, photos, place id)
 * with rating, review and ownership data keyed in PascalCase. The Parcel constructor and
 * writeToParcel mirror each other: every field except isSelected is written and read in the same
 * sequence, with a one-byte flag before each list and a byte for each boolean. Getters and setters
 * give plain access to the fields, and CREATOR is the entry point the platform uses to rebuild a
 * Store from a parcel.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Store implements Parcelable {

    /**
     * Constant text for a claim status; this class never compares currentUserClaimStatus against
     * it.
     */
    public static final String STORE_CLAIM_STATUS = "pending on approval";

    private boolean isSelected = false;

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;
    @Expose
    @SerializedName("geometry")
    private Geometry geometry;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("opening_hours")
    private OpeningHours openingHours;
    /**
     * Starts as null rather than an empty list; the parcel code keeps null and empty apart through
     * its flag byte.
     */
    @Expose
    @SerializedName("photos")
    private List<Photo> photos = null;
    @Expose
    @SerializedName("place_id")
    private String placeId;
    @Expose
    @SerializedName("rating")
    private double rating;
    @Expose
    @SerializedName("types")
    private List<String> types = null;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value type it meets. The parcel code
     * moves it with writeValue and readValue, which record the value's type in the stream.
     */
    @Expose
    @SerializedName("formatted_phone_number")
    private Object formattedPhoneNumber;
    @Expose
    @SerializedName("international_phone_number")
    private Object internationalPhoneNumber;
    @Expose
    @SerializedName("OverallRating")
    private double overallRating;
    @Expose
    @SerializedName("TotalReviews")
    private int totalReviews;
    @Expose
    @SerializedName("TotalReviewsAvg")
    private double totalReviewsAvg;
    /**
     * Each Review in this list goes through writeList and readList, so Review must be a type that
     * Parcel can write and read back.
     */
    @Expose
    @SerializedName("ReviewsList")
    private List<Review> reviewsList;
    @Expose
    @SerializedName("website")
    private Object website;
    @Expose
    @SerializedName("Offers")
    private Object offers;
    @Expose
    @SerializedName("RatingSummary")
    private List<RatingSummary> ratingSummary;
    @Expose
    @SerializedName("OwnerUserName")
    private String ownerUserName;
    @Expose
    @SerializedName("ClaimsUsers")
    private Object claimsUsers;
    @Expose
    @SerializedName("IsHidden")
    private boolean isHidden;
    /**
     * Both flags arrive as JSON booleans; a missing key leaves the field at false.
     */
    @Expose
    @SerializedName("ReviewNRatingDisabled")
    private boolean reviewNRatingDisabled;
    @Expose
    @SerializedName("StoreId")
    private Object storeId;
    @Expose
    @SerializedName("ClaimingDate")
    private Object claimingDate;
    @Expose
    @SerializedName("EmployeeName")
    private Object employeeName;
    @Expose
    @SerializedName("CategoryId")
    private String categoryId;

    @Expose
    @SerializedName("CurrentUserClaimStatus")
    private String currentUserClaimStatus;

    /**
     * Must consume values in exactly the order writeToParcel produced them. A Parcel holds no
     * field names, so changing either method without the matching change in the other shifts every
     * following read.
     */
    protected Store(Parcel in) {
        formattedAddress = in.readString();
        // readValue returns whatever type was recorded at write time, so this cast holds only if
        // the written value was a Geometry or null.
        geometry = (Geometry) in.readValue(Geometry.class.getClassLoader());
        icon = in.readString();
        name = in.readString();
        openingHours = (OpeningHours) in.readValue(OpeningHours.class.getClassLoader());
        // A flag byte of 0x01 means the list was present when written, and 0x00 restores null. For
        // example, an empty photos list writes 0x01 and then a list of length zero, so it comes
        // back as an empty ArrayList, not null.
        if (in.readByte() == 0x01) {
            photos = new ArrayList<Photo>();
            in.readList(photos, Photo.class.getClassLoader());
        } else {
            photos = null;
        }
        placeId = in.readString();
        rating = in.readDouble();
        if (in.readByte() == 0x01) {
            types = new ArrayList<String>();
            in.readList(types, String.class.getClassLoader());
        } else {
            types = null;
        }
        formattedPhoneNumber = in.readValue(Object.class.getClassLoader());
        internationalPhoneNumber = in.readValue(Object.class.getClassLoader());
        overallRating = in.readDouble();
        totalReviews = in.readInt();
        totalReviewsAvg = in.readDouble();
        if (in.readByte() == 0x01) {
            reviewsList = new ArrayList<Review>();
            in.readList(reviewsList, Review.class.getClassLoader());
        } else {
            reviewsList = null;
        }
        website = in.readValue(Object.class.getClassLoader());
        offers = in.readValue(Object.class.getClassLoader());
        if (in.readByte() == 0x01) {
            ratingSummary = new ArrayList<RatingSummary>();
            in.readList(ratingSummary, RatingSummary.class.getClassLoader());
        } else {
            ratingSummary = null;
        }
        ownerUserName = in.readString();
        claimsUsers = in.readValue(Object.class.getClassLoader());
        // Booleans travel as single bytes; any nonzero byte reads as true, which matches the 0x01
        // or 0x00 that writeToParcel writes.
        isHidden = in.readByte() != 0x00;
        reviewNRatingDisabled = in.readByte() != 0x00;
        storeId = in.readValue(Object.class.getClassLoader());
        claimingDate = in.readValue(Object.class.getClassLoader());
        employeeName = in.readValue(Object.class.getClassLoader());
        categoryId = in.readString();
        currentUserClaimStatus = in.readString();
    }

    public String getCurrentUserClaimStatus() {
        return currentUserClaimStatus;
    }

    public void setCurrentUserClaimStatus(String currentUserClaimStatus) {
        this.currentUserClaimStatus = currentUserClaimStatus;
    }
    
    /**
     * Reads the local selection flag, which is not part of the JSON or parcel data.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(OpeningHours openingHours) {
        this.openingHours = openingHours;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public double getRating() {
        return overallRating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public Object getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public void setFormattedPhoneNumber(Object formattedPhoneNumber) {
        this.formattedPhoneNumber = formattedPhoneNumber;
    }

    public Object getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }

    public void setInternationalPhoneNumber(Object internationalPhoneNumber) {
        this.internationalPhoneNumber = internationalPhoneNumber;
    }

    public double getOverallRating() {
        return overallRating;
    }

    public void setOverallRating(double overallRating) {
        this.overallRating = overallRating;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(int totalReviews) {
        this.totalReviews = totalReviews;
    }

    public double getTotalReviewsAvg() {
        return totalReviewsAvg;
    }

    public void setTotalReviewsAvg(double totalReviewsAvg) {
        this.totalReviewsAvg = totalReviewsAvg;
    }

    public List<Review> getReviewsList() {
        return reviewsList;
    }

    public void setReviewsList(List<Review> reviewsList) {
        this.reviewsList = reviewsList;
    }

    public Object getWebsite() {
        return website;
    }

    public void setWebsite(Object website) {
        this.website = website;
    }

    public Object getOffers() {
        return offers;
    }

    public void setOffers(Object offers) {
        this.offers = offers;
    }

    public List<RatingSummary> getRatingSummary() {
        return ratingSummary;
    }

    public void setRatingSummary(List<RatingSummary> ratingSummary) {
        this.ratingSummary = ratingSummary;
    }

    public String getOwnerUserName() {
        return ownerUserName;
    }

    public void setOwnerUserName(String ownerUserName) {
        this.ownerUserName = ownerUserName;
    }

    public Object getClaimsUsers() {
        return claimsUsers;
    }

    public void setClaimsUsers(Object claimsUsers) {
        this.claimsUsers = claimsUsers;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public boolean isReviewNRatingDisabled() {
        return reviewNRatingDisabled;
    }

    public void setReviewNRatingDisabled(boolean reviewNRatingDisabled) {
        this.reviewNRatingDisabled = reviewNRatingDisabled;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public Object getClaimingDate() {
        return claimingDate;
    }

    public void setClaimingDate(Object claimingDate) {
        this.claimingDate = claimingDate;
    }

    public Object getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(Object employeeName) {
        this.employeeName = employeeName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * Writes the fields in the order the Parcel constructor reads them. Single objects go through
     * writeValue, which records a type tag so readValue can rebuild them. This works only for
     * values Parcel supports, such as Parcelable, Serializable, strings, numbers, lists and maps,
     * and throws for any other type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formattedAddress);
        dest.writeValue(geometry);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeValue(openingHours);
        // A null list writes only the 0x00 flag and no list data, which is why the reader must
        // check the flag before calling readList.
        if (photos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so each Photo must be a type Parcel
            // can write.
            dest.writeList(photos);
        }
        dest.writeString(placeId);
        dest.writeDouble(rating);
        if (types == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(types);
        }
        dest.writeValue(formattedPhoneNumber);
        dest.writeValue(internationalPhoneNumber);
        dest.writeDouble(overallRating);
        dest.writeInt(totalReviews);
        dest.writeDouble(totalReviewsAvg);
        if (reviewsList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(reviewsList);
        }
        dest.writeValue(website);
        dest.writeValue(offers);
        if (ratingSummary == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ratingSummary);
        }
        dest.writeString(ownerUserName);
        dest.writeValue(claimsUsers);
        // Each boolean is encoded as one byte, and the constructor reads it back by comparing
        // against 0x00.
        dest.writeByte((byte) (isHidden ? 0x01 : 0x00));
        dest.writeByte((byte) (reviewNRatingDisabled ? 0x01 : 0x00));
        dest.writeValue(storeId);
        dest.writeValue(claimingDate);
        dest.writeValue(employeeName);
        dest.writeString(categoryId);
        // Written last, so it is read last; a new field appended here needs a matching read
        // appended at the end of the constructor.
        dest.writeString(currentUserClaimStatus);
    }

    /**
     * Returns 0, declaring that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this static field by name when it unparcels a Store; createFromParcel
     * hands the parcel to the protected Parcel constructor.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
