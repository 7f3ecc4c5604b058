/*
 * Stores a store category that Gson fills from JSON and DBFlow saves as a table row through
 * StoreType_Adapter. toString picks the Arabic or English name from the current app locale, so
 * anything that prints the object gets the name in the current language.
 */
package dedc.app.com.dedc_2.storeRating.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class StoreType extends BaseModel {

    @Expose
    @SerializedName("CategoryID")
    public String categoryID;

    @Expose
    @SerializedName("CategoryName")
    public String categoryName;

    @Expose
    @SerializedName("Value")
    public String value;

    @Expose
    @SerializedName("HoverImage")
    public String hoverImage;

    @Expose
    @SerializedName("CategoryNameEN")
    public String categoryNameEN;

    @Expose
    @SerializedName("CategoryNameAR")
    public String categoryNameAR;

    /**
     * Copies one name into both language fields so toString returns it in either locale;
     * categoryID stays null.
     */
    public StoreType(String typeName) {
        this.categoryNameEN = typeName;
        this.categoryNameAR = typeName;
    }

    public StoreType() {
    }

    @Override
    public String toString() {
        return DEDLocaleUtility.getInstance().isArabic() ? categoryNameAR : categoryNameEN;
    }
}
