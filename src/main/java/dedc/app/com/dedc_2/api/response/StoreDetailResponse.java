/*
 * Describes one store's detail reply: identity and contact text, a map position, review totals and
 * a review list, offers, images and a found flag. Nested inner classes give the shape of each
 * repeated or grouped element. Each field is filled from the JSON key in its @SerializedName, and
 * nothing here parses or checks the values.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailResponse {

    @SerializedName("StoreID")
    public String storeID;

    @SerializedName("Map")
    public Map map;

    @SerializedName("StoreName")
    public String storeName;

    @SerializedName("StoreAddress")
    public String storeAddress;

    @SerializedName("StoreMobile")
    public String storeMobile;

    @SerializedName("StoreSiteUrl")
    public String storeSiteUrl;

    /**
     * Integer and Boolean wrappers stay null when their key is absent, unlike the primitive fields
     * in the nested classes, which default to 0 or false.
     */
    @SerializedName("TotalReviewsCount")
    public Integer totalReviewsCount;

    @SerializedName("TotalReviewsAvg")
    public Integer totalReviewsAvg;

    @SerializedName("ReviewsList")
    public List<Review> reviewsList;

    @SerializedName("Offers")
    public List<Offer> offers;
    @SerializedName("IsFound")
    public Boolean isFound;

    /**
     * Starts as an empty list, unlike reviewsList and offers, which start null.
     */
    @SerializedName("Images")
    public List<Image> images = new ArrayList<Image>();

    public class Criteria {

        @SerializedName("CriteriaName")
        public String criteriaName;
        @SerializedName("CriteriaNameAr")
        public String criteriaNameAr;
        @SerializedName("CriteriaValue")
        public int criteriaValue;
    }

    public class Image {

        @SerializedName("URL")
        public String uRL;
        @SerializedName("Title")
        public String title;
        @SerializedName("Description")
        public String description;

    }


    public class Map {

        /**
         * LocationX and LocationY are read as doubles; a missing key leaves 0.0.
         */
        @SerializedName("LocationX")
        public double locationX;
        @SerializedName("LocationY")
        public double locationY;

    }

    public class Offer {
        @SerializedName("Title")
        public String title;
        @SerializedName("Description")
        public String description;
        /**
         * Price is kept as text, so no numeric parsing happens here.
         */
        @SerializedName("Price")
        public String price;
        @SerializedName("ImagePath")
        public String imagePath;
        @SerializedName("PublishDate")
        public String publishDate;
        @SerializedName("ExpireDate")
        public String expireDate;

    }

    public class Reviewer {

        @SerializedName("Name")
        public String name;
        @SerializedName("NameAr")
        public String nameAr;
        @SerializedName("ImageURL")
        public String imageURL;
        @SerializedName("Adress")
        public String adress;
        @SerializedName("Memebership")
        public int memebership;

    }

    public class Review {

        @SerializedName("RevID")
        public String revID;
        @SerializedName("FullText")
        public String fullText;
        @SerializedName("Hours")
        public String hours;
        @SerializedName("ReviewTitle")
        public String reviewTitle;
        @SerializedName("IsLiked")
        public boolean isLiked;
        @SerializedName("IsDisLiked")
        public boolean isDisLiked;
        @SerializedName("TotalLike")
        public int totalLike;
        @SerializedName("TotalDisLike")
        public int totalDisLike;
        @SerializedName("IsThumbedByCurrentUser")
        public boolean isThumbedByCurrentUser;
        /**
         * Holds a single Reviewer object read from the key Reviewer.
         */
        @SerializedName("Reviewer")
        public Reviewer reviewers;
        /**
         * Per-criterion scores for this review, each with CriteriaName, CriteriaNameAr and an int
         * CriteriaValue.
         */
        @SerializedName("Criterias")
        public List<Criteria> criterias;

    }
}
