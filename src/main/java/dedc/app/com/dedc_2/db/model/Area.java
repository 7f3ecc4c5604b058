/*
 * Holds one area lookup record as ten plain string fields, filled from an API lookup entry by
 * GetArea and stored through Area_Adapter, whose table uses value as its primary key.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;

public class Area extends BaseModel {


    String id;

    public String additionalInfo;
    public String bankWebServiceAllow;
    public String displayName;
    public String displaySeq;
    public String value;
    public String systemId;
    public String userDeltFlag;
    public String nameAr;
    public String nameEn;


    /**
     * Copies the lookup's fields one to one with no checks, so a null lookUp throws
     * NullPointerException.
     */
    public static Area GetArea(LookUp lookUp) {
        Area area = new Area();
        area.id = lookUp.id;
        area.value = lookUp.value;
        area.nameAr = lookUp.nameAr;
        area.nameEn = lookUp.nameEn;
        area.displayName = lookUp.displayName;
        area.systemId = lookUp.systemId;
        area.displaySeq = lookUp.displaySeq;
        area.bankWebServiceAllow = lookUp.bankWebServiceAllow;
        area.userDeltFlag = lookUp.userDeltFlag;
        area.additionalInfo = lookUp.additionalInfo;
        return area;
    }

}
