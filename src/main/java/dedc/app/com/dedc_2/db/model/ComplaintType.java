/*
 * Stores one complaint-type lookup entry as a DBFlow model. It is built from an API LookUp and
 * sorted by its name in the current UI language.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

public class ComplaintType extends BaseModel implements Comparable<ComplaintType> {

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
     * Copies nine LookUp fields one-to-one onto a new instance, from id through additionalInfo;
     * the strings are shared, not converted.
     */
    public static ComplaintType GetComplaintType(LookUp lookUp) {
        ComplaintType city = new ComplaintType()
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
    public int compareTo(ComplaintType jsonComplaint) {
        if(DEDLocaleUtility.getInstance().isArabic()){
            return this.nameAr.compareTo(jsonComplaint.nameAr);
        }else{
            return this.nameEn.compareTo(jsonComplaint.nameEn);
        }
    }
}
