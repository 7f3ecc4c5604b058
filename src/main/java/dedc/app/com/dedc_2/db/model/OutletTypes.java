/*
 * Holds one lookup entry as a DBFlow BaseModel. GetOutLetTypes builds it from a LookUp response by
 * copying its ten fields one for one.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;

public class OutletTypes extends BaseModel {
    /**
     * Unlike the other fields, id is package-private, so code outside this package can reach it
     * only through GetOutLetTypes.
     */
    String id;
    public String value;
    public String nameAr;
    public String nameEn;
    public String displayName;
    public String systemId;
    public String displaySeq;
    public String bankWebServiceAllow;
    public String userDeltFlag;
    public String additionalInfo;

    public OutletTypes() {
    }


    /**
     * A null _lookUp throws NullPointerException. Fields are copied as they are, nulls included,
     * and the new object is not saved.
     */
    public static OutletTypes GetOutLetTypes(LookUp _lookUp) {

        OutletTypes outLetTypes = new OutletTypes();

        outLetTypes.id = _lookUp.id;
        outLetTypes.value = _lookUp.value;
        outLetTypes.nameAr = _lookUp.nameAr;
        outLetTypes.nameEn = _lookUp.nameEn;
        outLetTypes.displayName = _lookUp.displayName;
        outLetTypes.systemId = _lookUp.systemId;
        outLetTypes.displaySeq = _lookUp.displaySeq;
        outLetTypes.bankWebServiceAllow = _lookUp.bankWebServiceAllow;
        outLetTypes.userDeltFlag = _lookUp.userDeltFlag;
        outLetTypes.additionalInfo = _lookUp.additionalInfo;

        return outLetTypes;
    }

}
