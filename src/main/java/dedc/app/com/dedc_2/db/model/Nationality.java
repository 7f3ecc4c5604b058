/*
 * Describes one nationality as thirteen string fields. Gson reads them from JSON through the
 * serialized names, or GetNationality copies them from a LookUp response, and instances are
 * ordered by name in the current app language.
 */
package dedc.app.com.dedc_2.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

/**
 * Nationality Model
 */
public class Nationality extends BaseModel implements Comparable<Nationality> {

    /**
     * The serialized names are the JSON keys, which are capitalised unlike the field names, so a
     * key such as "Id" fills id.
     */
    @Expose
    @SerializedName("Id")
    public String id;

    @Expose
    @SerializedName("FeesCategoryCode")
    public String feesCategoryCode;

    @Expose
    @SerializedName("CategoryCode1")
    public String categoryCode1;

    @Expose
    @SerializedName("PersonCategoryCode")
    public String personCategoryCode;

    @Expose
    @SerializedName("DisplaySeq")
    public String displaySeq;

    @Expose
    @SerializedName("IsLocal")
    public String isLocal;

    @Expose
    @SerializedName("InternetSuppress")
    public String internetSuppress;

    @Expose
    @SerializedName("CodeDNRD")
    public String codeDNRD;

    @Expose
    @SerializedName("CodeISO3")
    public String codeISO3;

    @Expose
    @SerializedName("UserDeltFlag")
    public String userDeltFlag;

    @Expose
    @SerializedName("NameAr")
    public String nameAr;

    @Expose
    @SerializedName("NameEn")
    public String nameEn;

    @Expose
    @SerializedName("DisplayName")
    public String displayName;

    public Nationality() {

    }

    /**
     * Copies all thirteen matching fields one to one with no conversion; lookUp must be non-null.
     */
    public static Nationality GetNationality(LookUp lookUp) {
        Nationality nationality = new Nationality();
        nationality.id = lookUp.id;
        nationality.feesCategoryCode = lookUp.feesCategoryCode;
        nationality.categoryCode1 = lookUp.categoryCode1;
        nationality.personCategoryCode = lookUp.personCategoryCode;
        nationality.displaySeq = lookUp.displaySeq;
        nationality.isLocal = lookUp.isLocal;
        nationality.internetSuppress = lookUp.internetSuppress;
        nationality.codeDNRD = lookUp.codeDNRD;
        nationality.codeISO3 = lookUp.codeISO3;
        nationality.userDeltFlag = lookUp.userDeltFlag;
        nationality.nameAr = lookUp.nameAr;
        nationality.nameEn = lookUp.nameEn;
        nationality.displayName = lookUp.displayName;
        return nationality;
    }

    @Override
    public int compareTo(Nationality o) {
        // Both objects need a non-null name in the active language, since String.compareTo is
        // called on one and given the other. The comparison is by character code rather than
        // locale rules, so "Egypt" sorts before "India", but any capitalised name sorts before any
        // lowercase one.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            return this.nameAr.compareTo(o.nameAr);
        } else {
            return this.nameEn.compareTo(o.nameEn);
        }
    }
}
