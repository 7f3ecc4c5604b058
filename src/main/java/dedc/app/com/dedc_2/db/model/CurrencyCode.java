/*
 * Holds one currency lookup entry as a DBFlow model, built either from an API LookUp through
 * GetCurrencyCode or from a single name, and sorts by the name in the app's current language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class CurrencyCode extends BaseModel implements Comparable<CurrencyCode> {

    public String id;

    public String transferRate;

    public String userDeltFlag;

    public String nameAr;

    public String nameEn;

    public String displayName;

    public String additionalInfo;

    /**
     * Assigns seven matching fields from the LookUp, transferRate included; any other LookUp
     * fields are left out.
     */
    public static CurrencyCode GetCurrencyCode(LookUp lookUp){
        CurrencyCode currencyCode = new CurrencyCode();

        currencyCode.id = lookUp.id;
        currencyCode.transferRate = lookUp.transferRate;
        currencyCode.userDeltFlag = lookUp.userDeltFlag;
        currencyCode.nameAr = lookUp.nameAr;
        currencyCode.nameEn = lookUp.nameEn;
        currencyCode.displayName = lookUp.displayName;
        currencyCode.additionalInfo = lookUp.additionalInfo;

        return currencyCode;
    }

    public CurrencyCode() {
    }

    /**
     * Puts the same text in both name fields so compareTo works whichever language is active.
     */
    public CurrencyCode(String name) {
        this.nameAr = name;
        this.nameEn = name;
    }


    @Override
    public int compareTo(CurrencyCode code) {

        // The locale is read on every comparison, so a sort uses Arabic names while Arabic is
        // active; both objects need a non-null name in that language, or String.compareTo throws
        // NullPointerException.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            return this.nameAr.compareTo(code.nameAr);
        } else {
            return this.nameEn.compareTo(code.nameEn);
        }
    }
}
