/*
 * Holds one commercial-sector business lookup record as strings in a DBFlow model, with the same
 * fields as CommercialSector. GetCommercialSectorBusiness builds an instance from a LookUp
 * response, and compareTo sorts by the Arabic or English name depending on the active locale.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class CommercialSectorBusiness extends BaseModel implements Comparable<CommercialSectorBusiness> {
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
     * Builds a new instance on each call, copying the lookup's values field by field; displaySeq
     * is not copied and stays null. Passing a null lookUp raises NullPointerException.
     */
    public static CommercialSectorBusiness GetCommercialSectorBusiness(LookUp lookUp) {
        CommercialSectorBusiness commercialSectorBusiness = new CommercialSectorBusiness();
        commercialSectorBusiness.id = lookUp.id;
        commercialSectorBusiness.percentageOfRegistry = lookUp.percentageOfRegistry;
        commercialSectorBusiness.printFlag = lookUp.printFlag;
        commercialSectorBusiness.economyFlag = lookUp.economyFlag;
        commercialSectorBusiness.minimumCapital = lookUp.minimumCapital;
        commercialSectorBusiness.tradeNameEN = lookUp.tradeNameEN;
        commercialSectorBusiness.liquidationAllow = lookUp.liquidationAllow;
        commercialSectorBusiness.showCommerceRegistryScreen = lookUp.showCommerceRegistryScreen;
        commercialSectorBusiness.allowOnInternet = lookUp.allowOnInternet;
        commercialSectorBusiness.nameAr = lookUp.nameAr;
        commercialSectorBusiness.nameEn = lookUp.nameEn;
        commercialSectorBusiness.displayName = lookUp.displayName;
        return commercialSectorBusiness;
    }

    @Override
    public int compareTo(CommercialSectorBusiness o) {
        // The locale is checked on every comparison, so sorting uses whatever language is active
        // at that moment. Comparison is case-sensitive and code-unit based: "Zinc" sorts before
        // "apple". A null nameAr or nameEn on either side throws NullPointerException.
        if (DEDLocaleUtility.getInstance().isArabic())
            return this.nameAr.compareTo(o.nameAr);
        else
            return this.nameEn.compareTo(o.nameEn);
    }
}
