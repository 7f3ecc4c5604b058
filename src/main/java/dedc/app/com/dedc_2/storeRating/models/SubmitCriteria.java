package dedc.app.com.dedc_2.storeRating.models;

import dedc.app.com.dedc_2.api.model.Criteria;

/**
 * A rating criterion of a store type (api.model.Criteria) as rated in a review; the ranking is the
 * stars the user gave it.
 */
public class SubmitCriteria extends Criteria {

    public String getNameAr() {
        return arabicName;
    }

    public String getNameEn() {
        return englishName;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }
}
