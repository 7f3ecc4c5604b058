/*
 * Holds one commercial-sector lookup record as plain strings in a DBFlow model.
 * GetCommercialSector fills a new instance from a LookUp API response, and compareTo orders
 * instances by the name in the current app language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class CommercialSector extends BaseModel implements Comparable<CommercialSector>{
    public String id;
    public String percentageOfRegistry;
    public String printFlag;
    public String economyFlag;
    public String minimumCapital;
    public String tradeNameEN;
    public String liquidationAllow;
    public String displaySeq;
    public String showCommerceRegistryScreen;
    public String allowOnInternet;

    public String nameAr;
    public String nameEn;

    public String displayName;


    /**
     * Copies the lookup field by field; displaySeq is not among them, so it keeps its default
     * null. A null lookUp throws NullPointerException at the first field read.
     */
    public static CommercialSector GetCommercialSector(LookUp lookUp) {
        CommercialSector commercialSector = new CommercialSector();
        commercialSector.id = lookUp.id;
        commercialSector.percentageOfRegistry = lookUp.percentageOfRegistry;
        commercialSector.printFlag = lookUp.printFlag;
        commercialSector.economyFlag = lookUp.economyFlag;
        commercialSector.minimumCapital = lookUp.minimumCapital;
        commercialSector.tradeNameEN = lookUp.tradeNameEN;
        commercialSector.liquidationAllow = lookUp.liquidationAllow;
        commercialSector.showCommerceRegistryScreen = lookUp.showCommerceRegistryScreen;
        commercialSector.allowOnInternet = lookUp.allowOnInternet;
        commercialSector.nameAr = lookUp.nameAr;
        commercialSector.nameEn = lookUp.nameEn;
        commercialSector.displayName = lookUp.displayName;
        return commercialSector;
    }

    @Override
    public int compareTo(CommercialSector o) {
        // Picks the name field at call time, so a list sorted before a language switch may be out
        // of order afterwards. String.compareTo orders by UTF-16 code unit, so "Bakery" (B=66)
        // sorts before "bakery" (b=98). A null name on either object throws NullPointerException.
        if (DEDLocaleUtility.getInstance().isArabic())
            return this.nameAr.compareTo(o.nameAr);
        else
            return this.nameEn.compareTo(o.nameEn);
    }
}
