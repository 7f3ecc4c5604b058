/*
 * Holds one residency lookup entry as a DBFlow model row, with every column stored as a string;
 * GetResidencyID builds an instance by copying fields from a LookUp response object.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.api.response.LookUp;

public class ResidencyID extends BaseModel {

    public String Value;
    public String id;
    public String systemId;
    public String displaySeq;
    public String userDeltFlag;
    public String nameAr;
    public String nameEn;
    public String displayName;
    String bankWebServiceAllow;

    /**
     * Copies eight lookup fields; Value, the table's primary key, is not assigned here and stays
     * null on the returned object.
     */
    public static ResidencyID GetResidencyID(LookUp lookUp) {

        ResidencyID obj = new ResidencyID();

        obj.id = lookUp.id;
        obj.systemId = lookUp.systemId;
        obj.displayName = lookUp.displayName;
        obj.displaySeq = lookUp.displaySeq;
        obj.userDeltFlag = lookUp.userDeltFlag;
        obj.nameAr = lookUp.nameAr;
        obj.nameEn = lookUp.nameEn;
        obj.bankWebServiceAllow = lookUp.bankWebServiceAllow;
        return obj;
    }
}
