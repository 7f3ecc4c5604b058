/*
 * Describes one Location row as nine text fields, with Value serving as the table's primary key
 * through Location_Adapter. GetLocation copies a LookUp response into a new Location. compareTo
 * orders locations by name in the language the app is currently set to.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class Location extends BaseModel implements Comparable<Location> {

    public String Value;

    public String id;

    public String systemId;

    public String displaySeq;

    public String userDeltFlag;

    public String nameAr;

    public String nameEn;

    public String displayName;

    /**
     * Package-private, unlike the other fields, so Location_Adapter in the same package reads and
     * writes it directly.
     */
    String bankWebServiceAllow;

    public static Location GetLocation(LookUp lookUp) {
        Location location = new Location();
        location.id = lookUp.id;
        location.Value = lookUp.value;
        location.systemId = lookUp.systemId;
        location.displayName = lookUp.displayName;
        location.displaySeq = lookUp.displaySeq;
        location.userDeltFlag = lookUp.userDeltFlag;
        location.nameAr = lookUp.nameAr;
        location.nameEn = lookUp.nameEn;
        location.bankWebServiceAllow = lookUp.bankWebServiceAllow;
        return location;
    }

    @Override
    public int compareTo(Location another) {
        // The language setting is read on every call: in Arabic the nameAr values are compared,
        // otherwise the nameEn values, both by String's case-sensitive ordering.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            return this.nameAr.compareTo(another.nameAr);
        }

        return this.nameEn.compareTo(another.nameEn);
    }
}
