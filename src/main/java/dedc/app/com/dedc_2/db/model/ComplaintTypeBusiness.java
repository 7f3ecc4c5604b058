/*
 * Business counterpart of ComplaintType: a DBFlow model for a complaint-type lookup entry with the
 * same ten string fields. It is built from an API LookUp by a static factory and ordered by its
 * Arabic or English name, depending on the current UI language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class ComplaintTypeBusiness extends BaseModel implements Comparable<ComplaintTypeBusiness> {

    public String id;

    public String value;

    public String displaySeq;

    public String bankWebServiceAllow;

    public String userDeltFlag;

    public String nameAr;

    public String nameEn;

    public String displayName;

    public String additionalInfo;

    public String systemId;


    /**
     * Copies nine LookUp fields onto a new instance, from id through additionalInfo. The values
     * are assigned directly, with no conversion or checks.
     */
    public static ComplaintTypeBusiness GetComplaintTypeBusiness(LookUp lookUp) {
        ComplaintTypeBusiness city = new ComplaintTypeBusiness()
        ;
        city.id = lookUp.id;
        city.value = lookUp.value;
        city.displaySeq = lookUp.displaySeq;
        city.bankWebServiceAllow = lookUp.bankWebServiceAllow;
        city.userDeltFlag = lookUp.userDeltFlag;
        city.nameAr = lookUp.nameAr;
        city.nameEn = lookUp.nameEn;
        city.displayName = lookUp.displayName;
        city.additionalInfo = lookUp.additionalInfo;

        return city;
    }

    @Override
    public int compareTo(ComplaintTypeBusiness jsonComplaintBusiness) {
        if(DEDLocaleUtility.getInstance().isArabic()){
            return this.nameAr.compareTo(jsonComplaintBusiness.nameAr);
        }else{
            return this.nameEn.compareTo(jsonComplaintBusiness.nameEn);
        }
    }
}
