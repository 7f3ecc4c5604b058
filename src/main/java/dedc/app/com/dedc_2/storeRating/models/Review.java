/*
 * A review mapped from JSON: its text, like and dislike counts, images, reviewer, replies and the
 * lists of users who liked or disliked it. It can be passed through a Parcel. The constructor and
 * writeToParcel must list the fields in the same order and with the same encoding. isLikedCheck
 * and isDisLikedCheck compare the logged-in user's name with the stored user lists and set the
 * matching flags.
 */
package dedc.app.com.dedc_2.storeRating.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.response.ProfileResponse;

import java.util.ArrayList;
import java.util.List;

public class Review implements Parcelable {

    @SerializedName("RevID")
    @Expose
    private String revID;
    /**
     * Typed as Object and sent with writeValue and readValue, so its runtime value must be a type
     * that Parcel can write.
     */
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    @SerializedName("ReviewTitle")
    @Expose
    private String reviewTitle;
    @SerializedName("Hours")
    @Expose
    private int hours;
    @SerializedName("FullText")
    @Expose
    private String fullText;
    @SerializedName("TotalLike")
    @Expose
    private int totalLike;
    @SerializedName("TotalDisLike")
    @Expose
    private int totalDisLike;
    @SerializedName("ImagesLst")
    @Expose
    private List<String> imagesLst = null;
    @SerializedName("Reviewer")
    @Expose
    private Reviewer reviewer;
    @SerializedName("IsThumbedByCurrentUser")
    @Expose
    private boolean isThumbedByCurrentUser;
    @SerializedName("IsLiked")
    @Expose
    private boolean isLiked;
    @SerializedName("IsDisLiked")
    @Expose
    private boolean isDisLiked;
    @SerializedName("Criterias")
    @Expose
    private List<Object> criterias = null;
    @SerializedName("Score")
    @Expose
    private Object score;
    @SerializedName("Created")
    @Expose
    private Object created;
    @SerializedName("ReplyList")
    @Expose
    private List<Object> replyList = null;
    @SerializedName("Visible")
    @Expose
    private String visible;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("LikesUsers")
    @Expose
    private List<String> likesUsers = null;
    @SerializedName("DisLikesUsers")
    @Expose
    private List<String> disLikesUsers = null;

    /**
     * This constructor mirrors writeToParcel step by step. Strings and ints are read directly,
     * Object fields with readValue, booleans as single bytes, and each list after a presence byte.
     */
    protected Review(Parcel in) {
        revID = in.readString();
        parentId = in.readValue(Object.class.getClassLoader());
        reviewTitle = in.readString();
        hours = in.readInt();
        fullText = in.readString();
        totalLike = in.readInt();
        totalDisLike = in.readInt();
        // The byte 0x01 means a list follows. Any other value yields null, so a list that was null
        // before sending stays null.
        if (in.readByte() == 0x01) {
            imagesLst = new ArrayList<String>();
            in.readList(imagesLst, String.class.getClassLoader());
        } else {
            imagesLst = null;
        }
        // The reviewer is rebuilt with the Reviewer class loader, so it comes back with its own
        // type.
        reviewer = (Reviewer) in.readValue(Reviewer.class.getClassLoader());
        // Each boolean was written as 0x01 or 0x00, and any non-zero byte reads as true.
        isThumbedByCurrentUser = in.readByte() != 0x00;
        isLiked = in.readByte() != 0x00;
        isDisLiked = in.readByte() != 0x00;
        if (in.readByte() == 0x01) {
            criterias = new ArrayList<Object>();
            in.readList(criterias, Object.class.getClassLoader());
        } else {
            criterias = null;
        }
        // The score and creation values are Object, so they come back as whatever type Parcel
        // restored, not as a fixed numeric or date type.
        score = in.readValue(Object.class.getClassLoader());
        created = in.readValue(Object.class.getClassLoader());
        if (in.readByte() == 0x01) {
            replyList = new ArrayList<Object>();
            in.readList(replyList, Object.class.getClassLoader());
        } else {
            replyList = null;
        }
        visible = in.readString();
        status = in.readString();
        if (in.readByte() == 0x01) {
            likesUsers = new ArrayList<String>();
            in.readList(likesUsers, String.class.getClassLoader());
        } else {
            likesUsers = null;
        }
        if (in.readByte() == 0x01) {
            disLikesUsers = new ArrayList<String>();
            in.readList(disLikesUsers, String.class.getClassLoader());
        } else {
            disLikesUsers = null;
        }
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    public String getRevID() {
        return revID;
    }

    public void setRevID(String revID) {
        this.revID = revID;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getTotalDisLike() {
        return totalDisLike;
    }

    public void setTotalDisLike(int totalDisLike) {
        this.totalDisLike = totalDisLike;
    }

    public List<String> getImagesLst() {
        return imagesLst;
    }

    public void setImagesLst(List<String> imagesLst) {
        this.imagesLst = imagesLst;
    }

    public Reviewer getReviewer() {
        return reviewer;
    }

    public void setReviewer(Reviewer reviewer) {
        this.reviewer = reviewer;
    }

    public boolean isThumbedByCurrentUser() {
        return isThumbedByCurrentUser;
    }

    public void setThumbedByCurrentUser(boolean thumbedByCurrentUser) {
        isThumbedByCurrentUser = thumbedByCurrentUser;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isDisLiked() {
        return isDisLiked;
    }

    public void setDisLiked(boolean disLiked) {
        isDisLiked = disLiked;
    }

    public List<Object> getCriterias() {
        return criterias;
    }

    public void setCriterias(List<Object> criterias) {
        this.criterias = criterias;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getCreated() {
        return created;
    }

    public void setCreated(Object created) {
        this.created = created;
    }

    public List<Object> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Object> replyList) {
        this.replyList = replyList;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public List<String> getLikesUsers() {
        return likesUsers;
    }

    public void setLikesUsers(List<String> likesUsers) {
        this.likesUsers = likesUsers;
    }

    public List<String> getDisLikesUsers() {
        return disLikesUsers;
    }

    public void setDisLikesUsers(List<String> disLikesUsers) {
        this.disLikesUsers = disLikesUsers;
    }

    /**
     * Sets the liked flag when the logged-in user's name appears in likesUsers, ignoring case:
     * "user1" matches "USER1". The method only ever sets the flag to true, so a flag that is
     * already true stays true. When no user is logged in, or the user name is empty, nothing
     * changes.
     */
    public void isLikedCheck(Context context) {
        ProfileResponse loggedInUser = ProfileResponse.getLoggedInUser(context);
        if (loggedInUser != null && !TextUtils.isEmpty(loggedInUser.getUserName())) {
            // A user with a name must be logged in before the list is read, and likesUsers must be
            // non-null at that point, because the loop iterates it directly.
            for (String user : getLikesUsers()) {
                if (loggedInUser.getUserName().equalsIgnoreCase(user)) {
                    setLiked(true);
                    // The first match is enough, so the loop stops there.
                    break;
                }
            }
        }
    }

    /**
     * Works like isLikedCheck but on disLikesUsers and the disliked flag. It also only sets the
     * flag to true and matches names without regard to case.
     */
    public void isDisLikedCheck(Context context) {
        ProfileResponse loggedInUser = ProfileResponse.getLoggedInUser(context);

        if (loggedInUser != null && !TextUtils.isEmpty(loggedInUser.getUserName())) {
            // When a named user is logged in, disLikesUsers must be non-null, because the loop
            // iterates it directly.
            for (String user : getDisLikesUsers()) {
                if (loggedInUser.getUserName().equalsIgnoreCase(user)) {
                    setDisLiked(true);
                    break;
                }
            }
        }
    }

    public static final String STATUS_PENDING = "pending On Approval";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the constructor read for read. Moving or adding a field in only
     * one of the two methods shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(revID);
        dest.writeValue(parentId);
        dest.writeString(reviewTitle);
        dest.writeInt(hours);
        dest.writeString(fullText);
        dest.writeInt(totalLike);
        dest.writeInt(totalDisLike);
        // A presence byte comes before each list: 0x00 for null, and 0x01 followed by the list.
        if (imagesLst == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imagesLst);
        }
        dest.writeValue(reviewer);
        // The three flags are written as single bytes, in the order thumbed, liked, then disliked.
        dest.writeByte((byte) (isThumbedByCurrentUser ? 0x01 : 0x00));
        dest.writeByte((byte) (isLiked ? 0x01 : 0x00));
        dest.writeByte((byte) (isDisLiked ? 0x01 : 0x00));
        if (criterias == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(criterias);
        }
        dest.writeValue(score);
        dest.writeValue(created);
        if (replyList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(replyList);
        }
        dest.writeString(visible);
        dest.writeString(status);
        if (likesUsers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(likesUsers);
        }
        if (disLikesUsers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(disLikesUsers);
        }
    }
}
