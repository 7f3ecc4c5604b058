/*
 * Holds one emirate lookup entry as a DBFlow model, filled either from an API LookUp or from a
 * single name. It shows and sorts itself by the name in the app's current language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class EmirateHc extends BaseModel implements Comparable<EmirateHc> {

    /**
     * A fixed code for the `value` field, which is the primary key of the EmirateHc table.
     */
    public static final String VALUE_DUBAI = "01";

    public String id;

    public String systemId;

    public String nameAr;

    public String nameEn;

    public String value;

    public String displayName;

    public String displaySeq;

    public String userDeltFlag;

    public EmirateHc() {
    }

    /**
     * Stores the name in both languages so toString and compareTo give text whichever language is
     * active.
     */
    public EmirateHc(String name) {
        this.nameAr = name;
        this.nameEn = name;
    }

    /**
     * Takes eight fields from the LookUp, including `value`, which the table uses as its key.
     */
    public static EmirateHc GetEmirateHc(LookUp lookUp) {
        EmirateHc obj = new EmirateHc();
        obj.id = lookUp.id;
        obj.systemId = lookUp.systemId;
        obj.displayName = lookUp.displayName;
        obj.displaySeq = lookUp.displaySeq;
        obj.userDeltFlag = lookUp.userDeltFlag;

        obj.nameAr = lookUp.nameAr;
        obj.nameEn = lookUp.nameEn;
        obj.value = lookUp.value;
        return obj;
    }

    @Override
    public String toString() {
        // Returns null when the name for the active language was never set.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            return nameAr;
        } else {
            return nameEn;
        }
    }

    @Override
    public int compareTo(EmirateHc hc) {
        // Both objects need a non-null name in the active language, or String.compareTo throws
        // NullPointerException.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            return this.nameAr.compareTo(hc.nameAr);
        } else {
            return this.nameEn.compareTo(hc.nameEn);
        }
    }
}
