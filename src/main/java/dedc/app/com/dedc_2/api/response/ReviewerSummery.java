/*
 * Carries review totals: an overall count, one count per rating level from Terrible to Excellent,
 * and thumb-up and thumb-down totals. Each field is filled from the JSON key in its
 * @SerializedName and reached through plain getters and setters.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewerSummery {

    /**
     * Every field here is a primitive int, so a key absent from the JSON leaves its count at 0
     * rather than null.
     */
    @SerializedName("TotalNumbOfReviews")
    @Expose
    private int totalNumbOfReviews;
    /**
     * The five rating counts are separate fields, and nothing here derives them from
     * totalNumbOfReviews or checks them against it.
     */
    @SerializedName("Terrible")
    @Expose
    private int terrible;
    @SerializedName("Poor")
    @Expose
    private int poor;
    @SerializedName("Average")
    @Expose
    private int average;
    @SerializedName("VeryGood")
    @Expose
    private int veryGood;
    @SerializedName("Excellent")
    @Expose
    private int excellent;
    /**
     * Thumb totals are kept apart from the rating counts and from each other; the setters accept
     * any int without checks.
     */
    @SerializedName("TotalNumbOfThumbUp")
    @Expose
    private int totalNumbOfThumbUp;
    @SerializedName("TotalNumbOfThumbDown")
    @Expose
    private int totalNumbOfThumbDown;

    public int getTotalNumbOfReviews() {
        return totalNumbOfReviews;
    }

    public void setTotalNumbOfReviews(int totalNumbOfReviews) {
        this.totalNumbOfReviews = totalNumbOfReviews;
    }

    public int getTerrible() {
        return terrible;
    }

    public void setTerrible(int terrible) {
        this.terrible = terrible;
    }

    public int getPoor() {
        return poor;
    }

    public void setPoor(int poor) {
        this.poor = poor;
    }

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public int getVeryGood() {
        return veryGood;
    }

    public void setVeryGood(int veryGood) {
        this.veryGood = veryGood;
    }

    public int getExcellent() {
        return excellent;
    }

    public void setExcellent(int excellent) {
        this.excellent = excellent;
    }

    public int getTotalNumbOfThumbUp() {
        return totalNumbOfThumbUp;
    }

    public void setTotalNumbOfThumbUp(int totalNumbOfThumbUp) {
        this.totalNumbOfThumbUp = totalNumbOfThumbUp;
    }

    public int getTotalNumbOfThumbDown() {
        return totalNumbOfThumbDown;
    }

    public void setTotalNumbOfThumbDown(int totalNumbOfThumbDown) {
        this.totalNumbOfThumbDown = totalNumbOfThumbDown;
    }

}
