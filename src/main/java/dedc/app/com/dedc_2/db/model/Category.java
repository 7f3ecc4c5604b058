/*
 * Holds one category row as a DBFlow model with twelve public string fields. The fields are filled
 * either by Category_Adapter from a database cursor or by the static GetCategories copy from a
 * LookUp response item.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;

public class Category extends BaseModel {
    /**
     * Declared as the table's only primary-key column in Category_Adapter, so two Category objects
     * with the same code map to one stored row.
     */
    public String categoryCode;

    public String iD;

    public String parentID;

    public String iconUrl;

    public String created;

    public String modified;

    public String createdBy;

    public String callingSystem;

    public String nameAr;

    public String nameEn;

    public String displayName;

    public String additionalInfo;

    public Category() {

    }

    /**
     * Builds a new Category by copying the LookUp values across, taking the row id from
     * lookUp.cid; a null lookUp throws NullPointerException on the first read.
     */
    public static Category GetCategories(LookUp lookUp) {
        Category category = new Category();
        category.iD = lookUp.cid;
        category.parentID = lookUp.parentID;
        category.iconUrl = lookUp.iconUrl;
        category.created = lookUp.created;
        category.modified = lookUp.created;
        category.modified = lookUp.modified;
        category.createdBy = lookUp.createdBy;
        category.callingSystem = lookUp.callingSystem;
        category.categoryCode = lookUp.categoryCode;
        category.nameAr = lookUp.nameAr;
        category.nameEn = lookUp.nameEn;
        category.displayName = lookUp.displayName;
        category.additionalInfo = lookUp.additionalInfo;
        return category;
    }
}
