/*
 * The scores for one rating criterion: a display name, English and Arabic names, a float score and
 * a review count. It can be passed through a Parcel. The plain getters and setters give direct
 * access to these values.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingSummary implements Parcelable {

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String CriteraDisplayName;
    String NameEn;
    String NameAr;
    float Score;
    int TotalNumbOfReviews;

    public String getCriteraDisplayName() {
        return CriteraDisplayName;
    }

    public void setCriteraDisplayName(String criteraDisplayName) {
        CriteraDisplayName = criteraDisplayName;
    }

    public String getNameEn() {
        return NameEn;
    }

    public void setNameEn(String nameEn) {
        NameEn = nameEn;
    }

    public String getNameAr() {
        return NameAr;
    }

    public void setNameAr(String nameAr) {
        NameAr = nameAr;
    }

    public float getScore() {
        return Score;
    }

    public void setScore(float score) {
        Score = score;
    }

    public int getTotalNumbOfReviews() {
        return TotalNumbOfReviews;
    }

    public void setTotalNumbOfReviews(int totalNumbOfReviews) {
        TotalNumbOfReviews = totalNumbOfReviews;
    }

    /**
     * The order of reads must match writeToParcel exactly: three strings, then the float, then the
     * int. Adding a field means changing both methods in the same place.
     */
    protected RatingSummary(Parcel in) {
        CriteraDisplayName = in.readString();
        NameEn = in.readString();
        NameAr = in.readString();
        // The score keeps full float precision across the Parcel. A value such as 4.5 comes back
        // as 4.5.
        Score = in.readFloat();
        TotalNumbOfReviews = in.readInt();
    }

    public static final Creator<RatingSummary> CREATOR = new Creator<RatingSummary>() {
        @Override
        public RatingSummary createFromParcel(Parcel in) {
            return new RatingSummary(in);
        }

        @Override
        public RatingSummary[] newArray(int size) {
            return new RatingSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CriteraDisplayName);
        dest.writeString(NameEn);
        dest.writeString(NameAr);
        dest.writeFloat(Score);
        dest.writeInt(TotalNumbOfReviews);
    }
}
