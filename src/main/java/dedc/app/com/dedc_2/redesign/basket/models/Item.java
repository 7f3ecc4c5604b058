package dedc.app.com.dedc_2.redesign.basket.models;

/**
 * An item listed under a default cart sub-category, titled in Arabic and English.
 */
public class Item {

    private String titleAr;
    private String titleEn;

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }
}
