/*
 * Holds one lookup entry as a DBFlow model that GetOrigin fills from a LookUp response and that
 * compareTo orders by its name in the app's language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class Origin extends BaseModel implements Comparable<Origin> {

    public String id;
    public String systemId;
    String bankWebServiceAllow;
    public String displayName;
    public String displaySeq;
    public String userDeltFlag;
    public String nameAr;
    public String nameEn;
    public String value;

    /**
     * Copies all nine fields one to one with no checks or defaults; a null argument throws
     * NullPointerException.
     */
    public static Origin GetOrigin(LookUp LA) {
        Origin origin = new Origin();
        origin.id = LA.id;
        origin.systemId = LA.systemId;
        origin.displayName = LA.displayName;
        origin.displaySeq = LA.displaySeq;
        origin.userDeltFlag = LA.userDeltFlag;
        origin.nameAr = LA.nameAr;
        origin.nameEn = LA.nameEn;
        origin.value = LA.value;
        origin.bankWebServiceAllow = LA.bankWebServiceAllow;
        return origin;
    }

    // Sorts by the name in the current app language.
    @Override
    public int compareTo(Origin another) {
        // Both names in the chosen language must be non-null. String.compareTo orders by UTF-16
        // code unit, so for example "Zambia" sorts before "algeria".
        boolean lang = DEDLocaleUtility.getInstance().isArabic();
        if (lang)
            return this.nameAr.compareTo(another.nameAr);
        else
            return this.nameEn.compareTo(another.nameEn);
    }
}
